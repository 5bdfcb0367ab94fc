package cn.talrira.emp.thirdparty.photoview.log;

/**
 * LogManager(This class in not thread safe)
 * <p/>
 * By supplying a custom logger through {@link #setLogger(Logger)} you control
 * where and how messages are logged.
 * <p/>
 * By default a {@link LoggerDefault} is used.
 *
 */
public final class LogManager {

    private static Logger logger = new LoggerDefault();

    /**
     * Not synchronized; a null argument makes getLogger return null.
     */
    public static void setLogger(Logger loggerProxy) {
        logger = loggerProxy;
    }

    public static Logger getLogger() {
        return logger;
    }

}
