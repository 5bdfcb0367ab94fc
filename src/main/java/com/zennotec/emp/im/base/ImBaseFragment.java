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

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initEventAndData(savedInstanceState);
    }

    protected void initEventAndData(Bundle savedInstanceState) {
    }
}
