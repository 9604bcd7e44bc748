package org.lordelio.server.common.service.startup.impl;

import java.io.FileNotFoundException;

import org.lordelio.exception.WsInitException;
import org.lordelio.server.common.service.startup.Initializer;
import org.lordelio.util.CommonUtil;

import com.google.inject.Inject;

/**
 * Initializer that runs as soon as the injector has created it (it is bound as an eager
 * singleton), so that the file properties hold file URIs before the properties file is merged.
 */
public abstract class DefaultInitializer implements Initializer {

    @Inject
    void startWhenCreated() throws WsInitException {
        start();
    }

    /**
     * Sets the property to the file URI of the file it names, or of the default when it is not
     * set.
     *
     * @throws WsInitException when neither is given or the file does not exist
     */
    protected void validatePropertyFilePath(String property, String defaultValue) throws WsInitException {
        try {
            validatePropertyFilePathOptional(property, defaultValue);
        } catch (FileNotFoundException e) {
            throw new WsInitException(e.getMessage(), e);
        }
    }

    /**
     * As validatePropertyFilePath, for a file that may be missing.
     */
    protected void validatePropertyFilePathOptional(String property, String defaultValue) throws FileNotFoundException {
        // A set property wins over the default. Only when both are null does this fail.
        String value = System.getProperty(property, defaultValue);
        if (value == null) {
            throw new FileNotFoundException("System property " + property + " is not set.");
        }
        // The property is left holding the URI form, so later readers get a URI rather than the
        // name as given.
        System.setProperty(property, CommonUtil.getValidURI(value));
    }
}
