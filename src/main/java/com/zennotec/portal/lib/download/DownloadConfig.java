/*
 * Holds the settings for one download: the source URL, a context, where to save the file, optional
 * request headers, a MIME-type string and notification texts. Instances are made only through the
 * nested Builder. It requires a context and URL and defaults both notification texts to empty
 * strings, and every other field stays null unless its setter is called. The save target is given
 * either as a File or as a parent directory plus file name, and FileUtil.checkConfig rejects a
 * config that has neither.
 */
package com.zennotec.portal.lib.download;

import android.content.Context;

import java.io.File;
import java.util.Map;

public class DownloadConfig {
    private final String url;
    private String saveParentPath;
    private Context context;
    private String fileName;
    private String notificationTitle;
    private String notificationDesc;
    private String mineType;
    private Map<String, String> headers;
    private File file;


    /**
     * Copies each Builder field once; the headers map and File are stored as the same references
     * the Builder held.
     */
    private DownloadConfig(Builder builder) {
        this.url = builder.url;
        this.saveParentPath = builder.saveParentPath;
        this.context = builder.context;
        this.fileName = builder.fileName;
        this.notificationTitle = builder.notificationTitle;
        this.notificationDesc = builder.notificationDesc;
        this.mineType = builder.mineType;
        this.headers = builder.headers;
        this.file = builder.file;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveParentPath() {
        return saveParentPath;
    }

    public Context getContext() {
        return context;
    }

    public String getFileName() {
        return fileName;
    }

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getNotificationDesc() {
        return notificationDesc;
    }

    public String getMineType() {
        return mineType;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public File getFile() {
        return file;
    }

    public final static class Builder {
        final String url;
        String saveParentPath;
        final Context context;
        String fileName;
        String notificationTitle;
        String notificationDesc;
        String mineType;
        Map<String, String> headers;
        File file;

        /**
         * Context and URL are fixed here; the notification texts start empty so their getters
         * return non-null values unless a setter passes null.
         */
        public Builder(Context context, String url) {
            this.context = context;
            this.url = url;
            notificationTitle = "";
            notificationDesc = "";
        }

        /**
         * @param saveParentPath 保存文件的目录
         * @return Builder
         */
        public Builder saveParentPath(String saveParentPath) {
            this.saveParentPath = saveParentPath;
            return this;
        }

        public Builder fileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public Builder file(File file) {
            this.file = file;
            return this;
        }

        public Builder notificationTitle(String notificationTitle) {
            this.notificationTitle = notificationTitle;
            return this;
        }

        public Builder notificationDesc(String notificationDesc) {
            this.notificationDesc = notificationDesc;
            return this;
        }

        public Builder mineType(String mineType) {
            this.mineType = mineType;
            return this;
        }

        /**
         * The map is kept by reference, so later changes the caller makes to it also appear in the
         * built config.
         */
        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }
    }
}
