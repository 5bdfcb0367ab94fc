/*
 * Builds a bottom action sheet from inflated row layouts kept in mButtons. addAction and addTips
 * inflate a row through addButton and append it, and removeAction drops rows by title text. show
 * inflates a new container, moves every row into it, gives the first row a special background, and
 * opens the sheet through XPopup, keeping the popup so dismiss can close it. Rows stay in the list
 * after showing, so the same builder can be shown again.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.databinding.ViewBottomUpPopWindowBinding;
import cn.talrira.emp.mvvm.helper.Color;

import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexboxLayout;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zennotec.aphone.base.util.ScreenUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class EmpDownUpPopupWindow {

    private Context mContext;
    /**
     * The order of this list is the top-to-bottom order of the rows in the sheet.
     */
    private List<FlexboxLayout> mButtons = new ArrayList<>();


    private BasePopupView popupView;


    public EmpDownUpPopupWindow(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Each row layout must contain tvTitle, because findViewById returns null otherwise and the
     * callers use the result directly.
     */
    private EmpTextView getTitleTextView(FlexboxLayout mButton) {
        return (EmpTextView) mButton.findViewById(R.id.tvTitle);
    }

    private EmpTextView getDescriptionTextView(FlexboxLayout mButton) {
        return (EmpTextView) mButton.findViewById(R.id.tvDescription);
    }

    private EmpImageView getIconImageView(FlexboxLayout mButton) {
        return (EmpImageView) mButton.findViewById(R.id.ivIcon);
    }

    /**
     * This overload passes no description, no colour and no icon (0).
     */
    public FlexboxLayout addButton(String title, View.OnClickListener onClickListener, Boolean isTitle, int layoutResId, Boolean isAddToList) {
        return addButton(title, "", "", 0, onClickListener, isTitle, layoutResId, isAddToList);
    }

    public FlexboxLayout addButton(String title, String description, String color, int icon, View.OnClickListener onClickListener, Boolean isTitle, int layoutResId, Boolean isAddToList) {
        // Inflating with a null parent means the XML root's layout params take effect only once
        // the row is added to the container.
        FlexboxLayout p = (FlexboxLayout) LayoutInflater.from(mContext).inflate(layoutResId, null);
        p.setOnClickListener(onClickListener);

        EmpTextView tvTitle = getTitleTextView(p);
        EmpTextView tvDescription = getDescriptionTextView(p);

        // Title rows are centred with 17dp top and bottom margins and their description hidden.
        // Rows with a description show it. Plain rows with no icon get an 18dp bottom margin and
        // vertically centred text. A row with an icon but no description keeps its layout's
        // defaults.
        if (isTitle) {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setAlignSelf(AlignSelf.CENTER);
            layoutParams.setMargins(0, ScreenUtil.dp2px(tvTitle.getContext(), 17f), 0, ScreenUtil.dp2px(tvTitle.getContext(), 17f));
            tvTitle.setLayoutParams(layoutParams);

            tvDescription.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(description)) {
            tvDescription.setText(description);
            tvDescription.setVisibility(View.VISIBLE);
        } else {
            if (icon == 0) {
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) tvTitle.getLayoutParams();
                layoutParams.bottomMargin = ScreenUtil.dp2px(tvTitle.getContext(), 18f);
                tvTitle.setLayoutParams(layoutParams);
                tvTitle.setGravity(Gravity.CENTER_VERTICAL);
                if (tvDescription != null) {
                    tvDescription.setVisibility(View.GONE);
                }
            }
        }
        tvTitle.setText(title);

        // The colour is applied only when it is non-empty and starts with '#', for example
        // "#FF0000". Otherwise the layout's text colour stays.
        if (StringUtils.isNotEmpty(color) && color.startsWith("#")) {
            tvTitle.setTextColor(Color.parseColor(color));
        }
        // The icon lookup runs only when an icon id is given, so layouts without ivIcon work for
        // icon 0.
        if (icon != 0) {
            EmpImageView ivIcon = getIconImageView(p);
            ivIcon.setImageResource(icon);
        }
        // isAddToList sets only the enabled state, so tips rows are disabled. The row is added to
        // mButtons either way.
        p.setEnabled(isAddToList);
        if (mButtons != null) {
            mButtons.add(p);
        }
        return p;
    }

    public EmpDownUpPopupWindow removeAction(String title) {

        if (mButtons == null || mButtons.isEmpty()) {
            return this;
        }

        // The iterator's own remove avoids a concurrent-modification error. Every row with a
        // matching title is removed, not just the first.
        Iterator<FlexboxLayout> iterator = mButtons.iterator();
        while (iterator.hasNext()) {
            FlexboxLayout mButton = iterator.next();
            EmpTextView tvTitle = getTitleTextView(mButton);
            if (tvTitle.getText().equals(title)) {
                iterator.remove();
            }
        }
        return this;
    }

    public EmpDownUpPopupWindow addAction(String title, String description, String color, int icon, View.OnClickListener onClickListener, Boolean isTitle) {
        int layoutId;
        // Icon 0 means no icon and picks the plain row layout. Any other id picks the layout with
        // an image.
        if (icon == 0) {
            layoutId = R.layout.view_bottom_up_pop_window_item;
        } else {
            layoutId = R.layout.view_bottom_up_pop_window_item_icon;
        }
        addButton(title, description, color, icon, onClickListener, isTitle, layoutId, true);
        return this;
    }

    public EmpDownUpPopupWindow addAction(String title, View.OnClickListener onClickListener, Boolean isTitle) {
        addButton(title, onClickListener, isTitle, R.layout.view_bottom_up_pop_window_item, true);
        return this;
    }

    public EmpDownUpPopupWindow addTips(String title) {
        // Tips rows have no click listener and are added disabled.
        addButton(title, null, false, R.layout.view_bottom_up_pop_window_tips, false);
        return this;
    }

    public void dismiss() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    public void show() {

        ViewBottomUpPopWindowBinding binding = ViewBottomUpPopWindowBinding.inflate(LayoutInflater.from(mContext), null, false);

        for (FlexboxLayout mButton : mButtons) {
            // show inflates a new container on every call, so each row is first detached from the
            // previous one, since a view may have only one parent.
            if (mButton.getParent() instanceof ViewGroup) {
                ((ViewGroup) mButton.getParent()).removeView(mButton);
            }
            binding.popContainer.addView(mButton);
            mButton.setVisibility(View.VISIBLE);
        }

        // show requires at least one row, because the first entry is read without checking.
        View view = mButtons.get(0);
        view.setBackgroundResource(R.drawable.emp_bottom_up_pop_item_bg);

        // Only the most recent popup is kept, so dismiss closes just that one.
        popupView = new XPopup.Builder(mContext).asCustom(new EmpBottomPopupWindow(mContext, binding)).show();

    }
}
