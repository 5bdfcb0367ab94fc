/*
 * Shows a data-binding layout inside an XPopup centre popup. It makes the hosting activity the
 * binding's lifecycle owner, so observable bindings in the layout update while the popup is shown.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.CenterPopupView;

public class EmpActionCenterPopupView extends CenterPopupView {
    private ViewDataBinding binding;

    public EmpActionCenterPopupView(@NonNull Context context, ViewDataBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        // The popup's context must be an AppCompatActivity, or this cast throws.
        AppCompatActivity context = (AppCompatActivity)getContext();
        binding.setLifecycleOwner(context);
        centerPopupContainer.addView(binding.getRoot());
    }
}
