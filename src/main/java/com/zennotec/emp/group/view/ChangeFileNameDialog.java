/*
 * Modal dialog for renaming a file. It shows the full name as the title and lets the user edit
 * only the part before the last dot. On confirm it passes the trimmed base name plus the original
 * extension to ICallback. When the immersion bar is enabled, it is set up in the constructor and
 * destroyed in the dismiss listener.
 */
package com.zennotec.emp.group.view;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.SimpleTextWatcher;
import com.zennotec.emp.im.base.util.BaseConfigUtil;

public class ChangeFileNameDialog extends Dialog {
    private String name;
    private ICallback callback;

    private TextView title;

    private EditText editTextName;

    private ImageView imgTextClear;

    private TextView confirm;

    private TextView cancel;

    public ChangeFileNameDialog(FragmentActivity activity, String name, ICallback callback) {
        super(activity, R.style.CustomDialogStyle);
        this.name = name;
        this.callback = callback;
        // Neither the back key nor an outside touch closes the dialog, so only the cancel or
        // confirm button dismisses it.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(R.layout.dialog_change_file_name);

        // Opens the soft keyboard as soon as the dialog shows.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        editTextName = findViewById(R.id.edit_name);
        imgTextClear = findViewById(R.id.img_clear);
        confirm = findViewById(R.id.btn_confirm);
        cancel = findViewById(R.id.btn_cancel);
        title = findViewById(R.id.title);
        title.getPaint().setFakeBoldText(true);
        setupView();

        // The init here is paired with destroy in the dismiss listener, so the bar state tied to
        // this dialog is released whichever button closes it.
        if (BaseConfigUtil.immersionBarEnable(activity)) {
            ImmersionBar.with(activity, this)
                    .navigationBarColorInt(Color.WHITE)
                    .keyboardEnable(true)
                    .init();
            this.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    ImmersionBar.destroy(activity, ChangeFileNameDialog.this);
                }
            });
        }
    }

    private void setupView() {
        title.setText(this.name);
        // Example: "report.final.pdf" gives lastIndex 12, so the box shows "report.final" and the
        // extension is ".pdf". A name with no dot is shown whole with no extension. A leading dot
        // gives index 0, which leaves the box empty.
        int lastIndex = this.name.lastIndexOf(".");
        String tempName = lastIndex > -1 ? this.name.substring(0, lastIndex) : this.name;
        // The text is set before the watcher below is attached, so this initial text does not
        // change the clear icon's visibility.
        editTextName.setText(tempName);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        editTextName.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    imgTextClear.setVisibility(View.GONE);
                } else {
                    if (imgTextClear.getVisibility() != View.VISIBLE) {
                        imgTextClear.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        imgTextClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextName.setText("");
                imgTextClear.setVisibility(View.GONE);
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    // The extension comes from the original name, so the user cannot change it. An
                    // empty edit box yields just the extension, such as ".pdf".
                    String ext = lastIndex > -1 ? name.substring(lastIndex) : "";

                    // Trim applies only to the typed base name, not to the extension.
                    callback.execute(editTextName.getText().toString().trim() + ext);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // Applied after show, so the first focus on the box selects the whole prefilled base name.
        editTextName.setSelectAllOnFocus(true);
    }

    /**
     * Receives the new full file name, with the extension included.
     */
    public interface ICallback {
        void execute(String name);
    }
}
