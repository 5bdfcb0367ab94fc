/*
 * Bottom XPopup sheet whose content is the root view of a given ViewBinding, added as is with no
 * lifecycle owner set.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;

public class EmpBottomPopupWindow extends BottomPopupView{
    private ViewBinding binding;

    public EmpBottomPopupWindow(@NonNull @NotNull Context context, ViewBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        // A view can have only one parent, so the root must not already be attached elsewhere when
        // this runs.
        bottomPopupContainer.addView(binding.getRoot());
    }
}
