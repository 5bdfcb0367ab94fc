/*
 * A modal confirmation dialog that lists file names, each in a single-line TextView, above cancel
 * and confirm buttons. Only confirm calls back the ICallback, after dismissing. Back presses and
 * taps outside do not close it, so one of the two buttons must be used. When the base config
 * enables immersion bars, the navigation bar is white while the dialog shows, and that state is
 * released on dismiss.
 */
package com.zennotec.emp.im.base.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.util.BaseConfigUtil;
import com.zennotec.emp.im.base.util.DeviceUtil;

import java.util.List;

public class DownloadFileDialog extends Dialog {
    private TextView cancel;
    private TextView confirm;
    private ICallback callback;
    private String name;

    /**
     * files must not be null; its size sets the list height.
     */
    public DownloadFileDialog(final FragmentActivity activity, List<String> files, ICallback callback) {
        super(activity, R.style.CustomDialogStyle);
        this.callback = callback;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_download_file);

        ((TextView) findViewById(R.id.title)).getPaint().setFakeBoldText(true);
        ScrollView scroll = findViewById(R.id.scroll);
        LinearLayout tv_layout = findViewById(R.id.tv_layout);
        // Three or more names cap the list at 72dp and scroll inside it. One or two names let it
        // wrap to its content.
        if (files.size() >= 3) {
            // 文件达到三个，限定高度并滚动显示
            scroll.getLayoutParams().height = DeviceUtil.dp2px(getContext(), 72);
        } else {
            scroll.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        for (int i = 0; i < files.size(); i++) {
            TextView tv = new TextView(getContext());
            tv.setTextColor(0xFF000000);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            tv.setText(files.get(i));
            // Long names keep both ends and elide the middle, so the start and end of each name
            // stay visible.
            tv.setEllipsize(TextUtils.TruncateAt.MIDDLE);
            tv.setSingleLine(true);
            tv_layout.addView(tv);
        }

        confirm = findViewById(R.id.btn_confirm);
        cancel = findViewById(R.id.btn_cancel);

        // Must run after both findViewById calls, since setupView dereferences the two buttons.
        setupView();

        if (BaseConfigUtil.immersionBarEnable(activity)) {
            ImmersionBar.with(activity, this)
                    .navigationBarColorInt(Color.WHITE)
                    .init();
            // Registered only in the immersion case, so init is paired with destroy for this
            // dialog and the bar state does not outlive it.
            this.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ImmersionBar.destroy(activity, DownloadFileDialog.this);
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
                // Dismisses before running the callback, so the callback runs with the dialog
                // already closed; a null callback is skipped.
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
