/*
 * Decides each cycle whether to start, resume, auto-drain or stop session pools, by comparing the
 * combined free instance slots against configured bounds, then runs the configured start or stop
 * script. handleScaling tallies the pools, takes one branch, and records the direction and time of
 * the last upscale or auto-drain, so a downscale soon after an upscale is held back. Scripts run
 * synchronously through startScript, which publishes the process output stream under a lock. A
 * background task polls that stream every 100 ms and logs it line by line until startScript clears
 * it.
 */
package org.lordelio.admin.server.services.autoscaling.config.module.impl;

import java.io.InputStream;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.lordelio.admin.server.services.autoscaling.config.AutoScalingConfig;
import org.lordelio.admin.server.services.autoscaling.config.module.AbstractAutoScalingSessionPoolModule;
import org.lordelio.admin.server.services.autoscaling.service.AutoScalingService;
import org.lordelio.admin.server.services.autoscaling.service.data.SessionPoolScalingInfo;
import org.lordelio.admin.server.services.autoscaling.service.impl.AutoScalingManager;
import org.lordelio.util.NamedThreadFactory;
import org.lordelio.util.VariableSubstitutor;

public class DefaultAutoScalingSessionPoolModule extends AbstractAutoScalingSessionPoolModule<DefaultAutoScalingSessionPoolModuleConfig> {

	/**
	 * Logs under the AutoScalingService logger name, so script output and scaling decisions appear
	 * with that service's entries.
	 */
	private static final Logger log = LoggerFactory.getLogger(AutoScalingService.class);

	/**
	 * Direction and monotonic time in ms of the last successful upscale or auto-drain. Read only
	 * to hold back a downscale that follows an upscale too soon.
	 */
	private boolean lastActionWasUpscale = false;
	private long lastActionMillis = 0;

	/**
	 * Next number to try for generated pool ids. It advances past ids already in use and past each
	 * id handed out.
	 */
	private int sessionPoolIdCounter = 0;
	/**
	 * Limits the held-back downscale warning to once, until the next successful action resets it.
	 */
	private boolean shouldDownscaleLogged = false;

	private ScheduledExecutorService processOutputScheduler = Executors.newSingleThreadScheduledExecutor(NamedThreadFactory.getInstance("Lordelio Auto-Scaling Process Output Processor", true));
	/**
	 * Guards processOutputStream, which startScript sets and clears while the polling task reads
	 * it. processBufferOut keeps a partial line between polls.
	 */
	private Object processOutputStreamLock = new Object();
	private InputStream processOutputStream;
	private StringBuilder processBufferOut = new StringBuilder();
	private byte[] processBuffer = new byte[4096];

	public DefaultAutoScalingSessionPoolModule(DefaultAutoScalingSessionPoolModuleConfig config) {
		super(config);
		// Polls every 100 ms after a 100 ms delay, and returns at once when no script is running.
		processOutputScheduler.scheduleWithFixedDelay(() -> {
			try {
				synchronized (processOutputStreamLock) {
					if (processOutputStream == null) {
						return;
					}
					while (processOutputStream != null && processOutputStream.available() > 0) {
						int available = processOutputStream.available();
						// Reads at most the bytes reported available, capped at the 4096-byte
						// buffer, so the read does not block.
						int read = processOutputStream.read(processBuffer, 0, available > processBuffer.length?processBuffer.length:available);
						processBufferOut.append(new String(processBuffer, 0, read));
						// Logs each complete line and drops its trailing carriage return. For a
						// buffer "ab\r\ncd" it logs "ab" and keeps "cd" until its newline arrives.
						while (processBufferOut.indexOf("\n") >= 0) {
							int indexOfNewLine = processBufferOut.indexOf("\n");
							boolean isCR = (indexOfNewLine > 0) && (processBufferOut.charAt(indexOfNewLine - 1) == '\r');
							String msg = processBufferOut.subSequence(0, isCR?indexOfNewLine - 1:indexOfNewLine).toString();
							log.info("[script] " + msg);
							processBufferOut.delete(0, indexOfNewLine + 1);
						}
					}
				}
			} catch (Throwable t) {
				// On any read failure the stream is closed and dropped, so later ticks return
				// early until startScript publishes a new one.
				synchronized (processOutputStreamLock) {
					log.error("Failed to process output of auto-scaling script!", t);
					closeStream(processOutputStream);
					processOutputStream = null;
				}
			}
		}, 100, 100, TimeUnit.MILLISECONDS);
	}

	/**
	 * Counts running, non-draining pools and sums their free slots. Non-static ones are kept as
	 * downscale candidates, and running auto-drained ones are collected, counted as empty when
	 * free slots equal max instances. Then exactly one branch runs: downscale when the pool cap is
	 * reached or free slots meet the minimum, otherwise upscale. The ids of all pools are gathered
	 * so a generated id never repeats a known one.
	 */
	public void handleScaling(AutoScalingConfig scalingConfig, List<SessionPoolScalingInfo> spInfos, AutoScalingManager manager) {
		List<SessionPoolScalingInfo> downscalableSpInfos = new ArrayList<>();
		List<SessionPoolScalingInfo> autoDrainSpInfos = new ArrayList<>();
		List<SessionPoolScalingInfo> autoDrainEmptySpInfos = new ArrayList<>();
		int spCount = 0;
		int totalFreeSlots = 0;
		Set<String> existingIds = new HashSet<>();
		for (SessionPoolScalingInfo spInfo : spInfos) {

			// A pool without a positive max instances count makes the free-slot totals
			// meaningless, so the whole cycle is skipped.
			if (spInfo.getMaxInstances() <= 0) {
				log.warn("Cannot handle scaling, session pool [" + spInfo.getId() + "] has max instances [" + spInfo.getMaxInstances() + "]!");
				return;
			}

			if (!spInfo.isStopped() && !spInfo.isDrainMode()) {
				spCount++;
				totalFreeSlots += spInfo.getFreeSlots();
				if (!spInfo.isStaticSP()) {
					downscalableSpInfos.add(spInfo);
				}
			}

			if (!spInfo.isStopped() && spInfo.isDrainAutoMode()) {
				autoDrainSpInfos.add(spInfo);
				if (spInfo.getFreeSlots() == spInfo.getMaxInstances()) {
					autoDrainEmptySpInfos.add(spInfo);
				}
			}
			existingIds.add(spInfo.getId());
		}

		int downscalableSpCount = downscalableSpInfos.size();

		// Reads as (cap reached and cap non-negative) or enough free slots. For example, min free
		// 5 with 6 free slots enters here even when pools are below the cap.
		if (((spCount >= scalingConfig.getMaxSessionPools()) && (scalingConfig.getMaxSessionPools() >= 0) || totalFreeSlots >= getConfig().getMinFreeInstanceSlots())) {

			// At most one empty auto-drained pool, the first one listed, is stopped per call. The
			// auto-drain check below still runs afterwards.
			if (autoDrainEmptySpInfos.size() > 0) {
				try {
					SessionPoolScalingInfo spInfo = autoDrainEmptySpInfos.get(0);
					log.info("Downscale - stopping empty auto-drained session pool [" + spInfo.getId() + "].");
					VariableSubstitutor subs = VariableSubstitutor.forAutoScaling(spInfo.getId());
					String stopScript = subs.replace(scalingConfig.getStopSessionPoolScriptPath());
					String stopArgs = subs.replace(scalingConfig.getStopSessionPoolScriptArgs());
					stopSessionPool(stopScript, stopArgs, scalingConfig.getStopSessionPoolScriptTimeout());
					if (spCount <= scalingConfig.getMinSessionPools()) {
						log.info("Min session pools reached.");
					}
					log.info("Downscale (stop) success.");
				} catch (Exception e) {
					log.error("Failed to downscale session pool!", e);
				}
			}
			// Auto-drains only when all three hold: a non-static pool exists, the running count is
			// above the minimum, and free slots strictly exceed the maximum, e.g. 11 free with a
			// max of 10.
			if ((downscalableSpCount > 0) && (spCount > scalingConfig.getMinSessionPools()) && totalFreeSlots > getConfig().getMaxFreeInstanceSlots()) {
				long nowMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
				// Only a downscale that follows an upscale is delayed. With an interval of 60 the
				// limit is 60000 ms, so 20000 ms after an upscale this warns once and returns. An
				// interval of 0 or -1 never blocks.
				if (lastActionWasUpscale && nowMillis - lastActionMillis < TimeUnit.SECONDS.toMillis(getConfig().getMinUpDownInterval())) {
					if (!shouldDownscaleLogged) {
						log.warn("Should downscale, but not enough time has passed since last upscale [" + (nowMillis - lastActionMillis) + "]. At least " + getConfig().getMinUpDownInterval() + " seconds must pass according to configuration.");
						shouldDownscaleLogged = true;
					}
					return;
				}
				try {
					log.info("Downscale - max free instance slots reached. Free [" + totalFreeSlots + "] max free [" + getConfig().getMaxFreeInstanceSlots() + "].");
					// Yields null when every candidate has zero free slots, which the null branch
					// below reports.
					SessionPoolScalingInfo spInfo = findMostFreeSessionPool(downscalableSpInfos);
					if (spInfo == null) {
						log.warn("No session pool to auto-drain found!");
					} else {
						log.info("Setting session pool with id [" + spInfo.getId() + "] to DRAIN_AUTO mode.");
						manager.autoDrainSessionPool(spInfo.getId());
						log.info("Downscale (auto-drain) success.");
						lastActionWasUpscale = false;
						lastActionMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
						shouldDownscaleLogged = false;
					}
				} catch (Exception e) {
					log.error("Failed to downscale session pool!", e);
				}
			}
		} else {
			try {
				log.info("Upscale - min free instance slots reached. Free [" + totalFreeSlots + "] min free [" + getConfig().getMinFreeInstanceSlots() + "].");

				// Resuming the auto-drained pool with the most free slots is preferred over
				// starting a new one. If none has a free slot, findMostFreeSessionPool gives null
				// and a new pool is started.
				if (autoDrainSpInfos.size() > 0) {
					SessionPoolScalingInfo autoDrainedSpInfo = findMostFreeSessionPool(autoDrainSpInfos);
					if (autoDrainedSpInfo != null) {
						log.info("Resuming auto-drained session pool [" + autoDrainedSpInfo.getId() + "]");
						manager.resumeSessionPool(autoDrainedSpInfo.getId());
						log.info("Upscale (resume) success.");
						return;
					}
				}

				// The counter advances past ids already in use and past the id just generated,
				// so a pool that has not registered yet is not given the same id again.
				sessionPoolIdCounter = nextSessionPoolNumber(sessionPoolIdCounter, existingIds);
				// With counter 0 and ids sessionpool-auto-0 and sessionpool-auto-1 in use, this
				// yields sessionpool-auto-2 and leaves the counter at 3.
				String nextSessionPoolId = "sessionpool-auto-" + sessionPoolIdCounter++;

				log.info("Starting session pool with generated id [" + nextSessionPoolId + "]");
				VariableSubstitutor subs = VariableSubstitutor.forAutoScaling(nextSessionPoolId);
				String startScript = subs.replace(scalingConfig.getStartSessionPoolScriptPath());
				String startArgs = subs.replace(scalingConfig.getStartSessionPoolScriptArgs());
				// Blocks until the script exits or its timeout in seconds passes. A thrown failure
				// skips the state updates below.
				startSessionPool(startScript, startArgs, scalingConfig.getStartSessionPoolScriptTimeout());
				log.info("Upscale (start) success.");
				lastActionWasUpscale = true;
				lastActionMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
				shouldDownscaleLogged = false;

				// spCount + 1 counts the pool that was just started.
				if (((spCount + 1) >= scalingConfig.getMaxSessionPools()) && (scalingConfig.getMaxSessionPools() > 0)) {
					log.info("Max session pools reached.");
				}
			} catch (Exception e) {
				log.error("Failed to upscale session pool!", e);
			}
		}
	}

	@Override
	public void dispose() {
		// Cancels the output polling task, so its thread does not outlive the module.
		if (this.processOutputScheduler != null) {
			try {
				this.processOutputScheduler.shutdownNow();
			} catch (Throwable t) {
				log.error("Error while shutting down process output scheduler!", t);
			}
		}
	}

	/**
	 * Runs the start script and logs how long it took. A null script path is logged, and the
	 * method returns without throwing. Script failures are logged and rethrown to handleScaling.
	 */
	protected void startSessionPool(String script, String args, int timeout) throws Exception {
		try {
			log.info("Session pool start. Script [" + script + "] args [" + args + "].");
			if (script == null) {
				log.error("Cannot start session pool, startSessionPoolScriptPath is not defined in configuration!");
				return;
			}
			long start = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
			startScript(script, args, timeout);
			long duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - start;
			log.info("Session pool started in " + duration + " ms.");
		} catch (Exception e) {
			log.error("Session pool start failed!");
			throw e;
		}
	}

	/**
	 * Follows the same flow as startSessionPool, running the stop script instead.
	 */
	protected void stopSessionPool(String script, String args, int timeout) throws Exception {
		try {
			log.info("Session pool stop. Script [" + script + "] args [" + args + "].");
			if (script == null) {
				log.error("Cannot stop session pool, stopSessionPoolScriptPath is not defined in configuration!");
				return;
			}
			long start = TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
			startScript(script, args, timeout);
			long duration = TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - start;
			log.info("Session pool stopped in " + duration + " ms.");
		} catch (Exception e) {
			log.error("Session pool stop failed!");
			throw e;
		}
	}

	/**
	 * Builds the command from the absolute script path plus args split on single spaces. Merging
	 * stderr into stdout lets the polling task log both. It then waits up to timeout seconds, and
	 * on timeout kills the process and throws. The finally block closes and clears the shared
	 * stream, so polling stops with the script.
	 */
	private void startScript(String script, String args, int timeout) throws Exception {
		try {
			if (args == null) {
				args = "";
			}
			List<String> command = new ArrayList<String>();
			command.add(Paths.get(script).toAbsolutePath().toString());
			command.addAll(Arrays.asList(args.split(" ")));

			ProcessBuilder processBuilder = new ProcessBuilder(command);
			processBuilder.redirectErrorStream(true);
			Process process = processBuilder.start();

			synchronized (processOutputStreamLock) {
				// Closing any leftover stream first keeps only one published stream at a time.
				closeStream(processOutputStream);
				processOutputStream = process.getInputStream();
			}

			boolean finished = process.waitFor(timeout, TimeUnit.SECONDS);
			if (!finished) {
				log.warn("Process did not finish before timeout. Process will be force killed.");
				process.destroyForcibly();
				throw new IllegalStateException("Failed to wait for script exit status.");
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag before rethrowing, so callers up the stack can still see
			// it.
			Thread.currentThread().interrupt();
			throw e;
		} finally {
			synchronized (processOutputStreamLock) {
				closeStream(processOutputStream);
				processOutputStream = null;
			}
		}
	}

	/**
	 * The id that the module gives the next session pool it starts while the given ids are in use;
	 * a module that is not yet made (null) counts from 0.
	 */
	public static String nextSessionPoolId(DefaultAutoScalingSessionPoolModule module, Set<String> existingIds) {
		// Reads the counter without advancing it, so repeated calls with the same ids return the
		// same id.
		return "sessionpool-auto-" + nextSessionPoolNumber(module == null ? 0 : module.sessionPoolIdCounter, existingIds);
	}

	/**
	 * Returns the first number from counter upward whose generated id is not in existingIds. An
	 * empty set returns counter itself.
	 */
	private static int nextSessionPoolNumber(int counter, Set<String> existingIds) {
		while (existingIds.contains("sessionpool-auto-" + counter)) {
			counter++;
		}
		return counter;
	}

	/**
	 * Picks the first pool with the strictly largest free-slot count. Pools with 0 free are never
	 * picked, so free counts 3, 5, 5 give the second pool and all zeros give null.
	 */
	private SessionPoolScalingInfo findMostFreeSessionPool(List<SessionPoolScalingInfo> spInfos) {
		if (spInfos == null || spInfos.isEmpty()) {
			return null;
		}

		int freeSlots = 0;
		SessionPoolScalingInfo result = null;
		for (SessionPoolScalingInfo spInfo : spInfos) {
			if (spInfo.getFreeSlots() > freeSlots) {
				freeSlots = spInfo.getFreeSlots();
				result = spInfo;
			}
		}
		return result;
	}

	/**
	 * Closes quietly. Close failures are ignored, since the stream is being discarded anyway.
	 */
	private void closeStream(InputStream stream) {
		if (stream == null) {
			return;
		}
		try {
			stream.close();
		} catch (Throwable e) {
		}
	}

}
