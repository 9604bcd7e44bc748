package org.lordelio.test.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.testng.TestNG;
import org.testng.xml.XmlClass;
import org.testng.xml.XmlSuite;
import org.testng.xml.XmlTest;

/**
 * Builds TestNG runs of one test class.
 */
public class TestUtil {

	/**
	 * A TestNG run of the class as a suite and test named testName, with the parameters; null
	 * values are left out, so the class sees those parameters as not given.
	 */
	public static TestNG createTest(String testName, Map<String, String> params, String testClassName) {
		// A new map, so the caller's map is never changed.
		Map<String, String> parameters = new HashMap<>();
		params.forEach((name, value) -> {
			if (value != null) {
				parameters.put(name, value);
			}
		});
		XmlSuite suite = new XmlSuite();
		suite.setName(testName);
		XmlTest test = new XmlTest(suite);
		test.setName(testName);
		test.setParameters(parameters);
		// The test contains only this one class.
		test.setXmlClasses(Collections.singletonList(new XmlClass(testClassName)));
		TestNG testNg = new TestNG();
		testNg.setXmlSuites(Collections.singletonList(suite));
		// Nothing runs until the caller calls run() on the returned instance.
		return testNg;
	}
}
