// Stand-in for XPopup (com.lxj:xpopup): the builder that the app calls; each popup shows its content view in a Dialog.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

public class XPopup {
    private static int primaryColor = Color.parseColor("#121212");
    private static int shadowBgColor = Color.parseColor("#7F000000");

    private XPopup() {
    }

    public static void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public static int getPrimaryColor() {
        return primaryColor;
    }

    public static void setShadowBgColor(int color) {
        shadowBgColor = color;
    }

    public static int getShadowBgColor() {
        return shadowBgColor;
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View atView) {
            popupInfo.atView = atView;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder isClickThrough(boolean isClickThrough) {
            popupInfo.isClickThrough = isClickThrough;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismissOnBackPressed) {
            popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismissOnTouchOutside) {
            popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean isDestroyOnDismiss) {
            popupInfo.isDestroyOnDismiss = isDestroyOnDismiss;
            return this;
        }

        public Builder isLightNavigationBar(boolean isLightNavigationBar) {
            popupInfo.isLightNavigationBar = isLightNavigationBar;
            return this;
        }

        public Builder notDismissWhenTouchInView(View view) {
            popupInfo.notDismissWhenTouchInView = view;
            return this;
        }

        public Builder popupAnimation(PopupAnimation popupAnimation) {
            popupInfo.popupAnimation = popupAnimation;
            return this;
        }

        public ConfirmPopupView asConfirm(CharSequence title, CharSequence content, CharSequence cancelBtnText,
                                          CharSequence confirmBtnText, OnConfirmListener confirmListener,
                                          OnCancelListener cancelListener, boolean isHideCancel) {
            ConfirmPopupView popupView = new ConfirmPopupView(context);
            popupView.setTitleContent(title, content, null);
            popupView.setCancelText(cancelBtnText);
            popupView.setConfirmText(confirmBtnText);
            popupView.setListener(confirmListener, cancelListener);
            popupView.isHideCancel = isHideCancel;
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public InputConfirmPopupView asInputConfirm(CharSequence title, CharSequence content, CharSequence inputContent,
                                                    CharSequence hint, OnInputConfirmListener confirmListener,
                                                    OnCancelListener cancelListener, int bindLayoutId) {
            // Only the built-in layout: the app passes no layout of its own (bindLayoutId 0).
            InputConfirmPopupView popupView = new InputConfirmPopupView(context);
            popupView.setTitleContent(title, content, hint);
            popupView.inputContent = inputContent;
            popupView.setListener(confirmListener, cancelListener);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title, int bindLayoutId) {
            LoadingPopupView popupView = new LoadingPopupView(context, bindLayoutId);
            popupView.setTitle(title);
            popupView.popupInfo = popupInfo;
            return popupView;
        }

        public LoadingPopupView asLoading(CharSequence title) {
            return asLoading(title, 0);
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
