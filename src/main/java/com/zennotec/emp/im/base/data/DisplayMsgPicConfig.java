/*
 * Carries the options for showing a message picture. The picture id, session id and type are fixed
 * at construction, while the size limits, placeholder and error drawables, cache use and a
 * completion listener are set through chained calls before the config is handed on. Getters only
 * read back what was stored; nothing here validates or loads anything.
 */
package com.zennotec.emp.im.base.data;

import android.graphics.drawable.Drawable;

import com.zennotec.emp.im.base.util.ImageLoaderListener;

/**
 * How a message picture is shown: which file (picId of session sid, source type), its bounds, drawables, cache
 * and the listener told when loading ends. Setters return this for chaining.
 */
public class DisplayMsgPicConfig {
    private final String picId;
    private final String sid;
    private final int type;
    /**
     * Left at 0 when not set; this class gives 0 no meaning of its own, and the reader decides
     * what it means.
     */
    private int maxWidth;
    private int maxHeight;
    private Drawable placeholder;
    private Drawable error;
    /**
     * Caching is on unless enableCache(false) is called.
     */
    private boolean enableCache = true;
    /**
     * Null unless listener is called.
     */
    private ImageLoaderListener listener;

    /**
     * Example: new DisplayMsgPicConfig(picId, sid,
     * type).maxWidth(200).placeholder(d).enableCache(false) gives a single object with those three
     * options set and the rest at their defaults.
     */
    public DisplayMsgPicConfig(String picId, String sid, int type) {
        this.picId = picId;
        this.sid = sid;
        this.type = type;
    }

    public DisplayMsgPicConfig maxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
        return this;
    }

    public DisplayMsgPicConfig maxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        return this;
    }

    public DisplayMsgPicConfig placeholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public DisplayMsgPicConfig error(Drawable error) {
        this.error = error;
        return this;
    }

    public DisplayMsgPicConfig enableCache(boolean enableCache) {
        this.enableCache = enableCache;
        return this;
    }

    public DisplayMsgPicConfig listener(ImageLoaderListener listener) {
        this.listener = listener;
        return this;
    }

    public String getPicId() {
        return picId;
    }

    public String getSid() {
        return sid;
    }

    public int getType() {
        return type;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public Drawable getPlaceholder() {
        return placeholder;
    }

    public Drawable getError() {
        return error;
    }

    public boolean isEnableCache() {
        return enableCache;
    }

    public ImageLoaderListener getListener() {
        return listener;
    }
}
