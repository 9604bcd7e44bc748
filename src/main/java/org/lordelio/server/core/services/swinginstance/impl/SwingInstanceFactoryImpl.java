package org.lordelio.server.core.services.swinginstance.impl;

import org.lordelio.server.core.services.swinginstance.SwingInstanceFactory;

/**
 * Application instance factory of the cluster server.
 */
public class SwingInstanceFactoryImpl implements SwingInstanceFactory {
}
