package com.zennotec.emp.im.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment whose view is the ViewBinding that getViewBindingClass names, inflated through its static inflate method.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {
    protected VB binding;

    protected abstract Class<VB> getViewBindingClass();

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        try {
            binding = (VB) getViewBindingClass()
                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + getViewBindingClass().getName(), e);
        }
        return binding.getRoot();
    }

    public FragmentActivity getLifecycleActivity() {
        return getActivity();
    }

    /**
     * Back pressed while this page is shown: true when the page handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Starts the screen in place of an instance of it already open in the task (and of what is above that one),
     * which gets the intent as a new one.
     */
    public void startActivityWithClear(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    public void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
