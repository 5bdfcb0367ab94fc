// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView: a spinner with a title, or the given layout with
// its tv_title view showing the title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.widget.LoadingView;

public class LoadingPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private TextView tvTitle;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        return this;
    }

    @Override
    protected void addInnerContent() {
        View content;
        if (bindLayoutId > 0) {
            content = LayoutInflater.from(getContext()).inflate(bindLayoutId, centerPopupContainer, false);
            tvTitle = content.findViewById(getResources().getIdentifier("tv_title", "id", getContext().getPackageName()));
        } else {
            LinearLayout box = new LinearLayout(getContext());
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(Color.parseColor("#CC000000"));
            bg.setCornerRadius(pad / 2f);
            box.setBackground(bg);
            box.addView(new LoadingView(getContext()));
            tvTitle = new TextView(getContext());
            tvTitle.setTextColor(Color.WHITE);
            box.addView(tvTitle);
            content = box;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        centerPopupContainer.addView(content, lp);
        setTitle(title);
    }

    @Override
    protected int getPopupWidth() {
        return LayoutParams.WRAP_CONTENT;
    }
}
