package cn.talrira.emp.mvvm.view.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A flex box layout whose content can be clipped to rounded corners.
 */
public class RoundFlexboxLayout extends FlexboxLayout {
    public RoundFlexboxLayout(Context context) {
        super(context);
    }

    public RoundFlexboxLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundFlexboxLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Clips the layout to corners of this radius in px; 0 leaves it square. */
    public void setRadius(int radius) {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(radius > 0);
    }
}
