// Stand-in for the Baidu push SDK's in-memory image cache (not served here): the given number of bitmaps by
// key, least recently used dropped first.
package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;
import android.util.LruCache;

public class f {
    private final LruCache<String, Bitmap> cache;

    public f(int maxCount) {
        cache = new LruCache<>(maxCount);
    }

    public Bitmap a(String key) {
        return cache.get(key);
    }

    public void a(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
