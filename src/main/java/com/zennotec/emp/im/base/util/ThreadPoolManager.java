/*
 * Runs Runnables on named thread pools shared through one lazily loaded instance. addTask and
 * removeTask look up the pool for a type and create it on first use. exitThreadPool shuts that
 * pool down and drops it, so a later addTask with the same type builds a fresh pool. Each pool
 * sizes itself from the processor count and queues up to 128 waiting tasks.
 */
package com.zennotec.emp.im.base.util;

import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Keeps one lazily created executor per type string. The map is a plain HashMap guarded by this
 * object's lock.
 */
public class ThreadPoolManager {
    private HashMap<String, ThreadPoolExecutor> threadPoolMap = new HashMap<>(2);
    private int CPU_COUNT = Runtime.getRuntime().availableProcessors();

    /**
     * Example with 4 processors: 5 core threads and at most 9. Threads beyond the core start only
     * once the 128-slot queue is full.
     */
    private int CORE_POOL_SIZE = CPU_COUNT + 1;
    private int MAXIMUM_POOL_SIZE = CPU_COUNT * 2+1;
    private long KEEP_ALIVE_TIME = 3;
    private int QUEUE_SIZE = 128;


    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that a one-time, thread-safe step.
     */
    private static class Instance {
        private static ThreadPoolManager instance = new ThreadPoolManager();
    }

    private ThreadPoolManager() {

    }

    public static ThreadPoolManager getInstance() {
        return Instance.instance;
    }


    /**
     * Synchronized so two callers with the same new type cannot both see null and each create a
     * pool.
     */
    private synchronized ThreadPoolExecutor getThreadPool(String type) {
        ThreadPoolExecutor threadPoolExecutor = threadPoolMap.get(type);
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ThreadPoolExecutor(CORE_POOL_SIZE, MAXIMUM_POOL_SIZE,
                    KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                    new ArrayBlockingQueue<Runnable>(QUEUE_SIZE),Executors.defaultThreadFactory(),
                    new RejectedExecutionHandler() {
                        @Override
                        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                            // A task that is refused (all threads busy and the queue full, or the
                            // pool shut down) is only logged and dropped, so addTask does not
                            // throw.
                            Logger.d("$ThreadPoolManager  RejectedExecutionHandler----");
                        }
                    });
            // Core threads also end after 3 idle seconds, so an unused pool keeps no threads
            // alive.
            threadPoolExecutor.allowCoreThreadTimeOut(true);
            threadPoolMap.put(type, threadPoolExecutor);
        }
        return threadPoolExecutor;
    }

    public void removeTask(String type, Runnable runnable) {
        ThreadPoolExecutor executorService = getThreadPool(type);
        // Only a task still waiting in the queue is removed; one already running is left alone.
        // For an unknown type, this first creates an empty pool.
        executorService.getQueue().remove(runnable);
    }

    public void addTask(final String type, final Runnable runnable) {
        ThreadPoolExecutor executorService = getThreadPool(type);
        executorService.execute(runnable);
    }

    /**
     * 移除全部Thread
     */
    public synchronized void exitThreadPool(String type) {
        ThreadPoolExecutor threadPoolExecutor = threadPoolMap.get(type);
        if (threadPoolExecutor != null) {
            // shutdownNow interrupts running tasks and discards queued ones before the type is
            // forgotten.
            threadPoolExecutor.shutdownNow();
            threadPoolMap.remove(type);
        }
    }

}
