/*
 * Builds a tip dialog with a title, scrollable content, and confirm and cancel buttons; the type
 * passed in can hide one of the buttons. The Builder collects settings in DialogParams, and build
 * then constructs the dialog. It hooks ImmersionBar to the activity when that is enabled, and
 * copies the settings into private fields and click handlers. Texts are pushed into the views only
 * when show runs, and an empty title or content hides that view. Either button runs its listener,
 * if one is set, and then closes the dialog.
 */
package com.zennotec.emp.im.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.util.BaseConfigUtil;

/**
 * 提示：dialog
 * 使用SystemTipDialog.Builder()方法实例化
 */

public class SystemTipDialog extends Dialog {
    /**
     * When true, any touch that reaches this dialog's onTouchEvent dismisses it. Defaults to true.
     */
    private boolean canceledOnTouch = true;
    /**
     * title标题
     */
    private String title;
    /**
     * content内容
     */
    private String content;
    /**
     * 确定按钮的内容
     */
    private String positiveText;
    /**
     * 取消按钮的内容
     */
    private String negativeText;
    /**
     * 可以只有一个确定按钮，也可以有两个
     */
    private TextView mTvConfirm;
    /**
     * 可以只有一个确定按钮，也可以有两个
     */
    private TextView mTvCancel;
    /**
     * 只有确定按钮的布局，或者只有取消按钮的布局
     */
    private View divider;
    /**
     * 中间不隐藏的布局
     */
    private TextView mTvDialogTitle;
    /**
     * 中间不隐藏的布局
     */
    private TextView mTvDialogContent;

    /**
     * 提示标题和内昂的dialog的类型
     */
    public static final String TYPE_YES_OR_NO = "yes_or_no";
    /**
     * 提示标题和内昂的dialog的类型
     */
    public static final String TYPE_ONLY_YES = "only_yes";
    /**
     * 提示标题和内昂的dialog的类型
     */
    public static final String TYPE_ONLY_NO = "only_NO";

    /**
     * Private, so instances come from Builder.build. The type decides which buttons show:
     * TYPE_ONLY_YES hides cancel and the divider, and TYPE_ONLY_NO hides confirm and the divider.
     * Any other value, including TYPE_YES_OR_NO or null, keeps both buttons.
     */
    private SystemTipDialog(Context context, String type) {
        super(context, R.style.CustomDialogStyle);

        setContentView(R.layout.dialog_system_tip);
        mTvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        //设置标题是否粗体，true为加粗
        mTvDialogTitle.getPaint().setFakeBoldText(true);
        mTvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        // Lets long content scroll inside its TextView instead of growing the dialog without
        // limit.
        mTvDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvConfirm = (TextView) findViewById(R.id.tv_confirm);
        divider = findViewById(R.id.divider_yes_no);
        mTvCancel = (TextView) findViewById(R.id.tv_cancel);

        if (TYPE_ONLY_YES.equals(type)) {
            divider.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
        } else if (TYPE_ONLY_NO.equals(type)) {
            divider.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
        }

    }

    /**
     * 设置标题
     */
    private void setTitle(String title) {
        this.title = title;
    }

    /**
     * 设置内容
     */
    private void setContent(String content) {
        this.content = content;
    }

    /**
     * 设置取消按钮的内容
     */
    private void setNegativeText(String text) {
        negativeText = text;
    }

    /**
     * 设置确定按钮的内容
     */
    private void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
    }

    /**
     * 设置取消按钮的事件处理
     */
    private void setNegativeListener(final View.OnClickListener listener) {
        // The wrapper runs the caller's listener first and dismisses afterwards, so a null
        // listener still leaves a working close button.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    /**
     * 设置确定按钮的事件处理
     */
    private void setPositiveListener(final View.OnClickListener listener) {
        // Same order as the cancel button: listener first, then dismiss.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dismiss();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Dialog calls this for touches that no view in its window handled. With the flag set,
        // such a touch closes the dialog before the default handling runs.
        if (canceledOnTouch) {
            this.dismiss();
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置窗体外部可以点击
     */
    public void setCanceledOnTouch(boolean bool) {
        canceledOnTouch = bool;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // A null or empty title hides the title view rather than leaving a blank line. The content
        // below follows the same rule.
        if (title == null || "".equals(title)) {
            mTvDialogTitle.setVisibility(View.GONE);
        } else {
            mTvDialogTitle.setText(title);
            mTvDialogTitle.setVisibility(View.VISIBLE);
        }
        if (content == null || "".equals(content)) {
            mTvDialogContent.setVisibility(View.GONE);
        } else {

            mTvDialogContent.setText(content);
            mTvDialogContent.setVisibility(View.VISIBLE);
        }
        // Empty button text keeps the label from the layout, so the Builder's text setters are
        // optional.
        if (!TextUtils.isEmpty(positiveText)) {
            mTvConfirm.setText(positiveText);
        }
        if (!TextUtils.isEmpty(negativeText)) {
            mTvCancel.setText(negativeText);
        }
        super.show();

    }

    /**
     * Collects settings without touching any view. Nothing is created until build, and each build
     * call makes a new dialog from the same params.
     */
    public static class Builder {
        public Builder(Context context, String type) {
            mDialogParams.mContext = context;
            mDialogParams.type = type;
        }

        /**
         * Field initializers run before the constructor body, so the constructor can already write
         * into these params.
         */
        private final DialogParams mDialogParams = new DialogParams();

        /**
         * 设置标题
         */
        public Builder setTitle(String title) {
            mDialogParams.title = title;
            // Setting a title, or a content view, cancels an earlier hideTitle call; whichever of
            // these calls comes last wins.
            mDialogParams.hideTitle = false;
            return this;
        }

        /**
         * 设置内容
         */
        public Builder setContent(String message) {
            mDialogParams.message = message;
            return this;
        }

        /**
         * 设置取消按钮的内容
         */
        public Builder setNegativeText(String text) {
            mDialogParams.negativeText = text;
            return this;
        }

        /**
         * 设置确定按钮的内容
         */
        public Builder setPositiveText(String positiveText) {
            mDialogParams.positiveText = positiveText;
            return this;
        }

        /**
         * 修改DailogView
         */
        public Builder setContentView(View contentView) {
            mDialogParams.contentView = contentView;
            mDialogParams.hideTitle = false;
            return this;
        }

        /**
         * 设置确定按钮的事件处理
         */
        public Builder setPositiveListener(View.OnClickListener listener) {
            mDialogParams.positiveListener = listener;
            return this;
        }

        /**
         * 设置取消按钮的事件处理
         */
        public Builder setNegativeListener(View.OnClickListener listener) {
            mDialogParams.negativeListener = listener;
            return this;
        }

        /**
         * 隐藏标题
         */
        public Builder hideTitle() {
            mDialogParams.hideTitle = true;
            return this;
        }

        public SystemTipDialog build() {
            final SystemTipDialog dialog = new SystemTipDialog(mDialogParams.mContext, mDialogParams.type);
            // ImmersionBar is hooked up only when the context is an Activity and BaseConfigUtil
            // allows it. Its dismiss listener releases the bar state for this dialog. A dialog
            // keeps a single dismiss listener, so a later setOnDismissListener by the caller
            // replaces this cleanup.
            if (mDialogParams.mContext instanceof Activity) {
                final Activity activity = (Activity) mDialogParams.mContext;
                if (BaseConfigUtil.immersionBarEnable(activity)) {
                    ImmersionBar.with(activity, dialog).navigationBarColorInt(Color.WHITE).init();
                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            ImmersionBar.destroy(activity, dialog);
                        }
                    });
                }
            }

            // hideTitle turns the title into null, which show then treats as no title.
            dialog.setTitle(mDialogParams.hideTitle ? null : mDialogParams.title);
            dialog.setContent(mDialogParams.message);
            // A custom view replaces the inflated layout as the window content. The title, content
            // and button fields set in the constructor still refer to views of dialog_system_tip.
            if (mDialogParams.contentView != null) {
                dialog.setContentView(mDialogParams.contentView);
            }
            dialog.setPositiveText(mDialogParams.positiveText);
            dialog.setNegativeText(mDialogParams.negativeText);
            // Listeners are wrapped even when null, so both buttons always dismiss the dialog.
            dialog.setNegativeListener(mDialogParams.negativeListener);
            dialog.setPositiveListener(mDialogParams.positiveListener);
            return dialog;
        }

        /**
         * Plain holder for Builder settings. Every field starts null or false, so the title stays
         * shown unless hideTitle is called.
         */
        class DialogParams {
            protected Context mContext;
            protected String type;
            protected String title;
            protected String negativeText;
            protected String positiveText;
            protected String message;
            protected View contentView;
            protected View.OnClickListener positiveListener;
            protected View.OnClickListener negativeListener;
            protected boolean hideTitle;

            DialogParams() {
            }
        }
    }
}
