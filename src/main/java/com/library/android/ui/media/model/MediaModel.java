package com.library.android.ui.media.model;

import java.io.Serializable;

/**
 * A media item the player shows: its name and either a local file path or a URL.
 */
public class MediaModel implements Serializable {

    private String name;

    private String filePath;

    private String url;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
