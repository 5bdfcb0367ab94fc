/*
 * XPopup bottom sheet whose content comes from a view binding the caller supplies. When the popup
 * builds its content, addInnerContent attaches the binding's root view to the bottom container.
 * That root must not already have a parent.
 */
package com.zennotec.emp.group.view;

import android.content.Context;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;

public class AvatarPopupWindow extends BottomPopupView {

    private ViewBinding binding;

    public AvatarPopupWindow(Context context, ViewBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        bottomPopupContainer.addView(binding.getRoot());
    }

}
