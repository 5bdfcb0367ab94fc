package cn.talrira.emp.mvvm.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Shrinks each picked image to at most MAX_SIDE px on its longer side and stores it as JPEG in
 * the cache; an image that cannot be read keeps its original (null result).
 */
public class EmpCompressEngine implements CompressFileEngine {
    private static final int MAX_SIDE = 1280;

    public static EmpCompressEngine createCompressEngine() {
        return new EmpCompressEngine();
    }

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        for (Uri uri : source) {
            // The picker matches each result to the path it handed in: a file's path, or a content uri.
            call.onCallback("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString(), compress(context, uri));
        }
    }

    private static String compress(Context context, Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sample;
            Bitmap bitmap;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                return null;
            }
            File out = new File(context.getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + uri.hashCode() + ".jpg");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
