package org.lordelio.admin.server.services.rest.resources.util;

import org.lordelio.admin.server.services.rest.resources.model.QuickStartConfig;
import org.lordelio.util.LordelioObjectMapper;

import com.google.gson.Gson;

/**
 * The gson of the admin REST interface: the configuration mapper's settings, and the checks of the
 * models that validate their JSON when read.
 */
public final class JSON {

    /**
     * Built once when the class loads, from a builder taken from the shared mapper, so the added
     * factory does not change that mapper. A Gson instance can be shared across threads.
     */
    private static final Gson GSON = LordelioObjectMapper.get().newBuilder().registerTypeAdapterFactory(new QuickStartConfig.CustomTypeAdapterFactory()).create();

    /**
     * Only static access is meant; no instances.
     */
    private JSON() {
    }

    public static Gson getGson() {
        return GSON;
    }
}
