package org.lordelio.server.core.handler;

import org.lordelio.server.common.handler.AbstractUrlHandler;
import org.lordelio.server.core.services.sessionpool.SessionPoolManager;
import org.lordelio.tools.servlet.ServletContext;

import com.google.inject.Inject;
import com.google.inject.Singleton;

/**
 * Root of the server's URL handlers, one for the servlet. It holds the session pools that are
 * registered with the server.
 */
@Singleton
public class GlobalUrlHandler extends AbstractUrlHandler {

    private final ServletContext servletContext;
    /**
     * The manager is created here, not injected, so every part that reaches it through this
     * singleton handler shares one set of pools, statistics and stopped applications.
     */
    private final SessionPoolManager sessionPoolManager = new SessionPoolManager();

    @Inject
    public GlobalUrlHandler(ServletContext servletContext) {
        super(null);
        this.servletContext = servletContext;
    }

    @Override
    protected String getPath() {
        // As the root of the URL handlers it answers for the root path.
        return "/";
    }

    @Override
    public ServletContext getServletContext() {
        return servletContext;
    }

    public SessionPoolManager getSessionPoolManager() {
        return sessionPoolManager;
    }
}
