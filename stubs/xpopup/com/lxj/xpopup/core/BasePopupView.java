// Stand-in for XPopup's com.lxj.xpopup.core.BasePopupView: a popup whose content view is shown in a Dialog window.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The container the content goes into. */
    protected abstract FrameLayout getPopupContainer();

    protected int getImplLayoutId() {
        return 0;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() > 0) {
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), getPopupContainer(), true);
        }
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    protected int getPopupGravity() {
        return Gravity.CENTER;
    }

    protected int getPopupWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public BasePopupView show() {
        if (!created) {
            created = true;
            addInnerContent();
            onCreate();
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        if (!dialog.isShowing()) {
            dialog.show();
        }
        return this;
    }

    private Dialog createDialog() {
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(getContext()) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                View keep = popupInfo.notDismissWhenTouchInView;
                if (keep != null) {
                    int[] at = new int[2];
                    keep.getLocationOnScreen(at);
                    if (new Rect(at[0], at[1], at[0] + keep.getWidth(), at[1] + keep.getHeight())
                            .contains((int) event.getRawX(), (int) event.getRawY())) {
                        return true;
                    }
                }
                return super.onTouchEvent(event);
            }
        };
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        d.setContentView(this);
        d.setCancelable(!Boolean.FALSE.equals(popupInfo.isDismissOnBackPressed));
        d.setCanceledOnTouchOutside(!Boolean.FALSE.equals(popupInfo.isDismissOnTouchOutside));
        d.setOnDismissListener(x -> {
            onDismiss();
            if (popupInfo.isDestroyOnDismiss) {
                dialog = null;
            }
        });
        Window window = d.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(getPopupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = getPopupGravity();
        if (Boolean.FALSE.equals(popupInfo.hasShadowBg)) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            lp.dimAmount = Color.alpha(XPopup.getShadowBgColor()) / 255f;
        }
        if (popupInfo.atView != null) {
            int[] at = new int[2];
            popupInfo.atView.getLocationOnScreen(at);
            lp.gravity = Gravity.TOP | Gravity.START;
            lp.y = at[1] + popupInfo.atView.getHeight();
        }
        if (popupInfo.isClickThrough) {
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        if (popupInfo.popupAnimation == PopupAnimation.NoAnimation) {
            lp.windowAnimations = 0;
        }
        window.setAttributes(lp);
        if (popupInfo.isLightNavigationBar) {
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
        return d;
    }

    /**
     * Closes the dialog at once, so onDismiss runs without any exit animation from the popup
     * itself, unlike XPopup, which plays the popup's dismiss animation first and calls onDismiss
     * only after it ends.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Hides the soft keyboard first, then dismisses. */
    public void smartDismiss() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        dismiss();
    }
}
