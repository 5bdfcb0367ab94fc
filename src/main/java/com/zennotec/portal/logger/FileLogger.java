package com.zennotec.portal.logger;

import com.orhanobut.logger.FileLoggerInner;
import com.orhanobut.logger.LogAdapter;
import com.orhanobut.logger.Printer;

/**
 * Static facade in which every method forwards its arguments unchanged to FileLoggerInner, so all
 * behaviour lives there. Package-private, so it is visible only inside the logger package.
 */
@Deprecated
final class FileLogger {
    /**
     * Private constructor, because the class only holds static methods.
     */
    private FileLogger() {
    }


    /**
     * Forwards the flag as is; what it turns on is up to FileLoggerInner.init.
     */
    public static void init(boolean useLogger) {
        FileLoggerInner.init(useLogger);
    }


    /**
     * Passed straight through; which printer is used from then on is decided by FileLoggerInner.
     */
    public static void printer(Printer printer) {
        FileLoggerInner.printer(printer);
    }


    /**
     * Adds a log adapter.
     */
    public static void addLogAdapter(LogAdapter adapter) {
        FileLoggerInner.addLogAdapter(adapter);
    }


    /**
     * Counterpart of addLogAdapter; it goes to the same FileLoggerInner adapter list.
     */
    public static void clearLogAdapters() {
        FileLoggerInner.clearLogAdapters();
    }


    /**
     * Takes the priority explicitly, unlike the per-level helpers below.
     */
    public static void log(int priority, String tag, String message, Throwable throwable) {
        FileLoggerInner.log(priority, tag, message, throwable);
    }


    /**
     * Log with debug level
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void d(String tag, String message, Object... args) {
        FileLoggerInner.d(tag, message, args);
    }


    /**
     * Log with debug level
     *
     * @param object Object that will be logged
     */
    public static void d(String tag, Object object) {
        // Object variant with no format arguments; the object is handed over unformatted.
        FileLoggerInner.d(tag, object);

    }


    /**
     * Log with error level
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void e(String tag, String message, Object... args) {
        FileLoggerInner.e(tag, message, args);
    }


    /**
     * Log with error level
     *
     * @param throwable Throwable that will be logged
     * @param message   String that will be logged
     * @param args      one or more arguments referenced by the format specifiers in the message.
     */
    public static void e(String tag, Throwable throwable, String message, Object... args) {
        // The throwable comes before the message, which keeps this overload apart from the one
        // without it.
        FileLoggerInner.e(tag, throwable, message, args);
    }


    /**
     * Log with info level
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void i(String tag, String message, Object... args) {
        FileLoggerInner.i(tag, message, args);
    }


    /**
     * Log with verbose level
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void v(String tag, String message, Object... args) {
        FileLoggerInner.v(tag, message, args);
    }


    /**
     * Log with warning level
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void w(String tag, String message, Object... args) {
        FileLoggerInner.w(tag, message, args);
    }

    /**
     * Log a terrible failure
     *
     * @param message String that will be logged
     * @param args    one or more arguments referenced by the format specifiers in the message.
     */
    public static void wtf(String tag, String message, Object... args) {
        FileLoggerInner.wtf(tag, message, args);
    }

    /**
     * Formats the json content and print it
     *
     * @param json the json content
     */
    public static void json(String tag, String json) {
        FileLoggerInner.json(tag, json);
    }

    /**
     * Formats the xml content and print it
     *
     * @param xml the xml content
     */
    public static void xml(String tag, String xml) {
        FileLoggerInner.xml(tag, xml);
    }


}
