/*
 * Shows a centered confirm dialog whose width is a fixed fraction of the screen. It has a title, a
 * message and a positive button, plus a negative button when setConfirmDialoag(true) is called
 * before creation. Each button dismisses the dialog, calls its own JavaScript API callback with a
 * payload built from args, then notifies the OnConfirmClickListener. The constructor computes the
 * width and stores the texts. onCreate builds the view in initView and fills it in initData, while
 * the callbacks are read only at click time.
 */
package com.zennotec.emp.happ.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.talrira.emp.service.jsapi.api.JSApiFunction;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.dialog.OnConfirmClickListener;
import com.library.android.widget.utils.natives.WidgetActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ConfirmCancelAlertDialog extends Dialog {
    
    private FrameLayout layoutView;
    private TextView sureBtn;
    private TextView cancelBtn;
    private JSApiFunction sureCallback;
    private JSApiFunction cancelCallback;
    private String title;
    private String content;
    private String sureText;
    private String cancelText;
    private JSONObject args;
    private TextView titleTV;
    private TextView contentTV;
    private OnConfirmClickListener onConfirmClickListener;
    private boolean isConfirmDialoag = false;
    /**
     * Both start empty, and nothing in this class assigns them. A non-blank prompt switches the
     * payload format and is appended to the message.
     */
    String vioceContext = "";
    String prompt = "";
    /**
     * Overwritten in the constructor, so the 400 default never reaches the window.
     */
    private int width = 400;
    
    public ConfirmCancelAlertDialog(Activity activity,String title,String content,JSONObject args) {
        super(activity, com.library.android.ui.R.style.confirm_alert_dialog2);
        this.title = title;
        this.content = content;
        this.args = args;
        // Example: on a screen 1920 pixels wide, 1920 * 0.466145 = 894.998, which the int cast
        // truncates to 894 pixels.
        this.width = (int) (WidgetActivityUtils.getScreenWidth(activity) * 0.466145);
        setCanceledOnTouchOutside(false);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
    
    /**
     * Runs after initView has found the views. A blank title or message falls back to fixed
     * defaults, and a non-blank prompt is appended directly after the message.
     */
    private void initData() {
        if(StringUtils.isBlank(title)) {
            title = "系统提示";
        }
        if(StringUtils.isBlank(content)) {
            content = "未知消息，请联系系统管理员！";
        }
        titleTV.setText(title);
        if(StringUtils.isNotBlank(prompt)){
            contentTV.setText(content + prompt);
        } else {
            contentTV.setText(content);
        }
        if(StringUtils.isNotBlank(sureText)){
            sureBtn.setText(sureText);
        }
        if(StringUtils.isNotBlank(cancelText)){
            cancelBtn.setText(cancelText);
        }
        
    }
    
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layoutView = (FrameLayout)LayoutInflater.from(getContext()).inflate(
                com.library.android.ui.R.layout.ui_confirm_alert_dialog2, null); 
        // With both back-key and outside-touch dismissal off, a user can close the dialog only
        // through its buttons.
        setCancelable(false);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(layoutView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is the pixel value computed in the constructor, and height wraps the content, so a
        // long message makes the dialog taller.
        lp.width = this.width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        // The title, message and buttons are looked up inside the dialog_view container, not
        // directly in the root.
        View dialogView = layoutView.findViewById(com.library.android.ui.R.id.dialog_view);
        titleTV = (TextView)dialogView.findViewById(com.library.android.ui.R.id.title);
        contentTV = (TextView)dialogView.findViewById(com.library.android.ui.R.id.message);
        sureBtn = (TextView)dialogView.findViewById(com.library.android.ui.R.id.positive);
        cancelBtn = (TextView)dialogView.findViewById(com.library.android.ui.R.id.negative);
        // Read once here, so the flag must be set before the dialog is first shown.
        if(isConfirmDialoag) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        // Without a prompt, the payload is a copy of args (or an empty map) with type set to
        // confirm; e.g. args {"id":1} yields {id=1, type=confirm}. A type key already in args is
        // replaced. With a prompt, the payload holds only args and vioceContext and carries no
        // type.
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(sureCallback != null) {
                    Map<String, Object> param;
                    if(StringUtils.isNotBlank(prompt)) {
                        param = new HashMap<String,Object>();
                        param.put("args", args);
                        param.put("vioceContext", vioceContext);
                    } else {
                        if(args == null) {
                            param = new HashMap<String,Object>();
                        } else {
                            param = new HashMap<String,Object>(args);
                        }
                        param.put("type", "confirm");
                    }
                    sureCallback.call(param);
                }
                if(onConfirmClickListener != null) {
                    onConfirmClickListener.onSureClick();
                }
            }
        });
        // Follows the confirm handler but calls cancelCallback and tags the payload type as
        // cancel. With a null cancelCallback, the dialog is still dismissed and the listener is
        // still notified.
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(cancelCallback != null) {
                    Map<String, Object> param;
                    if(StringUtils.isNotBlank(prompt)) {
                        param = new HashMap<String,Object>();
                        param.put("args", args);
                        param.put("vioceContext", vioceContext);
                    } else {
                        if(args == null) {
                            param = new HashMap<String,Object>();
                        } else {
                            param = new HashMap<String,Object>(args);
                        }
                        param.put("type", "cancel");
                    }
                    cancelCallback.call(param);
                }
                if(onConfirmClickListener != null) {
                    onConfirmClickListener.onCancelClick();
                }
            }
        });
    }

    public boolean isConfirmDialoag() {
        return isConfirmDialoag;
    }

    public void setConfirmDialoag(boolean isConfirmDialoag) {
        this.isConfirmDialoag = isConfirmDialoag;
    }
    
    public JSApiFunction getSureCallback() {
        return sureCallback;
    }

    public void setSureCallback(JSApiFunction sureCallback) {
        this.sureCallback = sureCallback;
    }

    public JSApiFunction getCancelCallback() {
        return cancelCallback;
    }

    public void setCancelCallback(JSApiFunction cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
    
    /**
     * contentTV is assigned in initView, so this works only after the dialog has been created. The
     * two strings are joined with no blank check.
     */
    public void setContent(String content,String prompt) {
        contentTV.setText(content + prompt);
    }

    public OnConfirmClickListener getOnConfirmClickListener() {
        return onConfirmClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener;
    }

}
