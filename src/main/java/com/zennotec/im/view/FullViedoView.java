package com.zennotec.im.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * A video view that takes all the room it is given instead of the video's own aspect.
 */
public class FullViedoView extends VideoView {
    public FullViedoView(Context context) {
        super(context);
    }

    public FullViedoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullViedoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
    }
}
