/*
 * Builds a two-button confirm dialog from the DialogChooseBinding layout. Callers chain the title,
 * content, positive and negative setters, each taking either a string or a resource id, and then
 * show it. The dialog cannot be cancelled by the back key or an outside touch, so the user closes
 * it with one of its buttons.
 */
package com.zennotec.emp.im.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.zennotec.emp.im.base.R;
import com.zennotec.emp.im.base.databinding.DialogChooseBinding;

/**
 * 基础对话框
 */
public class ChooseDialog extends Dialog {

    public interface PositiveListener {
        void click();
    }

    private DialogChooseBinding binding;
    /**
     * Only the latest listener passed to positive is kept. It may stay null, in which case the
     * positive button just closes the dialog.
     */
    private PositiveListener listener;

    public ChooseDialog title(int id) {
        return title(getContext().getString(id));
    }

    public ChooseDialog title(String text) {
        binding.tvTitle.setText(text);
        return this;
    }

    public ChooseDialog content(int id) {
        return content(getContext().getString(id));
    }

    public ChooseDialog content(String text) {
        binding.tvContent.setText(text);
        return this;
    }

    public ChooseDialog positive(int id, PositiveListener listener) {
        return positive(getContext().getString(id), listener);
    }

    public ChooseDialog positive(String text, PositiveListener listener) {
        binding.btnPositive.setText(text);
        this.listener = listener;
        return this;
    }

    public ChooseDialog negative(int id) {
        return negative(getContext().getString(id));
    }

    public ChooseDialog negative(String text) {
        binding.btnNegative.setText(text);
        return this;
    }

    public ChooseDialog(Context context) {
        super(context, R.style.Dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // The binding is inflated in the constructor, so it is non-null before any chained setter
        // can run.
        binding = DialogChooseBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the listener runs, so the callback always runs
                // with the dialog already closed.
                dismiss();
                if (listener != null) {
                    listener.click();
                }
            }
        });
    }
}
