/*
 * Holds typed references to the three child views of the emp_tab_item_view_more layout, which has
 * a FrameLayout root. inflate builds the view tree and passes it to bind. bind looks up each child
 * by id and fails with that id's resource name if any child is absent. So every returned binding
 * has all three fields non-null.
 */
package cn.talrira.emp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.home.R;
import cn.talrira.emp.mvvm.view.badge.BGABadgeFrameLayout;

public final class EmpTabItemViewMoreBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;

   @NonNull
   public final BGABadgeFrameLayout badgeLayout;

   @NonNull
   public final ImageView tabIcon;

   @NonNull
   public final TextView tvTabText;

   private EmpTabItemViewMoreBinding(@NonNull FrameLayout rootView,
      @NonNull BGABadgeFrameLayout badgeLayout, @NonNull ImageView tabIcon,
      @NonNull TextView tvTabText) {
      this.rootView = rootView;
      this.badgeLayout = badgeLayout;
      this.tabIcon = tabIcon;
      this.tvTabText = tvTabText;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static EmpTabItemViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static EmpTabItemViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with false lets parent only supply layout params. Attaching is done by addView
      // afterwards, which throws NullPointerException if attachToParent is true and parent is
      // null.
      View root = inflater.inflate(R.layout.emp_tab_item_view_more, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static EmpTabItemViewMoreBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so after a break it names the first child not found. Lookups
      // run in the order badge, icon, text.
      missingId: {
         id = R.id.badge_layout;
         BGABadgeFrameLayout badgeLayout = ViewBindings.findChildViewById(rootView, id);
         if (badgeLayout == null) {
            break missingId;
         }

         id = R.id.tab_icon;
         ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
         if (tabIcon == null) {
            break missingId;
         }

         id = R.id.tv_tab_text;
         TextView tvTabText = ViewBindings.findChildViewById(rootView, id);
         if (tvTabText == null) {
            break missingId;
         }

         // The root must itself be a FrameLayout; any other root type throws ClassCastException at
         // this cast.
         return new EmpTabItemViewMoreBinding((FrameLayout) rootView, badgeLayout, tabIcon,
             tvTabText);
      }
      // getResourceName turns the numeric id into its package:type/name form for the exception
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
