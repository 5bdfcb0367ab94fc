package com.zennotec.emp.im.base;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * A picture URL whose cache key is the file id, so that the same file loads from the cache whatever its URL's
 * changing query (token, time) holds.
 */
public class MyGlideUrl extends GlideUrl {
    private final String fileId;

    public MyGlideUrl(String url, String fileId) {
        super(url);
        this.fileId = fileId;
    }

    @Override
    public String getCacheKey() {
        return fileId == null ? super.getCacheKey() : fileId;
    }
}
