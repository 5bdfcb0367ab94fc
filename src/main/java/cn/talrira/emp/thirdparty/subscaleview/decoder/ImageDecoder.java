/*
 * Contract that turns a Uri into a whole Bitmap, given a Context.
 */
package cn.talrira.emp.thirdparty.subscaleview.decoder;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

public interface ImageDecoder {
    Bitmap decode(Context context, Uri uri) throws Exception;
}
