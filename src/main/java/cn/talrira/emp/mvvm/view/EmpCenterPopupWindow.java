/*
 * Centre XPopup whose content is the root view of a given ViewBinding, added without setting any
 * lifecycle owner.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.CenterPopupView;

import org.jetbrains.annotations.NotNull;

public class EmpCenterPopupWindow extends CenterPopupView {
    private ViewBinding binding;

    public EmpCenterPopupWindow(@NonNull @NotNull Context context, ViewBinding binding) {
        super(context);
        this.binding = binding;

    }

    @Override
    protected void addInnerContent() {
        // The root must have no parent yet, since adding a view that already has a parent throws.
        centerPopupContainer.addView(binding.getRoot());
    }
}
