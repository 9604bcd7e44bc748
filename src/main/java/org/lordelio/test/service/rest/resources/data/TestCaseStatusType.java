/*
 * Lists the seven states a test case run can be in, from Ready through Stopped.
 */
package org.lordelio.test.service.rest.resources.data;

public enum TestCaseStatusType {
	Ready, Waiting, Running, Success, Failed, Unavailable, Stopped;
}
