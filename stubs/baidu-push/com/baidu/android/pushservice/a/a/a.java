// Stand-in for the Baidu push SDK's image fetcher (not served here): a thread that downloads each URI, decodes
// it down to at most maxPixels pixels, and hands the bitmaps (null where one failed), in the given order, to
// the callback.
package com.baidu.android.pushservice.a.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class a extends Thread {
    private final int maxPixels;
    private final a_2 callback;
    private final Uri[] uris;

    public interface a_2 {
        void a(Bitmap... bitmaps);
    }

    public a(int maxPixels, a_2 callback, Uri[] uris) {
        this.maxPixels = maxPixels;
        this.callback = callback;
        this.uris = uris;
    }

    @Override
    public void run() {
        Bitmap[] bitmaps = new Bitmap[uris.length];
        for (int i = 0; i < uris.length; i++) {
            try (InputStream in = new URL(uris[i].toString()).openStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                bitmaps[i] = decode(null, bytes.toByteArray(), maxPixels);
            } catch (IOException e) {
                bitmaps[i] = null;
            }
        }
        callback.a(bitmaps);
    }

    // from a file path or from bytes, halving the size until it has at most maxPixels pixels
    static Bitmap decode(String path, byte[] data, int maxPixels) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null) {
            BitmapFactory.decodeFile(path, options);
        } else {
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }
        int sample = 1;
        while ((long) (options.outWidth / sample) * (options.outHeight / sample) > maxPixels) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return path != null ? BitmapFactory.decodeFile(path, options) : BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }
}
