/*
 * Base handler for admin paths that matches its path mapping regardless of letter case. Requests
 * whose mapped prefix has the wrong case, or that reach the mapping root without a trailing slash,
 * are redirected to the canonical URL with the query string kept. All other requests go to the
 * inherited serve after CORS headers are handled. Allowed CORS origins come from the
 * comma-separated admin.server.cors property, where "*" accepts any origin.
 */
package org.lordelio.admin.server.base;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.exception.WsException;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.handler.AbstractUrlHandler;
import org.lordelio.server.common.util.ServerUtil;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.util.CommonUtil;
import org.lordelio.util.StringUtils;

public abstract class AdminPrimaryUrlHandler extends AbstractUrlHandler {

    private static final Logger log = LoggerFactory.getLogger(AdminPrimaryUrlHandler.class);

    public AdminPrimaryUrlHandler(UrlHandler parent) {
        super(parent);
    }

    @Override
    public boolean serve(HttpServletRequest req, HttpServletResponse res) throws WsException {
        handleCorsHeaders(req, res);
        if (isWrongUrlCase(req) || isRootPathWithoutSlash(req)) {
            try {
                // Replaces the leading part of context path plus request path with the canonical
                // full mapping. For example, with mapping "/ctx/admin", the request
                // "/ctx/Admin/users" becomes "/ctx/admin" + "/users".
                String redirectUrl = getFullPathMapping() + (ServerUtil.getContextPath(getServletContext()) + toPath(req.getPathInfo())).substring(getFullPathMapping().length());
                // In the root case a slash is appended, turning "/ctx/admin" into "/ctx/admin/".
                redirectUrl = isRootPathWithoutSlash(req) ? redirectUrl + "/" : redirectUrl;
                String queryString = req.getQueryString() == null ? "" : "?" + req.getQueryString();
                ServerUtil.sendHttpRedirect(req, res, redirectUrl + queryString);
            } catch (IOException e) {
                log.error("Failed to redirect.", e);
            }

            // Reports the request as handled even when the redirect failed with an IOException, so
            // no other handler serves it.
            return true;
        } else {
            return super.serve(req, res);
        }
    }

    @Override
    public boolean isSubPath(String subpath, String path) {
        return CommonUtil.isSubPathIgnoreCase(subpath, path);
    }

    private boolean isWrongUrlCase(HttpServletRequest req) {
        if (req.getPathInfo() == null) {
            return false;
        } else {
            // Only the first mapping-length characters are compared. For example, with mapping
            // "/admin", the path "/ADMIN/users" yields "/ADMIN".
            String relevantUrlPart = toPath(req.getPathInfo()).substring(0, this.getPathMapping().length());
            // Requires the prefix to differ exactly yet match ignoring case, so correctly cased
            // paths and unrelated paths both give false.
            boolean isWrongCase = !relevantUrlPart.equals(getPathMapping()) && relevantUrlPart.equalsIgnoreCase(getPathMapping());
            return isWrongCase;
        }
    }

    private boolean isRootPathWithoutSlash(HttpServletRequest req) {
        // A path info of "/" counts as empty when the raw URI has no trailing slash, so the
        // context path plus "" can equal the full mapping.
        String pathinfo = "/".equals(req.getPathInfo()) && !req.getRequestURI().endsWith("/") ? "" : req.getPathInfo();
        boolean isRootPathWithoutSlash = (ServerUtil.getContextPath(getServletContext()) + pathinfo).equals(this.getFullPathMapping());

        // A missing path info is also treated as the root without a slash, which triggers a
        // redirect.
        return req.getPathInfo() == null || isRootPathWithoutSlash;
    }

    protected boolean isOriginAllowed(String header) {
        // With the empty default, the split yields no entries and every origin is refused.
        String cors = System.getProperty("admin.server.cors", "");
        List<String> allowedCorsOrigins = StringUtils.split(cors, ",", true, true);
        if (allowedCorsOrigins == null || allowedCorsOrigins.size() == 0) {
            return false;
        } else {
            for (String s : allowedCorsOrigins) {
                // Entries are trimmed before an exact comparison. For example, "a, b" allows
                // header "b", and a "*" entry allows any header value.
                if (s.trim().equals(header) || s.trim().equals("*")) {
                    return true;
                }
            }
            return false;
        }
    }

    @Override
    public String getSecuredPath() {
        return "";
    }
}
