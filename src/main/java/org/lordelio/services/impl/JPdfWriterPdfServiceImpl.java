/*
 * Renders a Java print job into a PDF document built with the Qoppa pdfWriter library and writes
 * it to the given stream. Page numbers come from the page ranges in the attribute set one at a
 * time, until none remain or a page reports NO_SUCH_PAGE. A Pageable, when present, supplies each
 * page's Printable and PageFormat. Each page is first printed onto peek graphics to test whether
 * it exists, and only then printed into a real PDF page through PrintGraphics2DWrapper.
 */
package org.lordelio.services.impl;

import com.qoppa.pdfWriter.PDFDocument;
import com.qoppa.pdfWriter.PDFPage;

import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterAbortException;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.PageRanges;

import org.lordelio.ext.services.PdfService;
import org.lordelio.services.impl.print.PrintGraphics2DWrapper;
import org.lordelio.settings.AppProp;
import org.lordelio.settings.AppSettings;
import org.lordelio.toolkit.util.Util;

public class JPdfWriterPdfServiceImpl implements PdfService {

    @Override
    public void printToPDF(PrinterJob job, OutputStream out, Pageable pageable, Printable printable, PrintRequestAttributeSet attribs, PageFormat pageFormat) throws PrinterException, IOException {
        PDFDocument pdfDoc = new PDFDocument();
        PageRanges pageRanges = getPageRanges(attribs);

        Graphics2D peekGraphics = getPeekGraphics(job);
        boolean embedFonts = Util.isFontEmbeddingEnabled();
        boolean textAsShapes = AppProp.getBoolean(AppSettings.PRINT_TEXT_AS_SHAPES);
        int page = -1;
        int result = Printable.NO_SUCH_PAGE;
        do {
            // Cancellation is checked before each page, and throwing here means saveDocument is
            // never reached, so nothing is written to out.
            if (job != null && job.isCancelled()) {
                throw new PrinterAbortException();
            }

            // page starts at -1 and takes the next page from the ranges; a return of -1 means the
            // ranges are used up.
            page = getNextPageFromRange(pageRanges, page);
            if (page == -1) {
                break;
            }

            PageFormat pf = pageFormat;
            Printable toPrint = printable;
            // Range pages are 1-based while Printable and Pageable use 0-based indexes, so page 1
            // prints index 0.
            int pageIndex = page - 1;
            if (pageable != null) {
                // Stops when the range asks for the page just past the Pageable's last one, for
                // example index 3 of a three-page Pageable.
                if (pageIndex == pageable.getNumberOfPages()) {
                    break;
                }
                // A null per-page format from the Pageable falls back to the pageFormat argument.
                PageFormat pageablePageFormat = pageable.getPageFormat(pageIndex);
                if (pageablePageFormat != null) {
                    pf = pageablePageFormat;
                }
                toPrint = pageable.getPrintable(pageIndex);
            }
            result = paintPdf(pdfDoc, peekGraphics, pf, attribs, toPrint, pageIndex, embedFonts, textAsShapes);
        } while (result != Printable.NO_SUCH_PAGE);


        // The document is saved even when no page was added.
        pdfDoc.saveDocument(out);
    }

    /**
     * The printable is called twice for each page. The first call on peekGraphics only tests
     * whether the page exists, so no PDF page is created for a missing one. A null printable
     * counts as NO_SUCH_PAGE, which ends the caller's loop. A page is added to the document only
     * when the real print returns PAGE_EXISTS, and each page's wrapper gets a new empty map.
     */
    private int paintPdf(PDFDocument pdfDoc, Graphics2D peekGraphics, PageFormat pageFormat, PrintRequestAttributeSet attribs, Printable printable, int pageIndex, boolean embedFonts, boolean textAsShapes) throws PrinterException {
        if (printable != null) {
            if (printable.print(peekGraphics, pageFormat, pageIndex) != Printable.NO_SUCH_PAGE) {
                PDFPage page = pdfDoc.createPage(pageFormat);
                int result = printable.print(
                        new PrintGraphics2DWrapper(page.createGraphics(), pdfDoc, embedFonts, textAsShapes, new HashMap<>()),
                        pageFormat, pageIndex);
                if (result == Printable.PAGE_EXISTS) {
                    pdfDoc.addPage(page);
                }
                return result;
            }
        }
        return Printable.NO_SUCH_PAGE;
    }
}
