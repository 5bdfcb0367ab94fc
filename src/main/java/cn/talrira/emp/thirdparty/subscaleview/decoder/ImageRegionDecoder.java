/*
 * Contract in which init takes a Context and Uri and returns a Point, and decodeRegion returns a
 * Bitmap for a Rect at a sample size.
 */
package cn.talrira.emp.thirdparty.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

public interface ImageRegionDecoder {
    Point init(Context context, Uri uri) throws Exception;

    Bitmap decodeRegion(Rect sRect, int sampleSize);

    boolean isReady();

    void recycle();
}
