package cn.talrira.emp.thirdparty.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;

/**
 * Shows a (large) image scaled to fit, decoded at the sample size that the view's size needs, so
 * that a big picture does not take its full size in memory.
 */
public class SubsamplingScaleImageView extends AppCompatImageView {
    private Uri uri;

    public SubsamplingScaleImageView(Context context) {
        this(context, null);
    }

    public SubsamplingScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /**
     * Decoded once the view has its size.
     */
    public final void setImage(Uri uri) {
        this.uri = uri;
        decode();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        decode();
    }

    private void decode() {
        if (uri == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // The largest power of two that still leaves the image at least as big as the view
            int sampleSize = 1;
            while (options.outWidth / (sampleSize * 2) >= getWidth() && options.outHeight / (sampleSize * 2) >= getHeight()) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            Bitmap bitmap;
            try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            setImageBitmap(bitmap);
        } catch (Exception e) {
            setImageBitmap(null);
        }
        uri = null;
    }
}
