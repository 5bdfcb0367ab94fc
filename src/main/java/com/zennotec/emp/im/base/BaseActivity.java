package com.zennotec.emp.im.base;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.mvvm.base.BaseAppCompatActivity;

/**
 * Activity whose content is the ViewBinding that getViewBindingClass names; initEventAndData runs once it is set.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends BaseAppCompatActivity {
    protected VB binding;

    protected abstract Class<VB> getViewBindingClass();

    protected void initEventAndData(Bundle savedInstanceState) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            binding = (VB) getViewBindingClass().getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + getViewBindingClass().getName(), e);
        }
        setContentView(binding.getRoot());
        initEventAndData(savedInstanceState);
    }

    /**
     * Shows the fragment in the container, in place of the one shown there before.
     */
    public void loadRootFragment(int containerId, Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commitAllowingStateLoss();
    }
}
