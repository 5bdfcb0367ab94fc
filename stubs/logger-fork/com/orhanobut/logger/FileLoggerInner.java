// Stand-in for a fork's class beside com.orhanobut:logger 2.2.0 (the served library): a second Logger with its
// own printer and adapters, whose calls name their tag first; it logs only after init(true).
package com.orhanobut.logger;

/**
 * Static front to one swappable Printer: each logging call reaches it only after init(true) sets
 * the flag, else it is dropped; adapters added before printer() replaces the Printer stay on the
 * old one.
 */
public final class FileLoggerInner {
    private static volatile boolean enabled;
    private static volatile Printer printer = new LoggerPrinter();

    private FileLoggerInner() {
    }

    public static void init(boolean useLogger) {
        enabled = useLogger;
    }

    public static void printer(Printer p) {
        printer = p;
    }

    public static void addLogAdapter(LogAdapter adapter) {
        printer.addAdapter(adapter);
    }

    public static void clearLogAdapters() {
        printer.clearLogAdapters();
    }

    public static void log(int priority, String tag, String message, Throwable throwable) {
        if (enabled) {
            printer.log(priority, tag, message, throwable);
        }
    }

    public static void d(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).d(message, args);
        }
    }

    public static void d(String tag, Object object) {
        if (enabled) {
            printer.t(tag).d(object);
        }
    }

    public static void e(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).e(message, args);
        }
    }

    public static void e(String tag, Throwable throwable, String message, Object... args) {
        if (enabled) {
            printer.t(tag).e(throwable, message, args);
        }
    }

    public static void i(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).i(message, args);
        }
    }

    public static void v(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).v(message, args);
        }
    }

    public static void w(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).w(message, args);
        }
    }

    public static void wtf(String tag, String message, Object... args) {
        if (enabled) {
            printer.t(tag).wtf(message, args);
        }
    }

    public static void json(String tag, String json) {
        if (enabled) {
            printer.t(tag).json(json);
        }
    }

    public static void xml(String tag, String xml) {
        if (enabled) {
            printer.t(tag).xml(xml);
        }
    }
}
