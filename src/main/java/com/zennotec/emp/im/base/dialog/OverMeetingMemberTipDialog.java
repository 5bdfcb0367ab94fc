/*
 * Shows a message dialog whose text is stored by setTipMsg and applied only when onCreate inflates
 * the layout. The message must therefore be set before the dialog is first shown.
 */
package com.zennotec.emp.im.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.zennotec.emp.im.base.R;

/**
 * 警告提示取消dialog
 */

public class OverMeetingMemberTipDialog extends Dialog {

    private String msgContent;
    public OverMeetingMemberTipDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.imessage_dialog_over_meeting_member);
        setCanceledOnTouchOutside(true);
        // A null or empty message leaves the layout's own default text in place.
        if (!TextUtils.isEmpty(msgContent)) {
            ((TextView) findViewById(R.id.tv_dialog_content)).setText(msgContent);
        }
    }

    public OverMeetingMemberTipDialog setTipMsg(String msg) {
        msgContent = msg;
        return this;
    }
}
