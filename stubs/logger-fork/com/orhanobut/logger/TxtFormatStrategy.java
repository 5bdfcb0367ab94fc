// Stand-in for a fork's class beside com.orhanobut:logger 2.2.0 (the served library): one text line per log,
// "yyyy-MM-dd HH:mm:ss.SSS LEVEL/<tag>-<call tag>: message", appended on a background thread to
// <LoggerSdk.getLoggerDirectory()>/log_<yyyyMMdd>.txt (the app prunes that folder by the date in the names).
package com.orhanobut.logger;

import android.os.Handler;
import android.os.HandlerThread;

import com.zennotec.portal.logger.LoggerSdk;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TxtFormatStrategy implements FormatStrategy {
    private static Handler writer;
    private final String tag;

    private TxtFormatStrategy(Builder builder) {
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        Date now = new Date();
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(now) + " " + Utils.logLevel(priority)
                + "/" + LogcatFormatStrategy.formatTag(tag, onceOnlyTag) + ": " + message.replace("\n", " <br> ") + "\n";
        String fileName = "log_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(now) + ".txt";
        writer().post(() -> {
            File folder = new File(LoggerSdk.getLoggerDirectory());
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return;
            }
            try (Writer out = new FileWriter(new File(folder, fileName), true)) {
                out.write(line);
            } catch (IOException ignored) {
                // a log that cannot be written is dropped
            }
        });
    }

    private static synchronized Handler writer() {
        if (writer == null) {
            HandlerThread thread = new HandlerThread("TxtLogWriter");
            thread.start();
            writer = new Handler(thread.getLooper());
        }
        return writer;
    }

    public static class Builder {
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public TxtFormatStrategy build() {
            return new TxtFormatStrategy(this);
        }
    }
}
