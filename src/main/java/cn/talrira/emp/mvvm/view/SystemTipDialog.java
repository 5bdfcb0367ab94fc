/*
 * Shows a yes/no tip dialog that is configured through a fluent Builder. The Builder stores each
 * option in a DialogParams holder. build() creates the dialog and copies those options into it
 * through private setters. show() then pushes the stored title, content and button texts into the
 * views. A button click runs the caller's listener, if one was given, and then dismisses the
 * dialog, whose window is laid out behind a transparent status bar.
 */
package cn.talrira.emp.mvvm.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.talrira.emp.mvvm.R;

public class SystemTipDialog extends Dialog {
    public static final String TYPE_YES_OR_NO = "yes_or_no";
    /**
     * Stored by build() and applied to the views only in show(); a null or empty value hides the
     * matching TextView.
     */
    private String title;
    private String content;
    private String negativeText;
    private String positiveText;

    private TextView mTvDialogTitle;
    private TextView mTvDialogContent;
    private TextView mTvConfirm;
    private TextView mTvCancel;

    /**
     * Inflates the fixed layout and caches the four TextViews, which show() and the listener
     * setters depend on.
     */
    private SystemTipDialog(Context context, String type) {
        super(context, R.style.SystemTipDialogStyle);
        this.setContentView(R.layout.dialog_system_tip);
        Window window = getWindow();
        // Together with the transparent status bar colour set below, lets the dialog's window draw
        // under the status bar.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        mTvDialogTitle = findViewById(R.id.tv_dialog_title);
        mTvDialogTitle.getPaint().setFakeBoldText(true);
        mTvDialogContent = findViewById(R.id.tv_dialog_content);
        // Makes long content scroll inside its TextView instead of growing the dialog.
        mTvDialogContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        mTvConfirm = findViewById(R.id.tv_confirm);
        mTvCancel = findViewById(R.id.tv_cancel);
    }

    private void setTitle(String title) {
        this.title = title;
    }

    private void setContent(String content) {
        this.content = content;
    }

    private void setNegativeText(String negativeText){
        this.negativeText = negativeText;
    }

    private void setPositiveText(String positiveText){
        this.positiveText = positiveText;
    }

    /**
     * The wrapper is installed even when the listener is null, so the cancel button always
     * dismisses the dialog; the caller's callback runs first.
     */
    private void setNegativeListener(final View.OnClickListener listener) {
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

    private void setPositiveListener(final View.OnClickListener listener) {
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

    /**
     * A touch event that reaches the dialog itself, meaning one not consumed by its child views,
     * closes it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dismiss();
        return super.onTouchEvent(event);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Example: a title of "" or null sets the title view to GONE so it takes no space;
        // "Notice" sets the text and makes the view visible.
        if (title != null && !"".equals(title)) {
            mTvDialogTitle.setText(title);
            mTvDialogTitle.setVisibility(View.VISIBLE);
        } else {
            mTvDialogTitle.setVisibility(View.GONE);
        }
        if (content != null && !"".equals(content)) {
            mTvDialogContent.setText(content);
            mTvDialogContent.setVisibility(View.VISIBLE);
        } else {
            mTvDialogContent.setVisibility(View.GONE);
        }

        // Empty button texts keep whatever text the layout already provides.
        if(!TextUtils.isEmpty(positiveText)) {
            mTvConfirm.setText(positiveText);
        }
        if(!TextUtils.isEmpty(negativeText)){
            mTvCancel.setText(negativeText);
        }

        // Texts are applied before super.show(), so the dialog appears with its final content.
        super.show();
    }


    /**
     * Collects options in any order; no dialog exists until build() is called.
     */
    public static class Builder {

        private final DialogParams mDialogParams;

        public Builder(Context context, String type) {
            mDialogParams = new DialogParams();
            mDialogParams.mContext = context;
            mDialogParams.type = type;
        }

        /**
         * Also clears hideTitle, so hideTitle() only takes effect if it is called after
         * setTitle().
         */
        public Builder setTitle(String title) {
            mDialogParams.title = title;
            mDialogParams.hideTitle = false;
            return this;
        }

        public Builder setContent(String message) {
            mDialogParams.message = message;
            return this;
        }

        public Builder setNegativeText(String negativeText){
            mDialogParams.negativeText = negativeText;
            return this;
        }

        public Builder setPositiveText(String positiveText){
            mDialogParams.positiveText = positiveText;
            return this;
        }

        public Builder setContentView(View contentView) {
            mDialogParams.contentView = contentView;
            mDialogParams.hideTitle = false;
            return this;
        }

        public Builder setPositiveListener(View.OnClickListener positiveListener) {
            mDialogParams.positiveListener = positiveListener;
            return this;
        }

        public Builder setNegativeListener(View.OnClickListener negativeListener) {
            mDialogParams.negativeListener = negativeListener;
            return this;
        }


        public Builder hideTitle() {
            mDialogParams.hideTitle = true;
            return this;
        }


        /**
         * Each call creates a new dialog from the current params, so one Builder can produce
         * several dialogs. A hidden title is passed as null, which show() treats like an empty
         * title.
         */
        public SystemTipDialog build() {
            SystemTipDialog dialog = new SystemTipDialog(mDialogParams.mContext, mDialogParams.type);
            dialog.setTitle(mDialogParams.hideTitle ? null : mDialogParams.title);
            dialog.setContent(mDialogParams.message);
            if (mDialogParams.contentView != null) {
                // A custom view replaces the layout inflated in the constructor.
                dialog.setContentView(mDialogParams.contentView);
            }
            dialog.setPositiveText(mDialogParams.positiveText);
            dialog.setNegativeText(mDialogParams.negativeText);
            // Listeners are wired even when null, so both buttons still dismiss the dialog.
            dialog.setNegativeListener(mDialogParams.negativeListener);
            dialog.setPositiveListener(mDialogParams.positiveListener);
            return dialog;
        }

        /**
         * Plain holder for Builder options; hideTitle defaults to false, so the title shows unless
         * hideTitle() is called last.
         */
        class DialogParams {
            protected String type;
            protected Context mContext;
            protected String title;
            protected String message;
            protected String positiveText;
            protected String negativeText;
            protected View.OnClickListener positiveListener;
            protected View.OnClickListener negativeListener;
            protected View contentView;
            protected boolean hideTitle;
        }
    }

}
