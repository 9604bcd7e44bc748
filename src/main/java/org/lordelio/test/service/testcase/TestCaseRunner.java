/*
 * Runs a list of LordelioTest cases as a small load test. start() launches a first wave of runs
 * spread over a ramp-up period. Each finished run then asks shouldScheduleNextRun() to start one
 * more run at once. The shared queue rotates the tests, so follow-up runs go round-robin to tests
 * whose run count is still below runs. Every run builds a fresh TestNG instance from its test and
 * executes it on one scheduled pool sized by threads. stop() shuts the pool and clears running,
 * after which no new runs are scheduled.
 */
package org.lordelio.test.service.testcase;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.testng.TestNG;
import org.lordelio.test.service.LordelioTest;

public class TestCaseRunner {
    private static final Logger log = LoggerFactory.getLogger(TestCaseRunner.class);

    private final String id;
    private final ListeningScheduledExecutorService executor;
    private final List<LordelioTest> tests;
    private int threads;
    private int rampUpPeriod;
    private int runs;
    /**
     * Rotation order used by shouldScheduleNextRun; filled in start() and rotated under this
     * object's monitor.
     */
    private Queue<LordelioTest> queue = new LinkedList<>();
    private boolean running = true;

    public TestCaseRunner(String id, List<LordelioTest> tests, int threads, int rampUpPeriod, int runs) {
        // The pool has threads workers; the exiting wrapper makes them daemon threads and waits up
        // to one minute for them at JVM shutdown.
        this.executor = MoreExecutors.listeningDecorator(MoreExecutors.getExitingScheduledExecutorService((ScheduledThreadPoolExecutor)Executors.newScheduledThreadPool(threads), 1, TimeUnit.MINUTES));
        this.id = id;
        this.tests = Collections.synchronizedList(new ArrayList<>(tests));
        this.threads = threads;
        this.rampUpPeriod = rampUpPeriod;
        this.runs = runs;
    }

    public void start() {
        queue.addAll(tests);
        // period is threads started per second of ramp-up; e.g. 4 threads over 8 seconds gives
        // 0.5, so runs start at 0, 2, 4 and 6 seconds and any later ones at 8.
        float period = (float) threads / rampUpPeriod;
        // Stops at the larger of test count and thread count, or once runs full passes over the
        // tests are done; e.g. 3 tests, 5 threads and runs 1 schedule 3 runs, while runs 2
        // schedules 5.
        for (int i = 0, r = 0; i < Math.max(tests.size(), threads) && r < runs; i++) {
            int threadDelay = 0;
            if (period < 1f) {
                if (i < threads) {
                    threadDelay = (int)((1 / period) * i);
                } else {
                    threadDelay = (int)((1 / period) * threads);
                }
            } else {
                if (i < threads) {
                    // 10 threads over 5 seconds gives period 2, so the delays go 0, 0, 1, 1, 2
                    // seconds.
                    threadDelay = (int)(i / period);
                } else {
                    threadDelay = (int)(threads / period);
                }
            }
            LordelioTest test = tests.get(i % tests.size());
            scheduleTestRun(test, threadDelay);
            // r counts completed passes; it rises each time i+1 is a multiple of the test count.
            if (i + 1 > 0 && (i + 1) % tests.size() == 0) {
                r++;
            }
        }
    }

    /**
     * Shares the monitor with the rotation block, so a stop cannot interleave with a rotation;
     * repeated calls return early. shutdownNow interrupts running tests and drops delayed ones not
     * yet started.
     */
    public synchronized void stop() {
        if(!running){
            return;
        }
        running = false;
        this.executor.shutdownNow();
    }

    public boolean isTerminated() {
        return this.executor.isTerminated();
    }

    public boolean isShutdown() {
        return this.executor.isShutdown();
    }

    private void scheduleTestRun(final LordelioTest test, int threadDelay) {
        if (!running) {
            log.info("Runner stopped, will not schedule next run.");
            return;
        }
        // The TestNG instance is built on the scheduling thread before the delay, not when the run
        // begins.
        TestNG testNG = test.createNewTestRun();
        log.info("Schedule " + test.getId() + " run " + test.getRunCount());
        ListenableFuture<LordelioTest> future = executor.schedule(
                () -> {
                    // Throwable is caught so the future completes normally with the test even when
                    // TestNG fails.
                    try {
                        testNG.run();
                    } catch (Throwable t) {
                        log.error("Error while running test!", t);
                    }
                    return test;
                },
                threadDelay, TimeUnit.SECONDS);
        // Runs on the same pool; either outcome makes exactly one attempt at a follow-up, so the
        // number of concurrent run chains stays at the number start() began.
        Futures.addCallback(future, new FutureCallback<LordelioTest>() {
            @Override
            public void onSuccess(LordelioTest result) {
                log.info("Finished " + test.getId());
                shouldScheduleNextRun();
            }

            @Override
            public void onFailure(Throwable t) {
                log.info("Failed " + test.getId());
                shouldScheduleNextRun();
            }
        }, executor);
    }

    private void shouldScheduleNextRun() {
        if(!running){
            log.info("Runner stopped, will not schedule next run.");
            return;
        }
        synchronized (this) {
            // Rotates at most one full lap: each polled test goes back to the tail, and the first
            // with runs left is scheduled with no delay. If every test has reached runs, nothing
            // is scheduled and this chain ends.
            for (int i = 0; i < tests.size(); i++) {
                LordelioTest test = queue.poll();
                queue.offer(test);
                if (test.getRunCount() < this.runs) {
                    scheduleTestRun(test, 0);
                    return;
                }
            }
        }
    }

    public String getId() {
        return id;
    }

    public List<String> getAllTestIds(){
        if(tests!=null && !tests.isEmpty()){
            return tests.stream().map(test->test.getId()).collect(Collectors.toList());
        }else{
            return Collections.emptyList();
        }
    }
}
