package org.lordelio.server.common.service.security;

/**
 * A user whose credentials have been checked.
 */
public class AuthenticatedLordelioUser extends AbstractLordelioUser {
}
