/*
 * Holds reconnect settings for the cluster websocket connection, read from system properties by
 * load. A policy counts as enabled as soon as an interval or a retry count is given, while the
 * delay between attempts always falls back to a default.
 */
package org.lordelio.cluster.sessionpool.services.websocket.util;

import com.google.common.primitives.Ints;
import com.google.common.primitives.Longs;

import org.lordelio.Constants;

public class ReconnectPolicy {
	private boolean enabled;
	private Long interval;
	private Integer retries;
	private Long delayBetween;

	public ReconnectPolicy(Long interval, Integer retries, Long delayBetween) {
		this.interval = interval;
		this.retries = retries;
		this.delayBetween = delayBetween;
		// With only -Dsessionpool.reconnect.retries=5 set, interval stays null, retries is 5, and
		// enabled becomes true.
		this.enabled = interval != null || retries != null;
	}

	public static ReconnectPolicy load(){
		// An absent property yields an empty string, and tryParse turns that or any non-number
		// into null rather than throwing.
		Long interval = Longs.tryParse(System.getProperty("sessionpool.reconnect.interval",""));
		Integer retries = Ints.tryParse(System.getProperty("sessionpool.reconnect.retries",""));
		// Long.getLong returns the Constants default when the property is missing or cannot be
		// decoded as a long.
		Long delayBetween = Long.getLong("sessionpool.reconnect.delay", Constants.SESSION_POOL_RECONNECT_DELAY_DEFAULT);
		return new ReconnectPolicy(interval,retries,delayBetween);
	}

	public boolean isEnabled() {
		return enabled;
	}

	public Long getInterval() {
		return interval;
	}

	public Integer getRetries() {
		return retries;
	}

	public Long getDelayBetween() {
		return delayBetween;
	}
}
