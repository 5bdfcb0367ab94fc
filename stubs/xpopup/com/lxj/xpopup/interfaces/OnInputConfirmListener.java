// Stand-in for XPopup's com.lxj.xpopup.interfaces.OnInputConfirmListener.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
