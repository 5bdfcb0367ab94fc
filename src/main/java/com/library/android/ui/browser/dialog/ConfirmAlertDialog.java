/*
 * Shows a full-screen modal message with a title, a content text, a sure button and an optional
 * cancel button. When it is built from a JsContainer, it also reports the click to the page's web
 * view as a named callback. The constructors only store texts, and onCreate then inflates the
 * layout in initView and fills it in initData, so setConfirmDialoag and the callback setters only
 * take effect when called before the first show. Each button dismisses the dialog, sends its
 * callback JSON if a callback name is set, then notifies the optional OnConfirmClickListener.
 */
package com.library.android.ui.browser.dialog;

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

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.R;
import com.library.android.ui.container.basic.JsContainer;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 提示框
 * 
 */
public class ConfirmAlertDialog extends Dialog {
	// 布局
	private FrameLayout contentLayout;
	private TextView titleTV, contentTV;
	private Button sureBtn, cancelBtn;

	private JsContainer mContainer;

	private String title;
	private String content;
	private boolean isConfirmDialoag = false;
	private String sureCallback = "";
	private String cancelCallback = "";

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            弹出框标题
	 * @param content
	 *            弹出框提示内容
	 */
	public ConfirmAlertDialog(Activity context, String title, String content) {
		// Touching outside does not cancel, but setCancelable(true) in initView still lets the
		// back key close the dialog without either button firing.
		super(context, R.style.confirm_alert_dialog);
		this.title = title;
		this.content = content;
		super.setCanceledOnTouchOutside(false);
	}

	/**
	 * 构造方法
	 * 
	 * @param container
	 *            容器
	 * @param title
	 *            弹出框标题
	 * @param content
	 *            弹出框提示内容
	 */
	public ConfirmAlertDialog(JsContainer container, String title, String content, String btnType) {
		// mContainer is what the button handlers use to reach the web view, and the Activity
		// constructor leaves it null.
		super(container.getCurrentActivity(), R.style.confirm_alert_dialog);
		this.title = title;
		this.content = content;
		this.mContainer = container;
		super.setCanceledOnTouchOutside(false);
	}

	String vioceContext = "";
	String prompt = "";

	/**
	 * 构造方法
	 * 
	 * @param container
	 *            容器
	 * @param title
	 *            弹出框标题
	 * @param content
	 *            弹出框提示内容
	 * @param prompt
	 *            追加在提示内容后的文字
	 */
	public ConfirmAlertDialog(JsContainer container, String title, String content, String prompt, String btnType) {
		super(container.getCurrentActivity(), R.style.confirm_alert_dialog);
		this.title = title;
		this.content = content;
		// A non-blank prompt is appended to the shown content, and it also switches the callback
		// params to a map holding args and vioceContext.
		this.prompt = prompt;
		// vioceContext keeps the content as passed, before initData swaps in any default text, so
		// the callback carries the caller's own text.
		this.vioceContext = content;
		this.mContainer = container;
		super.setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first because it binds titleTV and contentTV, which initData writes
		// to.
		initView();
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		// Blank covers null, empty and whitespace-only text, so each of these gets the default
		// title or message.
		if (StringUtils.isBlank(title)) {
			title = "系统提示";
		}
		if (StringUtils.isBlank(content)) {
			content = "未知消息，请联系系统管理员！";
		}
		titleTV.setText(title);
		// Example: content "Delete?" with prompt " (3 items)" is shown as "Delete? (3 items)".
		if (StringUtils.isNotBlank(prompt)) {
			contentTV.setText(content + prompt);
		} else {
			contentTV.setText(content);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		// Window features must be requested before content is set on the window, so this call
		// precedes setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.ui_confirm_alert_dialog, null);
		setCancelable(true);
		Window window = getWindow();
		window.setContentView(contentLayout);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏
		params.height = WindowManager.LayoutParams.MATCH_PARENT;
		window.setAttributes(params);
		window.setGravity(Gravity.CENTER);
		titleTV = (TextView) contentLayout.findViewById(R.id.confirm_alert_title);
		contentTV = (TextView) contentLayout.findViewById(R.id.confirm_alert_content);
		sureBtn = (Button) contentLayout.findViewById(R.id.confirm_alert_sure);
		cancelBtn = (Button) contentLayout.findViewById(R.id.confirm_alert_cancel);
		// The flag is read only here during onCreate, so changing it after the first show leaves
		// the button as it was.
		if (isConfirmDialoag) {
			cancelBtn.setVisibility(View.VISIBLE);
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
		sureBtn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The dialog is dismissed before the callback is built, so it closes even if
				// sending the callback fails.
				dismiss();
				if (StringUtils.isNotBlank(sureCallback)) {
					JSONObject json = new JSONObject();
					json.put("callback", sureCallback);
					// With a prompt, params is a JSON string of args and vioceContext; without
					// one, params is args unchanged.
					if (StringUtils.isNotBlank(prompt)) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("args", args);
						map.put("vioceContext", vioceContext);
						json.put("params", JSONObject.toJSONString(map));
					} else {
						json.put("params", args);
					}
					// Only the JsContainer constructors set mContainer, so a sure callback name
					// needs a dialog built with one of them.
					mContainer.getXWebView().success(json);
				}
				if (onConfirmClickListener != null) {
					onConfirmClickListener.onSureClick();
				}
			}
		});
		// The cancel handler mirrors the sure handler, using cancelCallback and onCancelClick, and
		// its button is visible only if isConfirmDialoag was true at creation.
		cancelBtn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (StringUtils.isNotBlank(cancelCallback)) {
					JSONObject json = new JSONObject();
					json.put("callback", cancelCallback);
					if (StringUtils.isNotBlank(prompt)) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("args", args);
						map.put("vioceContext", vioceContext);
						json.put("params", JSONObject.toJSONString(map));
					} else {
						json.put("params", args);
					}
					mContainer.getXWebView().success(json);
				}
				if (onConfirmClickListener != null) {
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

	public String getSureCallback() {
		return sureCallback;
	}

	public void setSureCallback(String sureCallback) {
		this.sureCallback = sureCallback;
	}

	public String getCancelCallback() {
		return cancelCallback;
	}

	public void setCancelCallback(String cancelCallback) {
		this.cancelCallback = cancelCallback;
	}

	/**
	 * Replaces the content text with title and str joined directly. contentTV exists only after
	 * onCreate, so call this once the dialog has been shown.
	 */
	public void setContent(String title, String str) {
		contentTV.setText(title + str);
	}

	private OnConfirmClickListener onConfirmClickListener;

	public OnConfirmClickListener getOnConfirmClickListener() {
		return onConfirmClickListener;
	}

	public void setOnConfirmClickListener(
			OnConfirmClickListener onConfirmClickListener) {
		this.onConfirmClickListener = onConfirmClickListener;
	}
	/**
	 * This value is sent as the callback's args, either as is or inside the prompt map.
	 */
	private String args = "";
}
