/*
 * Builds an executor that runs submitted tasks one at a time in FIFO order, on a worker made on
 * demand by the given factory.
 */
package org.lordelio.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class SingleThreadCachedExecutor {

	public static ExecutorService create(long idleTimeoutMillis, ThreadFactory threadFactory) {
		// at most one worker thread, which stops after being idle for idleTimeoutMillis
		ThreadPoolExecutor ex = new ThreadPoolExecutor(0, 1, idleTimeoutMillis, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory, new ThreadPoolExecutor.AbortPolicy());
		// This throws IllegalArgumentException unless idleTimeoutMillis is positive; the queue is
		// unbounded, so AbortPolicy rejects tasks only after shutdown.
		ex.allowCoreThreadTimeOut(true);
		return ex;
	}

}
