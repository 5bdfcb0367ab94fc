/*
 * Binds the item_select_sdcard layout, whose root view is itself the only bound TextView, so
 * getRoot and tvItemSelectSdcard return the same view.
 */
package com.library.android.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.library.android.filepickerlibrary.R;

public final class ItemSelectSdcardBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvItemSelectSdcard;

    private ItemSelectSdcardBinding(@NonNull TextView rootView,
            @NonNull TextView tvItemSelectSdcard) {
        this.rootView = rootView;
        this.tvItemSelectSdcard = tvItemSelectSdcard;
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSdcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_sdcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSdcardBinding bind(@NonNull View rootView) {
        // Checks the annotated non-null parameter at runtime, so a null root fails with a message
        // naming it instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No lookup is needed because the layout's root is the text view itself; a root of any
        // other type throws ClassCastException.
        TextView tvItemSelectSdcard = (TextView) rootView;

        return new ItemSelectSdcardBinding((TextView) rootView, tvItemSelectSdcard);
    }
}
