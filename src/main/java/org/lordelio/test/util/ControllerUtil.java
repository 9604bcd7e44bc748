/*
 * Queries two HTTP endpoints with one shared Jackson mapper: a Selenium grid's status endpoint and
 * a test tool's health endpoint. parseSeleniumHubInformation fills a hub summary with the grid's
 * readiness and, for each node, whether it is UP, its platform and how many slots it offers per
 * browser name. Any exception is logged rather than thrown, so callers get a partly filled summary
 * or false instead.
 */
package org.lordelio.test.util;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.test.service.rest.resources.data.SeleniumHubInformation;
import org.lordelio.test.service.rest.resources.data.SeleniumNodeCapability;
import org.lordelio.test.service.rest.resources.data.SeleniumNodeInformation;

public class ControllerUtil {

	private static final Logger log = LoggerFactory.getLogger(ControllerUtil.class);
	private static ObjectMapper mapper = new ObjectMapper();

	public static SeleniumHubInformation parseSeleniumHubInformation(String url) {
		SeleniumHubInformation shi = new SeleniumHubInformation();
		try {
			url = url.endsWith("/") ? url : url + "/";
			JsonNode root = mapper.readTree(URI.create(url + "wd/hub/status").toURL());
			JsonNode json = root.get("value");
			// Without a "value" object the summary is returned with its defaults, so no running
			// flag or nodes are set.
			if (json == null) {
				log.warn("No Selenium grid information!");
				return shi;
			}
			shi.setHubRunning(json.get("ready").asBoolean());

			JsonNode nodes = json.get("nodes");
			if (nodes == null || !nodes.isArray()) {
				return shi;
			}

			Iterator<JsonNode> nodesI = nodes.elements();
			List<SeleniumNodeInformation> snis = new ArrayList<SeleniumNodeInformation>();
			while (nodesI.hasNext()) {
				JsonNode node = nodesI.next();
				SeleniumNodeInformation nodeInfo = new SeleniumNodeInformation();
				nodeInfo.setNodeRunning("UP".equalsIgnoreCase(node.get("availability").asText()));
				JsonNode slots = node.get("slots");
				// A node whose slots are not an array is dropped from the node list altogether,
				// even though its running flag was already read.
				if (!slots.isArray()) {
					continue;
				}

				List<SeleniumNodeCapability> caps = new ArrayList<SeleniumNodeCapability>();
				Map<String, Integer> capMap = new HashMap<String, Integer>();
				String platform = null;
				Iterator<JsonNode> slotsI = slots.elements();
				while (slotsI.hasNext()) {
					JsonNode slot = slotsI.next();
					JsonNode stereotype = slot.get("stereotype");
					if (stereotype == null) {
						continue;
					}
					String browser = stereotype.get("browserName").asText();
					// Overwritten on every slot, so the node's platform comes from the last slot
					// with a stereotype, and stays null when no slot has one.
					platform = stereotype.get("platformName").asText();
					// Counts slots per browser, e.g. slots chrome, chrome, firefox give chrome=2
					// and firefox=1.
					if (!capMap.containsKey(browser)) {
						capMap.put(browser, 0);
					}
					capMap.put(browser, capMap.get(browser) + 1);
				}
				// HashMap iteration sets the order of the capability list, so that order is not
				// fixed.
				for (Map.Entry<String, Integer> entry : capMap.entrySet()) {
					caps.add(new SeleniumNodeCapability(entry.getKey(), entry.getValue()));
				}
				nodeInfo.setPlatform(platform);
				nodeInfo.setCapabilities(caps);
				snis.add(nodeInfo);
			}
			shi.setNodes(snis);
		} catch (Exception e) {
			log.error("Could not parse Selenium node information!", e);
		}
		return shi;
	}

	public static boolean checkTestServerRunning(String testToolUrl) {
		try {
			testToolUrl = testToolUrl.endsWith("/") ? testToolUrl : testToolUrl + "/";
			JsonNode root = mapper.readTree(URI.create(testToolUrl + "rest/health").toURL());
			// Any body Jackson can parse counts as running; connection or parse errors reach the
			// catch and give false.
			return root != null;
		} catch (Exception e) {
			log.error("Failed to check test server status!", e);
		}
		return false;
	}
}
