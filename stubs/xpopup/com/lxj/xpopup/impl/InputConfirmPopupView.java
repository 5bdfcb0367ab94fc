// Stand-in for XPopup's com.lxj.xpopup.impl.InputConfirmPopupView: a confirm popup with a text field.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.EditText;

import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    private OnInputConfirmListener inputConfirmListener;
    private EditText editText;

    public InputConfirmPopupView(Context context) {
        super(context);
    }

    public void setListener(OnInputConfirmListener inputConfirmListener, OnCancelListener cancelListener) {
        this.inputConfirmListener = inputConfirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected void addInput() {
        editText = new EditText(getContext());
        editText.setText(inputContent);
        editText.setHint(hint);
        body.addView(editText);
    }

    public EditText getEditText() {
        return editText;
    }

    @Override
    protected void onConfirmClick() {
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(editText == null ? "" : editText.getText().toString());
        }
        dismiss();
    }
}
