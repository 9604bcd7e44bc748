package org.lordelio.test.service.rest.resources.data;

/**
 * The time an assertion of a recording took to be validated in a test run.
 */
public class AssertionTime {

	private String name;
	/**
	 * Boxed, so the time may be null.
	 */
	private Long time;

	public AssertionTime(String name, Long time) {
		this.name = name;
		this.time = time;
	}

	public String getName() {
		return name;
	}

	public Long getTime() {
		return time;
	}
}
