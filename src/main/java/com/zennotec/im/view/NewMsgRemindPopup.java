/*
 * Builds a non-focusable popup that shows either a capped new-message count or an @-mention
 * notice, with an optional click handler on its tip container.
 */
package com.zennotec.im.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zennotec.im.R;

/**
 * 消息缓和提示
 */

public class NewMsgRemindPopup extends PopupWindow {

    private TextView msgTv = null;
    private LinearLayout llContain = null;
    public NewMsgRemindPopup(Context context, int num, int msgAtMe, View.OnClickListener listener){
        View rootView = LayoutInflater.from(context).inflate(R.layout.popup_receive_msg,null);

        setContentView(rootView);
        msgTv = rootView.findViewById(R.id.tv_receive_msg);
        llContain = rootView.findViewById(R.id.ll_tip_container);

        // A msgAtMe of zero shows the count; any other value shows the mention text and ignores
        // num.
        if( msgAtMe == 0){
            // Caps the displayed count, so num 1500 shows as "999条新消息" while num 42 stays 42.
            num = num > 999 ? 999 : num;
            msgTv.setText(num+"条新消息");
        }else {
            msgTv.setText("有人@你");
        }
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new BitmapDrawable());
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a null listener the container is left without a click handler.
        if( listener != null){
            llContain.setOnClickListener(listener);
        }

    }

}
