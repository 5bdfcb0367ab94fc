/*
 * Wraps the fragment_empty layout, whose FlexboxLayout root is its only referenced view. inflate
 * builds the tree and passes it to bind, which only checks for null and casts the root. No child
 * lookups are done, so no missing-view error can occur.
 */
package cn.talrira.emp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.home.R;

import com.google.android.flexbox.FlexboxLayout;

public final class FragmentEmptyBinding implements ViewBinding {
   @NonNull
   private final FlexboxLayout rootView;

   private FragmentEmptyBinding(@NonNull FlexboxLayout rootView) {
      this.rootView = rootView;
   }

   @Override
   @NonNull
   public FlexboxLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here; when attachToParent is true the root is added
      // afterwards, so parent must then be non-null.
      View root = inflater.inflate(R.layout.fragment_empty, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentEmptyBinding bind(@NonNull View rootView) {
      // A null view fails here with the message "rootView" rather than at the cast.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // A root that is not a FlexboxLayout throws ClassCastException.
      return new FragmentEmptyBinding((FlexboxLayout) rootView);
   }
}
