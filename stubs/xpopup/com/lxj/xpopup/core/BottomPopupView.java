// Stand-in for XPopup's com.lxj.xpopup.core.BottomPopupView: a popup shown at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;

public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(Context context) {
        super(context);
        bottomPopupContainer = new FrameLayout(context);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected FrameLayout getPopupContainer() {
        return bottomPopupContainer;
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM;
    }
}
