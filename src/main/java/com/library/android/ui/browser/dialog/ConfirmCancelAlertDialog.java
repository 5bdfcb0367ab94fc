/*
 * Shows a centred message box with a title, a message, a positive text button and an optional
 * negative one whose labels can be replaced. Its width is a fixed fraction of the screen and its
 * height wraps the content. The constructors store the texts and compute the width, and onCreate
 * runs initView to inflate and wire the views, then initData to fill in the texts, so
 * setConfirmDialoag and the callback setters must come before the first show. Neither the back key
 * nor an outside touch cancels it. A click dismisses the dialog, posts a callback JSON to the
 * container's web view when a callback name is set, then calls the OnConfirmClickListener.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.library.android.ui.R;
import com.library.android.ui.container.basic.JsContainer;
import com.library.android.widget.utils.natives.WidgetActivityUtils;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * 提示框
 * 
 */
public class ConfirmCancelAlertDialog extends Dialog {
	// 布局
	private FrameLayout contentLayout;
	private TextView titleTV, contentTV;
	private TextView sureBtn, cancelBtn;

	private JsContainer mContainer;

	private String title;
	private String content;
	private String sureText;
	private String cancelText;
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
	public ConfirmCancelAlertDialog(Activity context, String title, String content) {
		super(context, R.style.confirm_alert_dialog2);
		this.title = title;
		this.content = content;
		// Example: on a screen 1280 px wide, 1280 × 0.466145 = 596.67, which the cast cuts down to
		// 596 px; initView uses this as the window width.
		width = (int) (WidgetActivityUtils.getScreenWidth(context) * 0.466145);
		super.setCanceledOnTouchOutside(false);
	}

	/**
	 * 构造方法
	 * 
	 * @param context
	 *            上下文
	 * @param title
	 *            弹出框标题
	 * @param content
	 *            弹出框提示内容
	 * @param sureText
	 *            确认按钮文案
	 * @param cancelText
	 *            取消按钮文案
	 */
	public ConfirmCancelAlertDialog(Activity context, String title, String content, String sureText, String cancelText) {
		super(context, R.style.confirm_alert_dialog2);
		this.title = title;
		this.content = content;
		// Null or blank labels keep the layout's own button texts, because initData sets only
		// non-blank ones.
		this.sureText = sureText;
		this.cancelText = cancelText;
		width = (int) (WidgetActivityUtils.getScreenWidth(context) * 0.466145);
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
	public ConfirmCancelAlertDialog(JsContainer container, String title, String content, String btnType) {
		super(container.getCurrentActivity(), R.style.confirm_alert_dialog2);
		this.title = title;
		this.content = content;
		this.mContainer = container;
		// The width comes from the container's current activity at construction time and is not
		// recomputed later.
		width = (int) (WidgetActivityUtils.getScreenWidth(container.getCurrentActivity()) * 0.466145);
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
	public ConfirmCancelAlertDialog(JsContainer container, String title, String content, String prompt, String btnType) {
		super(container.getCurrentActivity(), R.style.confirm_alert_dialog2);
		this.title = title;
		this.content = content;
		this.prompt = prompt;
		// vioceContext keeps the content as passed, before initData replaces a blank one with the
		// default message.
		this.vioceContext = content;
		this.mContainer = container;
		width = (int) (WidgetActivityUtils.getScreenWidth(container.getCurrentActivity()) * 0.466145);
		super.setCanceledOnTouchOutside(false);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView binds the text views and buttons that initData then writes to, so it must run
		// first.
		initView();
		initData();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		if (StringUtils.isBlank(title)) {
			title = "系统提示";
		}
		if (StringUtils.isBlank(content)) {
			content = "未知消息，请联系系统管理员！";
		}
		titleTV.setText(title);
		if (StringUtils.isNotBlank(prompt)) {
			contentTV.setText(content + prompt);
		} else {
			contentTV.setText(content);
		}
		if (StringUtils.isNotBlank(sureText)) {
			sureBtn.setText(sureText);
		}
		if (StringUtils.isNotBlank(cancelText)) {
			cancelBtn.setText(cancelText);
		}
	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		contentLayout = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.ui_confirm_alert_dialog2, null);
		// The back key is ignored as well, so the user can only leave through the buttons; code
		// can still call dismiss.
		setCancelable(false);
		Window window = getWindow();
		window.setContentView(contentLayout);

		WindowManager.LayoutParams params = getWindow().getAttributes();
		// The window uses the pixel width computed in the constructor, while its height follows
		// the content.
		params.width = width;
		params.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(params);
		window.setGravity(Gravity.CENTER);
		View dialogView = contentLayout.findViewById(R.id.dialog_view);
		titleTV = (TextView) dialogView.findViewById(R.id.title);
		contentTV = (TextView) dialogView.findViewById(R.id.message);
		sureBtn = (TextView) dialogView.findViewById(R.id.positive);
		cancelBtn = (TextView) dialogView.findViewById(R.id.negative);
		// The flag is read only once, here in onCreate, so setConfirmDialoag has no effect after
		// the first show.
		if (isConfirmDialoag) {
			cancelBtn.setVisibility(View.VISIBLE);
		} else {
			cancelBtn.setVisibility(View.GONE);
		}
		// args is parsed once, when the view is built, and both handlers share and modify this one
		// object. When parsing yields null, each handler substitutes a new JSONObject instead.
		final JSONObject argsJson = JSONObject.parseObject(args);
		sureBtn.setOnClickListener(new android.view.View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (StringUtils.isNotBlank(sureCallback)) {
					JSONObject json = new JSONObject();
					json.put("callback", sureCallback);
					// With a prompt, params is a JSON string of args and vioceContext. Otherwise
					// it is the parsed args plus a type entry: args {"id":7} gives params holding
					// id 7 and type "confirm".
					if (StringUtils.isNotBlank(prompt)) {
						Map<String, String> map = new HashMap<String, String>();
						map.put("args", args);
						map.put("vioceContext", vioceContext);
						json.put("params", JSONObject.toJSONString(map));
					} else {
						JSONObject rtnJson = argsJson;
						if (rtnJson == null) {
							rtnJson = new JSONObject();
						}
						rtnJson.put("type", "confirm");
						json.put("params", rtnJson.toJSONString());
					}
					// mContainer is set only by the JsContainer constructors, so a callback name
					// needs a dialog built with one of them.
					mContainer.getXWebView().success(json);
				}
				if (onConfirmClickListener != null) {
					onConfirmClickListener.onSureClick();
				}
			}
		});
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
						JSONObject rtnJson = argsJson;
						if (rtnJson == null) {
							rtnJson = new JSONObject();
						}
						// This may be the same object the sure handler wrote to, and put
						// overwrites its type with "cancel".
						rtnJson.put("type", "cancel");
						json.put("params", rtnJson.toJSONString());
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
	 * Replaces the message with title and str joined directly, and works only after onCreate has
	 * bound contentTV.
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
	private String args = "";
	
	/**
	 * Instance initializers run before each constructor body, and every constructor here assigns
	 * width, so this value is replaced before it is used.
	 */
	private int width = 400;
}
