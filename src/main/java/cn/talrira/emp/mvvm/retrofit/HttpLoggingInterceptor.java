/*
 * Each call is logged as two entries at colorLevel: the outgoing line before proceeding, then the
 * response line with elapsed time.
 */
package cn.talrira.emp.mvvm.retrofit;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

/**
 * Logs each request and its response under a tag: the lines only (BASIC), with headers
 * (HEADERS), or with bodies too (BODY).
 */
public class HttpLoggingInterceptor implements Interceptor {
    /**
     * Caps the response body shown in the log at 1 MiB; a longer body is cut off in the log.
     */
    private static final long MAX_BODY = 1024 * 1024;

    public enum Level {
        NONE, BASIC, HEADERS, BODY
    }

    private final Logger logger;
    /**
     * Volatile so a level set from another thread is seen by requests already running.
     */
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // At NONE the request passes through with no logging work at all.
        if (printLevel == Level.NONE) {
            return chain.proceed(request);
        }
        // Levels add up: HEADERS also prints the BASIC line, and BODY also prints headers.
        boolean headers = printLevel == Level.HEADERS || printLevel == Level.BODY;
        boolean bodies = printLevel == Level.BODY;
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (headers) {
            log.append('\n').append(request.headers());
        }
        if (bodies && request.body() != null) {
            // The request body is written whole into a buffer copy to be read as UTF-8, with no
            // size cap.
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        logger.log(colorLevel, log.toString());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.request().url())
                .append(" (").append((System.nanoTime() - start) / 1_000_000).append("ms)");
        if (headers) {
            log.append('\n').append(response.headers());
        }
        if (bodies && response.body() != null) {
            // peekBody copies the body, leaving the response body unread for the caller.
            log.append('\n').append(response.peekBody(MAX_BODY).string());
        }
        logger.log(colorLevel, log.toString());
        return response;
    }
}
