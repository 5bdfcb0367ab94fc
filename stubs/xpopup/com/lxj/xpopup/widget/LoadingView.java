// Stand-in for XPopup's com.lxj.xpopup.widget.LoadingView: an indeterminate spinner.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Here it is a platform indeterminate ProgressBar, whereas XPopup's LoadingView draws its own
 * spinner.
 */
public class LoadingView extends ProgressBar {
    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
