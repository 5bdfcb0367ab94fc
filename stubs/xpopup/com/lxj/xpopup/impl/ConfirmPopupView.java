// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView: title, message, cancel and confirm buttons.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class ConfirmPopupView extends CenterPopupView {
    protected CharSequence title, content, hint, cancelText = "取消", confirmText = "确定";
    protected OnConfirmListener confirmListener;
    protected OnCancelListener cancelListener;
    public boolean isHideCancel;
    protected LinearLayout body;

    public ConfirmPopupView(Context context) {
        super(context);
    }

    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        this.hint = hint;
        return this;
    }

    public ConfirmPopupView setCancelText(CharSequence cancelText) {
        if (cancelText != null) {
            this.cancelText = cancelText;
        }
        return this;
    }

    public ConfirmPopupView setConfirmText(CharSequence confirmText) {
        if (confirmText != null) {
            this.confirmText = confirmText;
        }
        return this;
    }

    public ConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    @Override
    protected void addInnerContent() {
        body = new LinearLayout(getContext());
        body.setOrientation(LinearLayout.VERTICAL);
        int pad = dp(20);
        body.setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        body.setBackground(bg);
        addText(title, 18, Color.BLACK).setTypeface(Typeface.DEFAULT_BOLD);
        addText(content, 15, Color.DKGRAY);
        addInput();
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setGravity(Gravity.END);
        if (!isHideCancel) {
            buttons.addView(button(cancelText, Color.GRAY, v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            }));
        }
        buttons.addView(button(confirmText, XPopup.getPrimaryColor(), v -> onConfirmClick()));
        body.addView(buttons);
        centerPopupContainer.addView(body);
    }

    protected void addInput() {
    }

    protected void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        dismiss();
    }

    protected TextView addText(CharSequence text, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        tv.setPadding(0, 0, 0, dp(12));
        tv.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        body.addView(tv);
        return tv;
    }

    private TextView button(CharSequence text, int color, OnClickListener onClick) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(color);
        tv.setPadding(dp(16), dp(10), dp(16), dp(10));
        tv.setOnClickListener(onClick);
        return tv;
    }

    protected int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
