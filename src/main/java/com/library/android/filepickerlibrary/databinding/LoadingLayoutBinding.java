/*
 * Binds the loading_layout layout, a ConstraintLayout root holding a ProgressBar and a TextView,
 * to typed fields. The inflate overloads inflate the layout and pass its root to bind, which
 * resolves both children by ID and throws, naming the first child that is missing.
 */
package com.library.android.filepickerlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.library.android.filepickerlibrary.R;

public final class LoadingLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView textView;

    private LoadingLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.textView = textView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout root itself; the parent, if any, only
        // supplies layout params. Attaching happens explicitly below and needs a non-null parent.
        View root = inflater.inflate(R.layout.loading_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingLayoutBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be reported by name.
        int id;
        // A missing child breaks out to the throw with id still holding its ID. If progressBar is
        // found but textView is not, the message names textView.
        missingId:
        {
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Both children were found; the root is cast on the assumption that the layout's top
            // view is a ConstraintLayout.
            return new LoadingLayoutBinding((ConstraintLayout) rootView, progressBar, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
