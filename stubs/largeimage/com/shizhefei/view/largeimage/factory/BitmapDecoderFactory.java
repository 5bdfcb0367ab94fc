// Stand-in for LargeImageView (com.shizhefei:LargeImageView): where an image is decoded from.
package com.shizhefei.view.largeimage.factory;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

public interface BitmapDecoderFactory {
    /** Decodes with the given options (bounds only when inJustDecodeBounds is set). */
    Bitmap decode(BitmapFactory.Options options) throws IOException;
}
