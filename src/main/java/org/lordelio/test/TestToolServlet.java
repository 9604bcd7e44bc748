/*
 * Boots the test tool inside a servlet container and forwards its calls to a Guice-built
 * TestToolGlobalUrlHandler. init resolves the properties file location, merges that file into the
 * system properties, and only then creates the injector, so the module's named property bindings
 * see the file's values. handleRequest and getLastModified use the handler that init stores in iv,
 * and destroy releases it if it was created.
 */
package org.lordelio.test;

import com.google.inject.Binder;
import com.google.inject.Guice;
import com.google.inject.Injector;
import com.google.inject.Module;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.net.URI;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.tools.servlet.CommonServlet;
import org.lordelio.tools.servlet.HttpServletRequest;
import org.lordelio.tools.servlet.HttpServletResponse;
import org.lordelio.tools.servlet.ServletContext;
import org.lordelio.tools.servlet.ServletException;
import org.lordelio.util.CommonUtil;

public class TestToolServlet implements CommonServlet {

	private static final Logger log = LoggerFactory.getLogger(TestToolServlet.class);
	private static final long serialVersionUID = 1962501775857788874L;

	/**
	 * Holds state created in init; handler stays null until the injector has built it and is
	 * otherwise null during a failed init.
	 */
	private static class InstanceVariables {
		private TestToolGlobalUrlHandler handler;
	}

	private final InstanceVariables iv = new InstanceVariables();
	private final ServletContext context;
	

	public TestToolServlet(ServletContext context) {
		this.context = context;
	}

	@Override
	public void init() throws ServletException {
		log.info("Initializing Webclient Test Tool Server...");
		try {
			// The resolved value is written back because initializeDefaultSystemProperties reads
			// this property and parses it with URI.create.
			String propFilePath = CommonUtil.getValidURI(System.getProperty("webclient.propertiesFile", "webclient-testtool.properties"));
			System.setProperty("webclient.propertiesFile", propFilePath);
		} catch (FileNotFoundException e) {
			log.error("Failed to load properties file!", e);
		}
        // Makes the container context injectable alongside the TestToolServerModule bindings.
        Module servletModule = new Module() {
            @Override
            public void configure(Binder binder) {
                binder.bind(ServletContext.class).toInstance(context);
            }
        };
		try {
			initializeDefaultSystemProperties();
			Injector injector = Guice.createInjector(servletModule, new TestToolServerModule());
			iv.handler = injector.getInstance(TestToolGlobalUrlHandler.class);
			iv.handler.init();
		} catch (Exception e) {
			log.error("Initialization of Webclient Test Tool Server failed. ", e);
			destroy();
			throw new ServletException("Webclient Test Tool Server failed to start!", e);
		}
	}

	/**
	 * Adds file entries only where no system property has that key, e.g. a key given with -D keeps
	 * its value while keys found only in the file are added.
	 */
	private void initializeDefaultSystemProperties() throws Exception {
		String propFileUri = System.getProperty("webclient.propertiesFile");
		if (propFileUri != null) {
			try {
				File propFile = new File(URI.create(propFileUri));
				Properties p = new Properties(System.getProperties());
				try (InputStream propFileStream = new FileInputStream(propFile)) {
					p.load(propFileStream);
				}
				// entrySet holds just the keys read from the file, not the defaults passed to the
				// constructor.
				for (Map.Entry<Object, Object> prop : p.entrySet()) {
					if(!System.getProperties().containsKey(prop.getKey())){
						System.getProperties().put(prop.getKey(), prop.getValue());
					}
				}
			} catch (Exception e) {
				log.error("Exception occurred during initialization of System Properties!", e);
				// Rethrown so that init aborts startup.
				throw e;
			}
		}
	}

	@Override
	public void handleRequest(HttpServletRequest req,HttpServletResponse res) {
		// Requires a successful init, because handler is null before that.
		iv.handler.serve(req, res);
	}

	@Override
	public void destroy() {
		if(iv.handler != null){
			iv.handler.destroy();
		}
		log.info("Webclient Test Tool Server Stopped.");
	}

	@Override
	public long getLastModified(HttpServletRequest req) {
		return iv.handler.getLastModified(req);
	}
}
