/*
 * Text drawing is funnelled into two paths. The int and char overloads lead to the float
 * drawString, a plain string becomes a glyph vector, and glyph vectors and attributed text are
 * filled as outline shapes on the wrapped graphics when either flag is set. Every other drawing,
 * state and transform call goes straight to the wrapped graphics, so font, paint, clip and
 * transform live only there. setFont routes fonts through the shared map so that equal fonts reach
 * the wrapped graphics as one instance. create() wraps a child graphics with the same flags and
 * the same map.
 */
package org.lordelio.services.impl.print;

import com.qoppa.pdfWriter.PDFDocument;

import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.HashMap;
import java.util.Map;

/**
 * The graphics a Printable paints a PDF page on: it hands every call to the page's graphics, and
 * draws text as the outlines of its glyphs where text is to be printed as shapes or with its fonts
 * embedded (the outlines show the font exactly, also where the PDF cannot name it); otherwise text
 * is written as text. The font map is shared by the copies that create() makes.
 */
public class PrintGraphics2DWrapper extends Graphics2D {

    /**
     * Holds all drawing state; the wrapper itself keeps only the flags, the document and the font
     * map.
     */
    private final Graphics2D g;
    /**
     * Passed unchanged into every copy made by create().
     */
    private final PDFDocument pdfDoc;
    private final boolean embedFonts;
    private final boolean textAsShapes;
    /**
     * Maps each font to the first equal font seen (by Font.equals and hashCode); it is a plain
     * HashMap shared by all copies, with no locking.
     */
    private final HashMap<Font, Font> fonts;

    /**
     * The map is stored as given, not copied, so the caller decides which wrappers share it.
     */
    public PrintGraphics2DWrapper(Graphics2D g, PDFDocument pdfDoc, boolean embedFonts, boolean textAsShapes, HashMap<Font, Font> fonts) {
        this.g = g;
        this.pdfDoc = pdfDoc;
        this.embedFonts = embedFonts;
        this.textAsShapes = textAsShapes;
        this.fonts = fonts;
    }

    /**
     * True when either flag is set; for example embedFonts true with textAsShapes false still
     * draws outlines.
     */
    private boolean shapesForText() {
        return textAsShapes || embedFonts;
    }

    @Override
    public void drawString(String str, int x, int y) {
        // Widens the coordinates so both overloads share one branch.
        drawString(str, (float) x, (float) y);
    }

    @Override
    public void drawString(String str, float x, float y) {
        if (shapesForText()) {
            // The glyph vector is built from the wrapped graphics' current font and render
            // context, so it lays out like g.drawString would; drawGlyphVector then fills its
            // outline.
            drawGlyphVector(getFont().createGlyphVector(getFontRenderContext(), str), x, y);
        } else {
            g.drawString(str, x, y);
        }
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, int x, int y) {
        drawString(iterator, (float) x, (float) y);
    }

    @Override
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {
        if (shapesForText()) {
            // TextLayout takes its fonts from the iterator's attributes, and the outline is
            // translated so its origin sits at (x, y). An empty iterator makes the TextLayout
            // constructor throw IllegalArgumentException, whereas the text path hands it to g.
            g.fill(new TextLayout(iterator, getFontRenderContext()).getOutline(AffineTransform.getTranslateInstance(x, y)));
        } else {
            g.drawString(iterator, x, y);
        }
    }

    @Override
    public void drawGlyphVector(GlyphVector glyphs, float x, float y) {
        if (shapesForText()) {
            // The outline's origin is placed at (x, y) and filled with g's current paint, so text
            // colour follows setColor and setPaint as for any shape.
            g.fill(glyphs.getOutline(x, y));
        } else {
            g.drawGlyphVector(glyphs, x, y);
        }
    }

    @Override
    public void drawChars(char[] data, int offset, int length, int x, int y) {
        // The char range becomes a String; an offset or length outside the array throws
        // IndexOutOfBoundsException from the String constructor before anything is drawn.
        drawString(new String(data, offset, length), x, y);
    }

    @Override
    public Graphics create() {
        // The child from g.create() gets its own copy of g's state, while the font map object is
        // shared, so fonts registered through a copy are found by the original.
        return new PrintGraphics2DWrapper((Graphics2D) g.create(), pdfDoc, embedFonts, textAsShapes, fonts);
    }

    @Override
    public void setFont(Font font) {
        // A null font is ignored and g keeps its current font.
        if (font != null) {
            // putIfAbsent stores font to font and returns null the first time, so the given font
            // is used; a later, different but equal Font instance gets the stored one. Calling
            // setFont(new Font("Serif", Font.PLAIN, 12)) twice therefore sets the first instance
            // both times.
            Font known = fonts.putIfAbsent(font, font);
            g.setFont(known != null ? known : font);
        }
    }

    // ~ handed on to the page's graphics =================================================================================

    @Override
    public void draw(Shape s) {
        g.draw(s);
    }

    @Override
    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {
        return g.drawImage(img, xform, obs);
    }

    @Override
    public void drawImage(BufferedImage img, BufferedImageOp op, int x, int y) {
        g.drawImage(img, op, x, y);
    }

    @Override
    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        g.drawRenderedImage(img, xform);
    }

    @Override
    public void drawRenderableImage(RenderableImage img, AffineTransform xform) {
        g.drawRenderableImage(img, xform);
    }

    @Override
    public void fill(Shape s) {
        g.fill(s);
    }

    @Override
    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        return g.hit(rect, s, onStroke);
    }

    @Override
    public GraphicsConfiguration getDeviceConfiguration() {
        return g.getDeviceConfiguration();
    }

    @Override
    public void setComposite(Composite comp) {
        g.setComposite(comp);
    }

    @Override
    public void setPaint(Paint paint) {
        // This paint also fills the text outlines drawn by the text paths.
        g.setPaint(paint);
    }

    @Override
    public void setStroke(Stroke s) {
        g.setStroke(s);
    }

    @Override
    public void setRenderingHint(RenderingHints.Key hintKey, Object hintValue) {
        g.setRenderingHint(hintKey, hintValue);
    }

    @Override
    public Object getRenderingHint(RenderingHints.Key hintKey) {
        return g.getRenderingHint(hintKey);
    }

    @Override
    public void setRenderingHints(Map<?, ?> hints) {
        g.setRenderingHints(hints);
    }

    @Override
    public void addRenderingHints(Map<?, ?> hints) {
        g.addRenderingHints(hints);
    }

    @Override
    public RenderingHints getRenderingHints() {
        return g.getRenderingHints();
    }

    @Override
    public void translate(int x, int y) {
        // Transforms apply to g, so outline text is moved, rotated and scaled exactly like other
        // shapes.
        g.translate(x, y);
    }

    @Override
    public void translate(double tx, double ty) {
        g.translate(tx, ty);
    }

    @Override
    public void rotate(double theta) {
        g.rotate(theta);
    }

    @Override
    public void rotate(double theta, double x, double y) {
        g.rotate(theta, x, y);
    }

    @Override
    public void scale(double sx, double sy) {
        g.scale(sx, sy);
    }

    @Override
    public void shear(double shx, double shy) {
        g.shear(shx, shy);
    }

    @Override
    public void transform(AffineTransform tx) {
        g.transform(tx);
    }

    @Override
    public void setTransform(AffineTransform tx) {
        g.setTransform(tx);
    }

    @Override
    public AffineTransform getTransform() {
        return g.getTransform();
    }

    @Override
    public Paint getPaint() {
        return g.getPaint();
    }

    @Override
    public Composite getComposite() {
        return g.getComposite();
    }

    @Override
    public void setBackground(Color color) {
        g.setBackground(color);
    }

    @Override
    public Color getBackground() {
        return g.getBackground();
    }

    @Override
    public Stroke getStroke() {
        return g.getStroke();
    }

    @Override
    public void clip(Shape s) {
        g.clip(s);
    }

    @Override
    public FontRenderContext getFontRenderContext() {
        // The text paths use this context, so glyph outlines are measured with g's hints and
        // transform.
        return g.getFontRenderContext();
    }

    @Override
    public Color getColor() {
        return g.getColor();
    }

    @Override
    public void setColor(Color c) {
        g.setColor(c);
    }

    @Override
    public void setPaintMode() {
        g.setPaintMode();
    }

    @Override
    public void setXORMode(Color c1) {
        g.setXORMode(c1);
    }

    @Override
    public Font getFont() {
        // Returns the instance that setFont chose from the map, not necessarily the one passed in.
        return g.getFont();
    }

    @Override
    public FontMetrics getFontMetrics(Font f) {
        // Metrics come straight from g for the given font, without going through the map.
        return g.getFontMetrics(f);
    }

    @Override
    public Rectangle getClipBounds() {
        return g.getClipBounds();
    }

    @Override
    public void clipRect(int x, int y, int width, int height) {
        g.clipRect(x, y, width, height);
    }

    @Override
    public void setClip(int x, int y, int width, int height) {
        g.setClip(x, y, width, height);
    }

    @Override
    public Shape getClip() {
        return g.getClip();
    }

    @Override
    public void setClip(Shape clip) {
        g.setClip(clip);
    }

    @Override
    public void copyArea(int x, int y, int width, int height, int dx, int dy) {
        g.copyArea(x, y, width, height, dx, dy);
    }

    @Override
    public void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
    }

    @Override
    public void fillRect(int x, int y, int width, int height) {
        g.fillRect(x, y, width, height);
    }

    @Override
    public void clearRect(int x, int y, int width, int height) {
        g.clearRect(x, y, width, height);
    }

    @Override
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
        g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
    }

    @Override
    public void drawOval(int x, int y, int width, int height) {
        g.drawOval(x, y, width, height);
    }

    @Override
    public void fillOval(int x, int y, int width, int height) {
        g.fillOval(x, y, width, height);
    }

    @Override
    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        g.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {
        g.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    @Override
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        g.drawPolyline(xPoints, yPoints, nPoints);
    }

    @Override
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.drawPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {
        g.fillPolygon(xPoints, yPoints, nPoints);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, ImageObserver observer) {
        return g.drawImage(img, x, y, observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver observer) {
        return g.drawImage(img, x, y, width, height, observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver observer) {
        return g.drawImage(img, x, y, bgcolor, observer);
    }

    @Override
    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) {
        return g.drawImage(img, x, y, width, height, bgcolor, observer);
    }

    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, ImageObserver observer) {
        return g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, observer);
    }

    @Override
    public boolean drawImage(Image img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) {
        return g.drawImage(img, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    @Override
    public void dispose() {
        // Only the wrapped graphics is disposed; the shared font map is left as is for other
        // copies.
        g.dispose();
    }
}
