/*
 * Binds the pop_select_sdcard layout, whose root is a RecyclerView, and exposes it both as the
 * root and as rcvPopSelectSdcard. There are no child lookups, so bind only checks for null and
 * casts.
 */
package com.library.android.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.library.android.filepickerlibrary.R;

public final class PopSelectSdcardBinding implements ViewBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView rcvPopSelectSdcard;

    private PopSelectSdcardBinding(@NonNull RecyclerView rootView,
            @NonNull RecyclerView rcvPopSelectSdcard) {
        this.rootView = rootView;
        this.rcvPopSelectSdcard = rcvPopSelectSdcard;
    }

    @NonNull
    @Override
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot set to false, inflate returns the RecyclerView itself, which bind then
        // casts. Adding it to the parent is left to the attachToParent branch, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.pop_select_sdcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopSelectSdcardBinding bind(@NonNull View rootView) {
        // Turns a null root into an exception that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView rcvPopSelectSdcard = (RecyclerView) rootView;

        return new PopSelectSdcardBinding((RecyclerView) rootView, rcvPopSelectSdcard);
    }
}
