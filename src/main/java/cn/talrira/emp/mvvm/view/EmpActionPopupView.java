/*
 * Shows a data-binding layout inside an XPopup bottom sheet. It sets the hosting activity as the
 * binding's lifecycle owner so that LiveData-driven bindings keep updating while the sheet is
 * open.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.core.BottomPopupView;

import org.jetbrains.annotations.NotNull;

public class EmpActionPopupView extends BottomPopupView {
    private ViewDataBinding binding;

    public EmpActionPopupView(@NonNull @NotNull Context context, ViewDataBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        // The popup has to be built with an AppCompatActivity context, or this cast throws.
        AppCompatActivity context = (AppCompatActivity)getContext();
        binding.setLifecycleOwner(context);
        bottomPopupContainer.addView(binding.getRoot());
    }
}
