/*
 * Binds the item_file_list layout, whose root is a LinearLayout, to typed references for its check
 * box, two image views and two text views. Callers get an instance from either inflate overload,
 * which inflates the layout and hands the root to bind, or from bind on a view that is already
 * inflated. bind looks up each child by ID and throws on the first one it cannot find. The object
 * only holds the views, so it shares the lifetime of the inflated hierarchy.
 */
package com.library.android.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.library.android.filepickerlibrary.R;

public final class ItemFileListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatCheckBox checkboxItemFileList;

    @NonNull
    public final ImageView ivItemFileSelectLeft;

    @NonNull
    public final ImageView ivItemFileSelectRight;

    @NonNull
    public final TextView tvItemFileList;

    @NonNull
    public final TextView tvItemFileListDesc;

    /**
     * Private, so every instance comes through bind, which has already checked each of these views
     * against null.
     */
    private ItemFileListBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatCheckBox checkboxItemFileList,
            @NonNull ImageView ivItemFileSelectLeft, @NonNull ImageView ivItemFileSelectRight,
            @NonNull TextView tvItemFileList, @NonNull TextView tvItemFileListDesc) {
        this.rootView = rootView;
        this.checkboxItemFileList = checkboxItemFileList;
        this.ivItemFileSelectLeft = ivItemFileSelectLeft;
        this.ivItemFileSelectRight = ivItemFileSelectRight;
        this.tvItemFileList = tvItemFileList;
        this.tvItemFileListDesc = tvItemFileListDesc;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When a parent is given, it only supplies layout params for the root. Passing false makes
        // inflate return the item root rather than the parent, and attaching is done explicitly
        // below. Setting attachToParent to true therefore requires a non-null parent, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.item_file_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFileListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block straight to the throw below,
        // skipping the constructor. For example, if only iv_item_file_select_right is absent, the
        // first two lookups succeed, id is left at that view's ID, and the exception names that
        // view.
        missingId:
        {
            id = R.id.checkbox_item_file_list;
            AppCompatCheckBox checkboxItemFileList = rootView.findViewById(id);
            if (checkboxItemFileList == null) {
                break missingId;
            }

            id = R.id.iv_item_file_select_left;
            ImageView ivItemFileSelectLeft = rootView.findViewById(id);
            if (ivItemFileSelectLeft == null) {
                break missingId;
            }

            id = R.id.iv_item_file_select_right;
            ImageView ivItemFileSelectRight = rootView.findViewById(id);
            if (ivItemFileSelectRight == null) {
                break missingId;
            }

            id = R.id.tv_item_file_list;
            TextView tvItemFileList = rootView.findViewById(id);
            if (tvItemFileList == null) {
                break missingId;
            }

            id = R.id.tv_item_file_list_desc;
            TextView tvItemFileListDesc = rootView.findViewById(id);
            if (tvItemFileListDesc == null) {
                break missingId;
            }

            // The cast assumes the layout's top view is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemFileListBinding((LinearLayout) rootView, checkboxItemFileList,
                    ivItemFileSelectLeft, ivItemFileSelectRight, tvItemFileList, tvItemFileListDesc);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
