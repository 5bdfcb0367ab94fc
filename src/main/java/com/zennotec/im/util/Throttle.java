/*
 * Wraps a callback so rapid calls collapse. A call made at least delay ms after the last immediate
 * run fires at once; otherwise it schedules one run delay ms later on a new thread and interrupts
 * any earlier pending one. Calls are serialized by locking on the wrapped callback.
 */
package com.zennotec.im.util;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * 节流工具
 */
@FunctionalInterface
public interface Throttle {

  /**
   * 每delay毫秒执行一次回调。
   *
   * @param callback 回调内容
   * @param delay    间隔时间
   */
  static Throttle build(Throttle callback, long delay) {
    // Starts at build time, so a call within delay of building is deferred, not run.
    AtomicLong lastTime = new AtomicLong(System.currentTimeMillis());
    AtomicReference<Thread> thread = new AtomicReference<>();
    return () -> {
      long now = System.currentTimeMillis();

      synchronized (callback) {
        if (thread.get() != null) {
          // 停止等待，取消挂起的回调
          thread.get().interrupt();
        }

        if (now - lastTime.get() >= delay) {
          // 执行回调
          callback.callback();
          lastTime.set(now);
        } else {
          // 挂起执行回调
          thread.set(new Thread(() -> {
            try {
              // Example with delay 500 and the last run at t=0: a call at t=200 fires at about
              // t=700; a call at t=300 interrupts it and fires at about t=800 instead.
              Thread.sleep(delay);
            } catch (InterruptedException e) {
              return;
            }
            // Deferred runs do not update lastTime.
            callback.callback();
          }));
          thread.get().start();
        }
      }
    };
  }

  /**
   * 回调内容
   */
  void callback();
}
