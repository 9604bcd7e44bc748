package org.lordelio.server.core.services.security.modules;

/**
 * Factory of the security modules that authenticate users on the server's paths; the cluster server
 * configures none.
 */
public interface SecurityModuleFactory {
}
