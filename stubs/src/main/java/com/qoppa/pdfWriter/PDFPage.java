// Stand-in for the PDF writer com.qoppa.pdfWriter.PDFPage (a commercial library that no registry
// serves), with the member the PDF service calls. It draws through OpenPDF.
package com.qoppa.pdfWriter;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfTemplate;

import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of a PDFDocument.
 */
public class PDFPage {

    private final PdfTemplate template;
    private final Rectangle size;
    private final List<Graphics2D> graphics = new ArrayList<>();

    PDFPage(PdfTemplate template, Rectangle size) {
        this.template = template;
        this.size = size;
    }

    /**
     * A graphics that draws on the page, in points from the top left corner.
     */
    public Graphics2D createGraphics() {
        Graphics2D g = template.createGraphics(size.getWidth(), size.getHeight());
        graphics.add(g);
        return g;
    }

    void endGraphics() {
        for (Graphics2D g : graphics) {
            g.dispose();
        }
        graphics.clear();
    }

    PdfTemplate getTemplate() {
        return template;
    }

    Rectangle getSize() {
        return size;
    }
}
