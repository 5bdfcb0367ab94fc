/*
 * XPopup bottom sheet that takes its content from a caller-supplied view binding and adds that
 * binding's root view to the bottom container when the popup builds its content.
 */
package com.zennotec.emp.group.view;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;

public class GroupBottomPopupWindow extends BottomPopupView {

    private ViewBinding binding;

    public GroupBottomPopupWindow(Context context, ViewBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        bottomPopupContainer.addView(binding.getRoot());
    }

}
