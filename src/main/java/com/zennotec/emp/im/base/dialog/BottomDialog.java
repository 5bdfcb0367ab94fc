/*
 * Shows a caller-supplied view as a dialog pinned to the bottom of the screen. The dialog is
 * stretched to full width, as tall as its content, and uses the BottomDialogAnim window animation.
 */
package com.zennotec.emp.im.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.zennotec.emp.im.base.R;

/**
 * 可扩展的自定义dialog：BottomDialog
 */

public class BottomDialog extends  Dialog{
    /**
     * 在底部显示的dialog
     * @param context context
     * @param view dialog的视图
     */
    public BottomDialog(Context context,View view) {
        super(context, R.style.Dialog);
        setContentView(view);
        // Gravity and size take effect once the edited attributes are passed back through
        // setAttributes below.
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.gravity = Gravity.BOTTOM;
        getWindow().setWindowAnimations(R.style.BottomDialogAnim);
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(wl);
    }

}
