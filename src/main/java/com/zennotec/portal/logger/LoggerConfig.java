/*
 * Holds the tag filters that LoggerSdk applies to its console and file log adapters, one tag set
 * and one TagMode per target. Instances are made only through Builder. By default the file target
 * is INCLUDE with an empty set, so nothing goes to file until tags are added. The console target
 * is EXCLUDE with an empty set, so every tag is printed.
 */
package com.zennotec.portal.logger;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class LoggerConfig {

    private Set<String> fileTags;
    private TagMode fileTagMode;
    private Set<String> consoleTags;
    private TagMode consoleTagMode;

    /**
     * The sets are shared with the builder, not copied, so adding tags through the same Builder
     * after build() also changes this config.
     */
    private LoggerConfig(Builder builder) {
        fileTags = builder.fileTags;
        fileTagMode = builder.fileTagMode;
        consoleTags = builder.consoleTags;
        consoleTagMode = builder.consoleTagMode;
    }

    public Set<String> getFileTags() {
        return fileTags;
    }

    public TagMode getFileTagMode() {
        return fileTagMode;
    }

    public Set<String> getConsoleTags() {
        return consoleTags;
    }

    public TagMode getConsoleTagMode() {
        return consoleTagMode;
    }

    /**
     * LoggerSdk adds no adapter at all for a target set to NONE; its filters check only for
     * INCLUDE and treat any other mode as EXCLUDE.
     */
    public enum TagMode {
        /**
         * INCLUDE: 只打印指定标签的日志
         * EXCLUDE: 打印不指定标签的日志
         * NONE: 不打印任何日志
         */
        INCLUDE, EXCLUDE, NONE
    }

    public static final class Builder {
        private Set<String> fileTags = new HashSet<>();
        private TagMode fileTagMode = TagMode.INCLUDE;
        private Set<String> consoleTags = new HashSet<>();
        private TagMode consoleTagMode = TagMode.EXCLUDE;

        public Builder fileTags(Collection<String> fileTags) {
            // Tags accumulate across calls instead of replacing earlier ones, and the HashSet
            // drops duplicates.
            this.fileTags.addAll(fileTags);
            return this;
        }

        public Builder fileTags(String... fileTags) {
            for (String s : fileTags) {
                this.fileTags.add(s);
            }
            return this;
        }

        public Builder fileTagMode(TagMode fileTagMode) {
            this.fileTagMode = fileTagMode;
            return this;
        }

        public Builder consoleTags(Collection<String> consoleTags) {
            this.consoleTags.addAll(consoleTags);
            return this;
        }

        public Builder consoleTags(String... consoleTags) {
            for (String s : consoleTags) {
                this.consoleTags.add(s);
            }
            return this;
        }

        public Builder consoleTagMode(TagMode consoleTagMode) {
            this.consoleTagMode = consoleTagMode;
            return this;
        }

        public LoggerConfig build() {
            return new LoggerConfig(this);
        }
    }

}
