/*
 * A partial-shadow popup whose content is a data-binding layout supplied by the caller. The
 * binding's root is added when the popup builds its inner content, and an optional action runs
 * when the popup is dismissed.
 */
package cn.talrira.emp.mvvm.view;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;

import cn.talrira.emp.service.callback.IAction;

import com.lxj.xpopup.impl.PartShadowPopupView;

public class EmpTopDownPopupView extends PartShadowPopupView {

    private ViewDataBinding binding;
    private IAction action;

    public EmpTopDownPopupView(@NonNull Context context, ViewDataBinding binding) {
        super(context);
        this.binding = binding;
    }

    @Override
    protected void addInnerContent() {
        // The popup's context must be an AppCompatActivity or this cast throws. The activity then
        // becomes the binding's lifecycle owner, so LiveData-bound fields refresh while the popup
        // is shown.
        AppCompatActivity lifecycleOwner = (AppCompatActivity) getContext();
        binding.setLifecycleOwner(lifecycleOwner);
        attachPopupContainer.addView(binding.getRoot());
    }

    public void setOnDismiss(IAction action) {
        this.action = action;
    }

    @Override
    protected void onDismiss() {
        // With no action set, dismissal does nothing here.
        if (action != null) {
            action.onComplete();
        }
    }
}
