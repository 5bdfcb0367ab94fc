/*
 * Shows a confirmation dialog where cancel only closes it and confirm closes it and then runs the
 * caller's callback. When the immersion bar is enabled in config, the dialog's navigation bar is
 * set to white and that bar state is destroyed again when the dialog is dismissed.
 */
package com.zennotec.im.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.im.R;

public class SyncCancelDialog extends Dialog {

    private TextView confirm, cancel;
    private FragmentActivity activity;
    private ICallback callback;

    public SyncCancelDialog(FragmentActivity activity, ICallback callback) {
        super(activity, R.style.CustomDialogStyle);
        this.activity = activity;
        this.callback = callback;

        // The content view must be set before the findViewById calls below, which would otherwise
        // return null.
        setContentView(R.layout.dialog_sync_cancel);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        confirm = (TextView) findViewById(R.id.btn_confirm);
        cancel = (TextView) findViewById(R.id.btn_cancel);
        // Runs after the buttons are looked up, because it attaches listeners to them.
        setupView();
        if (BaseConfigUtil.immersionBarEnable(getContext())) {
            ImmersionBar.with(activity, SyncCancelDialog.this).navigationBarColorInt(Color.WHITE).init();
            // Pairs the init above with destroy on every dismiss, whichever button closed the
            // dialog.
            SyncCancelDialog.this.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ImmersionBar.destroy(activity, SyncCancelDialog.this);
                }
            });
        }


    }

    private void setupView() {
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the callback runs, and a null callback makes confirm
                // behave like cancel.
                dismiss();
                if (callback != null) {
                    callback.execute();
                }
            }
        });
    }

    public interface ICallback {
        void execute();
    }
}
