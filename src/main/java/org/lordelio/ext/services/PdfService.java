package org.lordelio.ext.services;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.io.OutputStream;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

/**
 * Prints a print job into a PDF document.
 */
public interface PdfService {

    void printToPDF(PrinterJob job, OutputStream out, Pageable pageable, Printable printable, PrintRequestAttributeSet attribs, PageFormat pageFormat) throws PrinterException, IOException;

    /**
     * The page ranges asked for in the attributes, or all pages.
     */
    default PageRanges getPageRanges(PrintRequestAttributeSet attribs) {
        // Covers both a null set and a set without PageRanges: either gives pages 1 to
        // Integer.MAX_VALUE.
        PageRanges ranges = attribs == null ? null : (PageRanges) attribs.get(PageRanges.class);
        return ranges != null ? ranges : new PageRanges(1, Integer.MAX_VALUE);
    }

    /**
     * A graphics that draws nowhere, on which a page is painted once to learn whether it exists.
     */
    default Graphics2D getPeekGraphics(PrinterJob job) {
        // A 1x1 RGB image keeps the test paint cheap, and whatever is drawn is dropped with the
        // image.
        return new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB).createGraphics();
    }

    /**
     * The 1-based page that follows previousPage in the ranges (the first one for -1), or -1 after
     * the last.
     */
    default int getNextPageFromRange(PageRanges pageRanges, int previousPage) {
        // For ranges 2-3 and 7: -1 gives 2, 3 gives 7, and 7 gives -1.
        return pageRanges.next(previousPage);
    }
}
