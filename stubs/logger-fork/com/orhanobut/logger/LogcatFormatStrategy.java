// Stand-in for a fork's class beside com.orhanobut:logger 2.2.0 (the served library): plain logcat lines,
// optionally with the thread name, under "<tag>-<call tag>", split into chunks logcat accepts.
package com.orhanobut.logger;

/**
 * Adds the thread name when enabled, tags lines by formatTag (shared with TxtFormatStrategy), and
 * logs 4000-char chunks: 9000 chars give 4000, 4000 and 1000; empty text logs nothing.
 */
public class LogcatFormatStrategy implements FormatStrategy {
    private static final int CHUNK_SIZE = 4000;
    private final boolean showThreadInfo;
    private final String tag;
    private final LogStrategy logStrategy = new LogcatLogStrategy();

    private LogcatFormatStrategy(Builder builder) {
        showThreadInfo = builder.showThreadInfo;
        tag = builder.tag;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void log(int priority, String onceOnlyTag, String message) {
        String logTag = formatTag(tag, onceOnlyTag);
        String text = showThreadInfo ? "[" + Thread.currentThread().getName() + "] " + message : message;
        for (int start = 0; start < text.length(); start += CHUNK_SIZE) {
            logStrategy.log(priority, logTag, text.substring(start, Math.min(text.length(), start + CHUNK_SIZE)));
        }
    }

    static String formatTag(String tag, String onceOnlyTag) {
        return !Utils.isEmpty(onceOnlyTag) && !Utils.equals(tag, onceOnlyTag) ? tag + "-" + onceOnlyTag : tag;
    }

    public static class Builder {
        private boolean showThreadInfo = true;
        private String tag = "PRETTY_LOGGER";

        private Builder() {
        }

        public Builder showThreadInfo(boolean show) {
            showThreadInfo = show;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogcatFormatStrategy build() {
            return new LogcatFormatStrategy(this);
        }
    }
}
