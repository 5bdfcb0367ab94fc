// Stand-in for Cockroach (com.wanjian:cockroach, not served here): an uncaught exception of any thread goes to
// the handler instead of ending the process. (The original also keeps the main looper alive after one; that
// part would take over the test host's main looper and is left out.)
package com.wanjian.cockroach;

public final class Cockroach {
    public interface ExceptionHandler {
        void handlerException(Thread thread, Throwable throwable);
    }

    private Cockroach() {
    }

    public static void install(ExceptionHandler handler) {
        Thread.setDefaultUncaughtExceptionHandler(handler::handlerException);
    }
}
