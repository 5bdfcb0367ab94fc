/*
 * Gives pages native toasts, a loading popup and confirm dialogs. showToast picks a styled toast
 * from the icon value. showLoading and hideLoading share a weak reference to the most recent
 * loading popup. showModel builds a one-shot XPopup whose buttons report back through the page's
 * success callback.
 */
package cn.talrira.emp.micro.jsapi;

import cn.talrira.emp.annotation.jsapi.JSApiPluginAnno;
import cn.talrira.emp.micro.R;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.jsapi.api.JSApiFunction;
import cn.talrira.emp.service.jsapi.api.JSApiObject;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

@JSApiPluginAnno(value = "dialog",registerToRoot = true)
public class DialogJSApiPlugin extends JSApiPlugin {

    // toast弹窗
    public void showToast(JSApiObject params) {
        String title = params.getString("title");
        String icon = params.getString("icon");
        // Blank or unrecognised icons fall back to a plain toast; only "success" and "error" get
        // styled toasts, which need the activity.
        if (StringUtils.isBlank(icon)) {
            ViewUtils.toast(title);
        } else if ("success".equals(icon)) {
            ViewUtils.toastSuccess(getActivity(), title);
        } else if ("error".equals(icon)) {
            ViewUtils.toastError(getActivity(), title);
        } else {
            ViewUtils.toast(title);
        }
    }

    // loading弹窗
    private WeakReference<BasePopupView> popupViewRef;

    /**
     * Each call replaces the reference, so hideLoading can only dismiss the latest popup, and the
     * weak reference does not keep that popup alive; mask defaults to true when absent.
     */
    public void showLoading(JSApiObject params) {
        String title = params.getString("title");
        boolean mask = params.getBoolean("mask", true);
        BasePopupView basePopupView = ViewUtils.showLoading(getActivity(), title, mask);
        popupViewRef = new WeakReference<>(basePopupView);
    }

    public void hideLoading(JSApiObject params) {
        // Does nothing if no loading popup was shown or the popup has already been collected.
        if (popupViewRef != null && popupViewRef.get() != null) {
            popupViewRef.get().dismiss();
        }
    }

    // 模态对话弹窗
    public void showModel(JSApiObject params) {
        String title = params.getString("title");
        String content = params.getString("content");
        // showCancel defaults to true; false hides the cancel button of the plain confirm dialog.
        boolean showCancel = params.getBoolean("showCancel", true);
        // Cancel and confirm labels default to the app's cancel and OK string resources.
        String cancelText = params.getString("cancelText", getActivity().getString(R.string.emp_text_cancel));
        params.getString("cancelColor");
        String confirmText = params.getString("confirmText", getActivity().getString(R.string.emp_text_ok));
        params.getString("confirmColor");
        boolean editable = params.getBoolean("editable");
        String placeholderText = params.getString("placeholderText");
        JSApiFunction success = params.getFunction("success");
        // An editable dialog shows an input field with placeholderText, and it ignores showCancel
        // and the custom button labels.
        if (editable) {
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，最好加上这个，防止内存泄漏
                    .asInputConfirm(title, content, null, placeholderText, new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            // Confirm reports {confirm: true, content: text}, carrying what the
                            // user typed.
                            Map map = new HashMap<>();
                            map.put("confirm", true);
                            map.put("content", text);
                            success.call(map);
                        }
                    }, new OnCancelListener() {
                        @Override
                        public void onCancel() {
                            // Cancel reports {cancel: true}; both outcomes go through the same
                            // success callback.
                            Map map = new HashMap<>();
                            map.put("cancel", true);
                            success.call(map);
                        }
                    }, 0).show();
        } else {
            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，最好加上这个，防止内存泄漏
                    .asConfirm(title, content,
                            cancelText, confirmText,
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    // The plain dialog reports {confirm: true} or {cancel: true},
                                    // with no content.
                                    Map map = new HashMap<>();
                                    map.put("confirm", true);
                                    success.call(map);
                                }
                            }, new OnCancelListener() {
                                @Override
                                public void onCancel() {
                                    Map map = new HashMap<>();
                                    map.put("cancel", true);
                                    success.call(map);
                                }
                            }, !showCancel).show();
        }

    }
}
