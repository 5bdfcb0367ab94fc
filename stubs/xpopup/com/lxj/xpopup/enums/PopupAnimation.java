// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation: the animation a popup opens with.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
