package org.lordelio.server.common.handler;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.model.security.LordelioAction;
import org.lordelio.server.common.service.security.AbstractLordelioUser;
import org.lordelio.server.common.service.security.impl.LordelioSecuritySubject;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.server.services.security.api.LordelioAuthenticationException;
import org.lordelio.util.CommonUtil;

/**
 * Base of the URL handlers: it keeps the child handlers and hands a request to the first child
 * whose path mapping the request's path falls under.
 */
public abstract class AbstractUrlHandler implements UrlHandler {

    private final UrlHandler parent;
    /**
     * Copy-on-write, so requests can iterate the children while handlers are added or removed,
     * without locking.
     */
    private final List<UrlHandler> childHandlers = new CopyOnWriteArrayList<>();

    public AbstractUrlHandler(UrlHandler parent) {
        this.parent = parent;
    }

    /**
     * The path of this handler, relative to the servlet.
     */
    protected abstract String getPath();

    @Override
    public boolean serve(HttpServletRequest req, HttpServletResponse res) throws WsException {
        // Normalized like getPathMapping, so it compares with each child's mapping on equal terms.
        String path = toPath(req.getPathInfo());
        for (UrlHandler child : childHandlers) {
            // Children are tried in registration order; a matching child that returns false passes
            // the request on to the next one.
            if (isSubPath(path, child.getPathMapping()) && child.serve(req, res)) {
                return true;
            }
        }
        return false;
    }

    public void registerChildUrlHandler(UrlHandler handler) {
        childHandlers.add(handler);
    }

    public void removeChildUrlHandler(UrlHandler handler) {
        // Taken out first, so requests starting afterwards no longer reach a handler being
        // destroyed.
        childHandlers.remove(handler);
        handler.destroy();
    }

    @Override
    public void init() {
        for (UrlHandler child : childHandlers) {
            child.init();
        }
    }

    @Override
    public void destroy() {
        for (UrlHandler child : childHandlers) {
            child.destroy();
        }
    }

    @Override
    public long getLastModified(HttpServletRequest req) {
        // -1 marks the modified time as unknown.
        return -1;
    }

    @Override
    public UrlHandler getParent() {
        return parent;
    }

    @Override
    public String getPathMapping() {
        return toPath(getPath());
    }

    @Override
    public String getFullPathMapping() {
        String mapping = getPathMapping();
        // The root mapping adds nothing: with context path "/ctx", the root gives "/ctx", not
        // "/ctx/", and "/app" gives "/ctx/app".
        return ServerUtil.getContextPath(getServletContext()) + ("/".equals(mapping) ? "" : mapping);
    }

    @Override
    public String getSecuredPath() {
        // Passed down from the top of the tree: only the root's own mapping decides the secured
        // path.
        return parent != null ? parent.getSecuredPath() : getPathMapping();
    }

    /**
     * True when subpath is path itself or lies below it.
     */
    @Override
    public boolean isSubPath(String subpath, String path) {
        // The "/" check comes first, since "/" + "/" would prefix no path; the added "/" keeps
        // "/app" from taking "/apple".
        return "/".equals(path) || subpath.equals(path) || subpath.startsWith(path + "/");
    }

    @Override
    public ServletContext getServletContext() {
        // Asked up the tree, so the root handler must override this.
        return parent.getServletContext();
    }

    protected String toPath(String path) {
        return CommonUtil.toPath(path);
    }

    /**
     * Answers a request from another origin with the CORS headers where isOriginAllowed lets the
     * origin in.
     */
    public void handleCorsHeaders(HttpServletRequest req, HttpServletResponse res) {
        String origin = req.getHeader("Origin");
        // Without an Origin header, or with one not let in, no CORS headers are set and the
        // browser blocks the cross-origin read.
        if (origin != null && isOriginAllowed(origin)) {
            // The origin is echoed, not "*", because a wildcard is not accepted together with
            // credentials.
            res.setHeader("Access-Control-Allow-Origin", origin);
            res.setHeader("Access-Control-Allow-Credentials", "true");
            res.setHeader("Access-Control-Allow-Methods", "GET, POST, PUT, DELETE, HEAD, OPTIONS");
            res.setHeader("Access-Control-Allow-Headers", "Authorization, Content-Type");
            // Makes caches keep one response per origin, so one origin's headers are not served to
            // another.
            res.setHeader("Vary", "Origin");
        }
    }

    /**
     * Whether requests from the origin get CORS headers; none by default.
     */
    protected boolean isOriginAllowed(String origin) {
        return false;
    }

    /**
     * The user of the request being served, logged in at this handler's secured path, or null.
     */
    public AbstractLordelioUser getUser() {
        LordelioSecuritySubject subject = LordelioSecuritySubject.getSubject();
        // Null also when the subject has no user at this handler's secured path.
        return subject == null ? null : subject.getUser(getSecuredPath());
    }

    /**
     * Fails with a LordelioAuthenticationException (401) when no user is logged in, and with one
     * of status 403 when the user does not hold the permission.
     */
    public void checkPermission(LordelioAction action) throws WsException {
        AbstractLordelioUser user = getUser();
        if (user == null) {
            // No user means 401; a user without the action gets 403 below.
            throw new LordelioAuthenticationException("Not logged in.");
        }
        if (!user.isPermitted(action)) {
            throw new LordelioAuthenticationException("Permission denied: " + action, LordelioAuthenticationException.FORBIDDEN);
        }
    }
}
