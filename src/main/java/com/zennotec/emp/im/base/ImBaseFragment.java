package com.zennotec.emp.im.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * The chat screens' fragment base: the binding's view, then initEventAndData once it is created.
 */
public abstract class ImBaseFragment<VB extends ViewBinding> extends BaseFragment<VB> {
    /**
     * Set once initEventAndData has run for the current view.
     */
    protected boolean isInited;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
        isInited = true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isInited = false;
    }

    protected void initEventAndData(Bundle savedInstanceState) {
    }
}
