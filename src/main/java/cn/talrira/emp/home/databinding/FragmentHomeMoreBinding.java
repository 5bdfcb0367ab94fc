/*
 * Wraps the fragment_home_more layout, whose FrameLayout root is also the content container
 * exposed as flContent. inflate builds the tree and passes it to bind. bind checks for null and
 * casts the root once for each field.
 */
package cn.talrira.emp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.talrira.emp.home.R;

public final class FragmentHomeMoreBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final FrameLayout flContent;

   private FragmentHomeMoreBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent) {
      this.rootView = rootView;
      this.flContent = flContent;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentHomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflation never attaches by itself; when attachToParent is true, addView does it and needs
      // a non-null parent.
      View root = inflater.inflate(R.layout.fragment_home_more, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static FragmentHomeMoreBinding bind(@NonNull View rootView) {
      if (rootView == null) {
         throw new NullPointerException("rootView");
      }

      // No child is looked up: flContent is the root view itself, so flContent and getRoot()
      // return the same object, and content added to one appears in the other.
      FrameLayout flContent = (FrameLayout) rootView;

      // A root that is not a FrameLayout throws ClassCastException here.
      return new FragmentHomeMoreBinding((FrameLayout) rootView, flContent);
   }
}
