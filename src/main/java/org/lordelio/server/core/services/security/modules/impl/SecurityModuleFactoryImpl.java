package org.lordelio.server.core.services.security.modules.impl;

import org.lordelio.server.core.services.security.modules.SecurityModuleFactory;

/**
 * Security module factory of the cluster server.
 */
public class SecurityModuleFactoryImpl implements SecurityModuleFactory {
}
