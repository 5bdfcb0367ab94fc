/*
 * Immutable per-request settings made with its Builder. build copies the headers into a new
 * ordered map, so later changes to the builder do not reach options already built.
 */
package com.library.android.widget.plug.request.helper;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 单次请求的选项：请求头和用于取消请求的标签
 */
public class HappOkhttpOption {

    private final Map<String, String> headers;
    /**
     * When this is null the request is untagged and cannot be cancelled by tag.
     */
    private final String tag;

    private HappOkhttpOption(Builder builder) {
        this.headers = new LinkedHashMap<>(builder.headers);
        this.tag = builder.tag;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private final Map<String, String> headers = new LinkedHashMap<>();
        private String tag;

        /**
         * 同名请求头后加的覆盖先加的
         */
        public Builder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /**
         * Giving several requests the same tag lets a single cancel call stop them all.
         */
        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public HappOkhttpOption build() {
            return new HappOkhttpOption(this);
        }
    }
}
