/*
 * Guice bindings for the test tool: every system property becomes injectable by name, and the
 * service and REST factory interfaces are mapped to their implementations.
 */
package org.lordelio.test;

import com.google.inject.AbstractModule;
import com.google.inject.name.Names;

import org.lordelio.server.api.service.rest.RestFactory;
import org.lordelio.test.service.TestService;
import org.lordelio.test.service.TestServiceImpl;
import org.lordelio.test.service.rest.TestToolRestFactoryImpl;

public class TestToolServerModule extends AbstractModule {

	@Override
	protected void configure() {
		// Binds the properties present when configure runs, which is why TestToolServlet merges
		// the properties file before creating the injector.
		Names.bindProperties(binder(), System.getProperties());
		bind(TestToolGlobalUrlHandler.class);
		bind(TestService.class).to(TestServiceImpl.class);
		bind(RestFactory.class).to(TestToolRestFactoryImpl.class);
	}
}
