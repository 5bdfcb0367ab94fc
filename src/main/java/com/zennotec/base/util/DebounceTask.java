/*
 * Debounces work per string key on one process-wide instance. build stores a Runnable under a key
 * and sets the delay, and run restarts that key's Timer, so only the last call within the delay
 * fires. The Runnable executes on that Timer's own thread. Example: build("a", r, 500L), then
 * run("a") at 0 ms and at 300 ms, runs r once, near 800 ms.
 */
package com.zennotec.base.util;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DebounceTask {
    /**
     * One value shared by all keys; each build overwrites it, and run reads it when scheduling.
     */
    private Long delay;//延时执行时间
    private volatile Map<String, Runnable> runnableMap = new HashMap<>();//任务map
    private volatile Map<String,Timer> timerMap = new HashMap<>();//执行map
    private DebounceTask(){}

    public static DebounceTask getInstance() {
        return DebounceTaskHelper.INSTANCE;
    }

    private static class DebounceTaskHelper {
        private static volatile DebounceTask INSTANCE = new DebounceTask();
    }
    /**
     * A timer already pending is cancelled and does not fire.
     */
    public synchronized void destroy(String key){
        if(runnableMap.containsKey(key)){
            runnableMap.remove(key);
        }
        if(timerMap.containsKey(key)){
            timerMap.remove(key).cancel();
        }
    }
    private synchronized void setParam(String key,Runnable runnable, Long rateMillis){
        runnableMap.put(key, runnable);
        delay = rateMillis;
    }

    /**
     * Returns the singleton so calls can chain, as in getInstance().build(key, r, ms).run(key).
     */
    public DebounceTask build(String key,Runnable runnable, Long rateMillis){
        setParam(key, runnable, rateMillis);
        return getInstance();
    }

    /**
     * Needs an earlier build, since a null delay fails when it is unboxed for schedule.
     */
    public synchronized void run(String key){
        if(timerMap.containsKey(key)){
            timerMap.get(key).cancel();
        }
        final Timer timer = new Timer();
        timerMap.put(key, timer);
        Log.d("DebounceTask","delay1="+delay+", key="+key);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                synchronized (DebounceTask.this) {
                    // A task from a superseded or destroyed timer may already have started; it
                    // stops here unless its timer is still the key's current one.
                    if (timerMap.get(key) != timer) {
                        return;
                    }
                    timerMap.remove(key);
                }
                timer.cancel();
                Log.d("DebounceTask","delay2="+delay+", key="+key);
                if(runnableMap.containsKey(key)){
                    runnableMap.get(key).run();
                }
            }
        },delay);
    }
}
