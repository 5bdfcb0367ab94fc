package com.library.android.ui.browser.dialog;

/**
 * The two buttons of a confirm dialog.
 */
public interface OnConfirmClickListener {

    void onSureClick();

    void onCancelClick();
}
