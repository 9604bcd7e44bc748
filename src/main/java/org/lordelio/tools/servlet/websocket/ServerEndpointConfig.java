package org.lordelio.tools.servlet.websocket;

import java.util.Map;

import org.lordelio.tools.servlet.ServletContext;

/**
 * Endpoint config bound to one API, chosen when the Builder is created.
 */
public class ServerEndpointConfig {

    javax.websocket.server.ServerEndpointConfig javaxOriginal;
    jakarta.websocket.server.ServerEndpointConfig jakartaOriginal;
    boolean isJavax;

    public static ServerEndpointConfig wrap(javax.websocket.server.ServerEndpointConfig javaxOriginal) {
        ServerEndpointConfig result = new ServerEndpointConfig();
        result.isJavax = true;
        result.javaxOriginal = javaxOriginal;
        return result;
    }

    public static ServerEndpointConfig wrap(jakarta.websocket.server.ServerEndpointConfig jakartaOriginal) {
        ServerEndpointConfig result = new ServerEndpointConfig();
        result.isJavax = false;
        result.jakartaOriginal = jakartaOriginal;
        return result;
    }

    public Map<String, Object> getUserProperties() {
        if (isJavax) {
            return javaxOriginal.getUserProperties();
        } else {
            return jakartaOriginal.getUserProperties();
        }
    }

    public static class Builder {

        javax.websocket.server.ServerEndpointConfig.Builder javaxOriginal;
        jakarta.websocket.server.ServerEndpointConfig.Builder jakartaOriginal;
        boolean isJavax;
        // store Class type but do not instantiate instance yet, as instance might need to be tied to javax/jakarta
        Class<? extends Endpoint> endpointClass;

        /**
         * Reads the static ServletContext.isJavax, so a context must be wrapped before this call.
         * The container receives the adapter class, not endpointClass, and gets the real endpoint
         * only through the Configurator.
         */
        public static Builder create(Class<? extends Endpoint> endpointClass, String path) {
            Builder builder = new Builder();
            builder.endpointClass = endpointClass;
            if (ServletContext.isJavax) {
                builder.isJavax = true;
                builder.javaxOriginal = javax.websocket.server.ServerEndpointConfig.Builder.create(JavaxEndpointInstance.class, path);
            } else {
                builder.isJavax = false;
                builder.jakartaOriginal = jakarta.websocket.server.ServerEndpointConfig.Builder.create(JakartaEndpointInstance.class, path);
            }
            return builder;
        }

        /**
         * @see javax.websocket.server.ServerEndpointConfig.Builder.configurator(javax.websocket.server.ServerEndpointConfig.Configurator)
         * Instead we require to pass a common servlet.websocket Configurator that does not contain specific implementation to either
         * javax or jakarta.
         */
        public Builder configurator(Configurator cc) {
            // This writes into the passed Configurator. If one Configurator is shared by two
            // builders, it keeps the class from the last call. It must be called before the
            // container asks for an instance.
            cc.commonEndpointClass = endpointClass;
            if (isJavax) {
                javaxOriginal.configurator(cc.javaxOriginal);
                return this;
            } else {
                jakartaOriginal.configurator(cc.jakartaOriginal);
                return this;
            }
        }

        /**
         * @see javax.websocket.server.ServerEndpointConfig.Builder.build()
         * 
         * Note: for building the final ServerEndpointConfig from the Builder
         * the respective build() function in javax or jakarta based on ServletContext.isJavax is called.
         * This results in a ServerEndpointConfig bound to the according javax or jakarta implementation.
         */
        public ServerEndpointConfig build() {
            // Builds with the API that was chosen in create, not with the current value of the
            // static flag.
            if (isJavax) {
                return ServerEndpointConfig.wrap(javaxOriginal.build());
            } else {
                return ServerEndpointConfig.wrap(jakartaOriginal.build());
            }
        }
    }

    /**
     * Holds one adapter for each API. Only the one matching the Builder reaches a container, and
     * it calls back into this object's overridable methods.
     */
    public static class Configurator {

        private Class<? extends Endpoint> commonEndpointClass;

        javax.websocket.server.ServerEndpointConfig.Configurator javaxOriginal = new javax.websocket.server.ServerEndpointConfig.Configurator() {
            @Override
            public void modifyHandshake(javax.websocket.server.ServerEndpointConfig sec, javax.websocket.server.HandshakeRequest request, javax.websocket.HandshakeResponse response) {
                Configurator.this.modifyHandshake(ServerEndpointConfig.wrap(sec), HandshakeRequest.wrap(request), HandshakeResponse.wrap(response));
            }

            // The container passes the adapter class here, so the argument is ignored and the
            // common class stored by Builder.configurator is used instead.
            @Override
            public <T> T getEndpointInstance(Class<T> endpointClass) throws InstantiationException {
                // workaround: instead of passing endpointClass to lordelio-tool's Configurator getEndpointInstance(commonEndpointClass) the
                // Configurator object contains the commonEndpointClass from ServerEndpointConfig.Builder create(endpointClass)
                // commonEndpointClass must be wrapped into corresponding JavaxEndpointInstance or JakartaEndpointInstance of the class instance. 
                return (T) new JavaxEndpointInstance(Configurator.this.getEndpointInstance(commonEndpointClass));
            };
        };

        jakarta.websocket.server.ServerEndpointConfig.Configurator jakartaOriginal = new jakarta.websocket.server.ServerEndpointConfig.Configurator() {
            @Override
            public void modifyHandshake(jakarta.websocket.server.ServerEndpointConfig sec, jakarta.websocket.server.HandshakeRequest request, jakarta.websocket.HandshakeResponse response) {
                Configurator.this.modifyHandshake(ServerEndpointConfig.wrap(sec), HandshakeRequest.wrap(request), HandshakeResponse.wrap(response));
            }

            @Override
            public <T> T getEndpointInstance(Class<T> endpointClass) throws InstantiationException {
                // workaround: instead of passing endpointClass to lordelio-tool's Configurator getEndpointInstance(commonEndpointClass) the
                // Configurator object contains the commonEndpointClass from ServerEndpointConfig.Builder create(endpointClass)
                // commonEndpointClass must be wrapped into corresponding JavaxEndpointInstance or JakartaEndpointInstance of the class instance. 
                return (T) new JakartaEndpointInstance(Configurator.this.getEndpointInstance(commonEndpointClass));
            };
        };

        /**
         * Override this to supply the common endpoint. Whatever it returns is wrapped in the
         * adapter that matches the API.
         */
        public Endpoint getEndpointInstance(Class<? extends Endpoint> endpointClass) throws InstantiationException {
            return null;
        }

        /**
         * Does nothing by default. Override it to read the handshake request or to store values in
         * the config's user properties.
         */
        public void modifyHandshake(ServerEndpointConfig sec, HandshakeRequest request, HandshakeResponse response) {
        }
    }

}
