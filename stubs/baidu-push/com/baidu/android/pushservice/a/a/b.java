// Stand-in for the Baidu push SDK's on-disk image cache (not served here): one PNG file per key in the
// directory, decoded down to at most maxPixels pixels.
package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class b {
    private final File dir;
    private final int maxPixels;

    public b(String dir, int version, int maxPixels, f memoryCache) {
        this.dir = new File(dir);
        this.maxPixels = maxPixels;
    }

    public Bitmap a(String key) {
        File file = new File(dir, key);
        return file.isFile() ? a.decode(file.getPath(), null, maxPixels) : null;
    }

    public void a(String key, Bitmap bitmap) {
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        try (OutputStream out = new FileOutputStream(new File(dir, key))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException ignored) {
            // a cache that cannot write keeps working from memory
        }
    }
}
