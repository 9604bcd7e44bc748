/*
 * Wraps one servlet cookie from either the javax or the jakarta servlet API behind a single class,
 * so calling code needs no compile-time choice between them. Each instance holds one underlying
 * cookie and a flag recording which API it belongs to. Every getter and setter reads that flag and
 * forwards to the matching object. Cookies built by the public constructor take their API from the
 * static ServletContext.isJavax setting. The static wrap methods adapt arrays the container
 * already returned. Setters change the wrapped cookie in place rather than a copy.
 */
package org.lordelio.tools.servlet;

public class Cookie {

    /**
     * Within this class only the original matching isJavax is assigned; the other stays null.
     */
    javax.servlet.http.Cookie javaxOriginal;
    jakarta.servlet.http.Cookie jakartaOriginal;
    boolean isJavax;

    /**
     * Left empty for the wrap methods, which fill the fields themselves after construction.
     */
    private Cookie() {
    }

    /**
     * The API is chosen from the static ServletContext.isJavax flag, so that flag must be set
     * before cookies are created; with it true, new Cookie("id", "42") builds a javax cookie and
     * sets isJavax to true.
     */
    public Cookie(String name, String value) {
		if (ServletContext.isJavax) {
            this.isJavax = true;
            this.javaxOriginal = new javax.servlet.http.Cookie(name, value);
        } else {
            this.isJavax = false;
            this.jakartaOriginal = new jakarta.servlet.http.Cookie(name, value);
        }
    }

    /**
     * Returns null for null input, so a request without cookies still yields null; otherwise
     * element i of a same-length array wraps javaxOriginal[i] itself, e.g. two container cookies
     * give two wrappers over those same objects.
     */
    public static Cookie[] wrap(javax.servlet.http.Cookie[] javaxOriginal) {
        if (javaxOriginal==null) return null;
        Cookie[] result=new Cookie[javaxOriginal.length];
        for (int i=0;i<javaxOriginal.length;i++){
            // Uses the private constructor so the static flag is not consulted; the API comes from
            // the array's type instead.
            result[i]=new Cookie();
            result[i].isJavax=true;
            result[i].javaxOriginal=javaxOriginal[i];
        }
        return result;
    }

    /**
     * Jakarta counterpart; the overload Java picks from the argument's static type is what decides
     * isJavax.
     */
    public static Cookie[] wrap(jakarta.servlet.http.Cookie[] jakartaOriginal) {
        if (jakartaOriginal==null) return null;
        Cookie[] result=new Cookie[jakartaOriginal.length];
        for (int i=0;i<jakartaOriginal.length;i++){
            result[i]=new Cookie();
            result[i].isJavax=false;
            result[i].jakartaOriginal=jakartaOriginal[i];
        }
        return result;
    }

    /**
     * Each accessor below branches on isJavax and delegates to the matching original, so results
     * are exactly those of the underlying cookie.
     */
    public String getName() {
        if (isJavax) {
            return javaxOriginal.getName();
        } else {
            return jakartaOriginal.getName();
        }
    };

    public String getValue() {
        if (isJavax) {
            return javaxOriginal.getValue();
        } else {
            return jakartaOriginal.getValue();
        }
    };

    public String getComment() {
        if (isJavax) {
            return javaxOriginal.getComment();
        } else {
            return jakartaOriginal.getComment();
        }
    }

    public String getDomain() {
        if (isJavax) {
            return javaxOriginal.getDomain();
        } else {
            return jakartaOriginal.getDomain();
        }
    };

    public boolean isHttpOnly() {
        if (isJavax) {
            return javaxOriginal.isHttpOnly();
        } else {
            return jakartaOriginal.isHttpOnly();
        }
    }

    /**
     * In the servlet API a negative age means the cookie lasts for the browser session and zero
     * asks the browser to delete it.
     */
    public int getMaxAge() {
        if (isJavax) {
            return javaxOriginal.getMaxAge();
        } else {
            return jakartaOriginal.getMaxAge();
        }
    };

    public String getPath() {
        if (isJavax) {
            return javaxOriginal.getPath();
        } else {
            return jakartaOriginal.getPath();
        }
    }

    public boolean getSecure() {
        if (isJavax) {
            return javaxOriginal.getSecure();
        } else {
            return jakartaOriginal.getSecure();
        }
    }

    /**
     * Setters write straight into the wrapped cookie, so every wrapper sharing that object sees
     * the change.
     */
    public void setSecure(boolean flag) {
        if (isJavax) {
            javaxOriginal.setSecure(flag);
        } else {
            jakartaOriginal.setSecure(flag);
        }
    }

    public void setPath(String uri) {
        if (isJavax) {
            javaxOriginal.setPath(uri);
        } else {
            jakartaOriginal.setPath(uri);
        }
    }

    public void setMaxAge(int expiry) {
        if (isJavax) {
            javaxOriginal.setMaxAge(expiry);
        } else {
            jakartaOriginal.setMaxAge(expiry);
        }
    }

    public void setHttpOnly(boolean isHttpOnly) {
        if (isJavax) {
            javaxOriginal.setHttpOnly(isHttpOnly);
        } else {
            jakartaOriginal.setHttpOnly(isHttpOnly);
        }
    }

    public void setComment(String purpose) {
        if (isJavax) {
            javaxOriginal.setComment(purpose);
        } else {
            jakartaOriginal.setComment(purpose);
        }
    }

    public void setDomain(String pattern) {
        if (isJavax) {
            javaxOriginal.setDomain(pattern);
        } else {
            jakartaOriginal.setDomain(pattern);
        }
    }

}
