// Stand-in for XToast (com.github.getActivity:XToast): a view shown over the activity's window for a while.
package com.hjq.xtoast;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

@SuppressWarnings("unchecked")
public class XToast<X extends XToast<?>> {
    private final Activity activity;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private View contentView;
    private int duration;
    private boolean showing;

    public XToast(Activity activity) {
        this.activity = activity;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.gravity = Gravity.CENTER;
        params.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

    /** How long it stays, in milliseconds (0: until cancelled). */
    public X setDuration(int duration) {
        this.duration = duration;
        return (X) this;
    }

    public X setView(int layoutId) {
        contentView = LayoutInflater.from(activity).inflate(layoutId, new FrameLayout(activity), false);
        return (X) this;
    }

    public X setAnimStyle(int animStyle) {
        params.windowAnimations = animStyle;
        return (X) this;
    }

    public X setImageDrawable(int viewId, int drawableId) {
        View view = contentView.findViewById(viewId);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableId);
        } else if (view != null) {
            view.setBackgroundResource(drawableId);
        }
        return (X) this;
    }

    public X setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return (X) this;
    }

    public X show() {
        if (!showing && !activity.isFinishing()) {
            activity.getWindowManager().addView(contentView, params);
            showing = true;
            if (duration > 0) {
                contentView.postDelayed(this::cancel, duration);
            }
        }
        return (X) this;
    }

    public X cancel() {
        if (showing) {
            showing = false;
            activity.getWindowManager().removeViewImmediate(contentView);
        }
        return (X) this;
    }
}
