// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo: the settings the builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;

public class PopupInfo {
    public View atView;
    public View notDismissWhenTouchInView;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isClickThrough;
    public boolean isDestroyOnDismiss;
    public boolean isLightNavigationBar;
    public PopupAnimation popupAnimation;
}
