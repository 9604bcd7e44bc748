/*
 * Prints a two-page Printable through JPdfWriterPdfServiceImpl into memory, then reads the PDF
 * back with PdfReader to count pages, check the page size and extract text. The Printable answers
 * NO_SUCH_PAGE from index 2 on, so a full print gets pages 0 and 1.
 */
package org.lordelio.services.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.ByteArrayOutputStream;

import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

import org.junit.jupiter.api.Test;

/**
 * Printing a Printable of two pages through the PDF service.
 */
public class JPdfWriterPdfServiceImplTest {

    private static final Printable TWO_PAGES = (g, pf, pageIndex) -> {
        // Indices 0 and 1 exist; 2 and above end the document.
        if (pageIndex > 1) {
            return Printable.NO_SUCH_PAGE;
        }
        g.drawString("Page " + (pageIndex + 1), 100, 100);
        g.drawRect(72, 72, 200, 100);
        return Printable.PAGE_EXISTS;
    };

    private static PdfReader print(PrintRequestAttributeSet attribs) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Only the output stream, the Printable, the attributes and a default PageFormat, which is
        // Letter portrait, are given; the other arguments are null.
        new JPdfWriterPdfServiceImpl().printToPDF(null, out, null, TWO_PAGES, attribs, new PageFormat());
        return new PdfReader(out.toByteArray());
    }

    @Test
    public void printsEveryPageOfThePrintable() throws Exception {
        // Text is drawn as text rather than shapes so the extractor can find "Page 2"; the finally
        // removes the property so other tests get the default.
        System.setProperty("lordelio.print.textAsShapes", "false");
        try {
            PdfReader pdf = print(null);
            assertEquals(2, pdf.getNumberOfPages());
            PageFormat letter = new PageFormat();
            // Width in points within half a point: 612 for the default Letter page.
            assertEquals((float) letter.getWidth(), pdf.getPageSize(1).getWidth(), 0.5f);
            assertTrue(new PdfTextExtractor(pdf).getTextFromPage(2).contains("Page 2"));
        } finally {
            System.clearProperty("lordelio.print.textAsShapes");
        }
    }

    @Test
    public void printsThePageRangeAskedFor() throws Exception {
        HashPrintRequestAttributeSet attribs = new HashPrintRequestAttributeSet();
        // PageRanges(2, 2) asks for the second page only, counted from one, so a single page
        // results.
        attribs.add(new PageRanges(2, 2));
        assertEquals(1, print(attribs).getNumberOfPages());
    }
}
