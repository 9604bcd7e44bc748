/*
 * Javax servlet counterpart of the Jakarta entry point, with the same mapping to every path,
 * startup loading and delegate.
 */
package org.lordelio.test;

import javax.servlet.annotation.MultipartConfig;
import javax.servlet.annotation.WebServlet;

import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.JavaxServlet;
import org.lordelio.tools.servlet.ServletContext;

/**
 * The multipart fileSizeThreshold below is 1024*1024*5 = 5,242,880 bytes; uploaded parts larger
 * than that are written to disk instead of held in memory.
 */
@WebServlet(
        asyncSupported = true,
        displayName = "TestToolServlet",
        urlPatterns = { "/*" },
        loadOnStartup = 0
)
@MultipartConfig(fileSizeThreshold = 1024 * 1024 * 5)
public class JavaxTestToolServlet extends JavaxServlet {

    private static final long serialVersionUID = 2910328085799702581L;

    @Override
    protected CommonServlet createServlet(ServletContext ctx) {
        return new TestToolServlet(ctx);
    }
}
