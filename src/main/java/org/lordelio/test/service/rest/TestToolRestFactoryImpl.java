/*
 * Builds the injection binder for REST resources: it registers the parent UrlHandler under its
 * runtime class and the held TestService under TestService.class, so resources can receive both
 * through @Inject.
 */
package org.lordelio.test.service.rest;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.glassfish.jersey.internal.inject.AbstractBinder;
import org.lordelio.server.api.handler.UrlHandler;
import org.lordelio.server.common.service.rest.impl.RestFactoryImpl;
import org.lordelio.test.service.TestService;

@Singleton
public class TestToolRestFactoryImpl extends RestFactoryImpl {

	private final TestService testService;

	@Inject
	public TestToolRestFactoryImpl(TestService testService) {
		this.testService = testService;
	}

	protected AbstractBinder createRestInjectionBinder(UrlHandler parent) {
		return new AbstractBinder() {
			@Override
			protected void configure() {
				// The handler is bound to its concrete class rather than to UrlHandler, so an
				// injection point must request that exact class.
				this.bind(parent).to((Type) parent.getClass());
				bind(testService).to(TestService.class);
			}
		};
	}
}
