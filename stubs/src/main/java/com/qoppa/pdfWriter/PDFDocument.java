// Stand-in for the PDF writer com.qoppa.pdfWriter.PDFDocument (a commercial library that no
// registry serves), with the members the PDF service calls. It writes a real PDF through OpenPDF.
package com.qoppa.pdfWriter;

import com.lowagie.text.Document;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.print.PageFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A PDF document built page by page: pages are created in a page format, drawn on, added, and
 * the document is saved once at the end.
 */
public class PDFDocument {

    private final ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    private Document document;
    private PdfWriter writer;

    public PDFDocument() {
    }

    /**
     * A page of the size of the page format (in points), not yet part of the document.
     */
    public PDFPage createPage(PageFormat pageFormat) {
        Rectangle size = new Rectangle((float) pageFormat.getWidth(), (float) pageFormat.getHeight());
        if (document == null) {
            document = new Document(size, 0, 0, 0, 0);
            writer = PdfWriter.getInstance(document, buffer);
            document.open();
        }
        return new PDFPage(writer.getDirectContent().createTemplate(size.getWidth(), size.getHeight()), size);
    }

    /**
     * Adds the page, with what was drawn on its graphics, as the next page of the document.
     */
    public void addPage(PDFPage page) {
        page.endGraphics();
        document.setPageSize(page.getSize());
        document.newPage();
        writer.getDirectContent().addTemplate(page.getTemplate(), 0, 0);
    }

    /**
     * Writes the document, which needs at least one page.
     */
    public void saveDocument(OutputStream out) throws IOException {
        if (document == null) {
            throw new IOException("The document has no pages.");
        }
        try {
            document.close();
        } catch (RuntimeException e) {
            throw new IOException("Could not write the document: " + e.getMessage(), e);
        }
        buffer.writeTo(out);
        out.flush();
    }
}
