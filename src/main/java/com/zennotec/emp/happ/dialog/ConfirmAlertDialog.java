/*
 * Shows a full-window alert with a title, a message and a confirm button, plus an optional cancel
 * button. It reports the user's choice to a JavaScript API callback and to an
 * OnConfirmClickListener. The constructor only stores the texts and the argument object. onCreate
 * then inflates the library layout and wires the buttons in initView, and fills the texts in
 * initData. The cancel-button flag is read once inside initView, so setConfirmDialoag must be
 * called before the dialog is first created.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.talrira.emp.service.jsapi.api.JSApiFunction;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.browser.dialog.OnConfirmClickListener;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class ConfirmAlertDialog extends Dialog {
    
    private FrameLayout layoutView;
    private Button sureBtn;
    private Button cancelBtn;
    private JSApiFunction sureCallback;
    private String cancelCallback = "";
    private String title;
    private String content;
    private JSONObject args;
    private TextView titleTV;
    private TextView contentTV;
    private OnConfirmClickListener onConfirmClickListener;
    /**
     * Read only while the view is built, to decide whether the cancel button is shown. Left false,
     * the button stays GONE.
     */
    private boolean isConfirmDialoag = false;
    /**
     * Both start empty, and nothing in this class assigns them. When prompt is non-blank, it is
     * appended to the message, and the click payload becomes a new map holding args and
     * vioceContext instead of a copy of args.
     */
    String vioceContext = "";
    String prompt = "";
    
    public ConfirmAlertDialog(Activity activity,String title,String content,JSONObject args) {
        super(activity, com.library.android.ui.R.style.confirm_alert_dialog);
        this.title = title;
        this.content = content;
        this.args = args;
        // Outside touches do not close the dialog, but setCancelable(true) in initView still lets
        // the back key close it.
        setCanceledOnTouchOutside(false);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }
    
    /**
     * Must run after initView, because it writes into the TextViews that initView looks up. A
     * blank title or message falls back to a fixed default text.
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
        
    }
    
    private void initView() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        layoutView = (FrameLayout)LayoutInflater.from(getContext()).inflate(
                com.library.android.ui.R.layout.ui_confirm_alert_dialog, null); 
        setCancelable(true);
        Window dialogWindow = getWindow();
        dialogWindow.setContentView(layoutView);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window fills the screen in both directions, and its content is centered.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.CENTER);
        titleTV = (TextView)layoutView.findViewById(com.library.android.ui.R.id.confirm_alert_title);
        contentTV = (TextView)layoutView.findViewById(com.library.android.ui.R.id.confirm_alert_content);
        sureBtn = (Button)layoutView.findViewById(com.library.android.ui.R.id.confirm_alert_sure);
        cancelBtn = (Button)layoutView.findViewById(com.library.android.ui.R.id.confirm_alert_cancel);
        // Evaluated once here. Changing the flag after creation has no effect on the already wired
        // button.
        if(isConfirmDialoag) {
            cancelBtn.setVisibility(View.VISIBLE);
        } else {
            cancelBtn.setVisibility(View.GONE);
        }
        // The dialog is dismissed first, then the JavaScript callback runs, then the listener. For
        // example, with no prompt and args {"id":1}, the callback receives a new map {id=1}. With
        // args null it receives an empty map.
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
                    } else if(args != null) {
                        param = new HashMap<String,Object>(args);
                    } else {
                        param = new HashMap<String,Object>();
                    }
                    sureCallback.call(param);
                }
                if(onConfirmClickListener != null) {
                    onConfirmClickListener.onSureClick();
                }
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(StringUtils.isNotBlank(cancelCallback)) {
                    Map<String, Object> param;
                    if(StringUtils.isNotBlank(prompt)) {
                        param = new HashMap<String,Object>();
                        param.put("args", args);
                        param.put("vioceContext", vioceContext);
                    } else {
                        param = new HashMap<String,Object>(args);
                    }
                    sureCallback.call(param);
                }
                // onCancelClick is notified whether or not a cancel callback string was set.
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

    public String getCancelCallback() {
        return cancelCallback;
    }

    public void setCancelCallback(String cancelCallback) {
        this.cancelCallback = cancelCallback;
    }
    
    /**
     * contentTV exists only after onCreate has run initView, so this must be called after the
     * dialog is created. Both strings are concatenated as given, with no blank check.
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
