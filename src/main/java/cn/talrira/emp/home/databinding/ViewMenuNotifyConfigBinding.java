/*
 * Holds typed references to the three option rows of the view_menu_notify_config layout, all
 * FlexboxLayouts under a FlexboxLayout root. inflate builds the tree and passes it to bind. bind
 * finds each row by id and throws with the resource name of the first missing one. Every returned
 * binding therefore has all three rows non-null.
 */
package cn.talrira.emp.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.home.R;

import com.google.android.flexbox.FlexboxLayout;

public final class ViewMenuNotifyConfigBinding implements ViewBinding {
   @NonNull
   private final FlexboxLayout rootView;

   @NonNull
   public final FlexboxLayout llItemNextTime;

   @NonNull
   public final FlexboxLayout llItemNoNotifyAgain;

   @NonNull
   public final FlexboxLayout llItemSettingNow;

   private ViewMenuNotifyConfigBinding(@NonNull FlexboxLayout rootView,
      @NonNull FlexboxLayout llItemNextTime, @NonNull FlexboxLayout llItemNoNotifyAgain,
      @NonNull FlexboxLayout llItemSettingNow) {
      this.rootView = rootView;
      this.llItemNextTime = llItemNextTime;
      this.llItemNoNotifyAgain = llItemNoNotifyAgain;
      this.llItemSettingNow = llItemSettingNow;
   }

   @Override
   @NonNull
   public FlexboxLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ViewMenuNotifyConfigBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ViewMenuNotifyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params; when attachToParent is true, addView attaches the root
      // afterwards and then needs a non-null parent.
      View root = inflater.inflate(R.layout.view_menu_notify_config, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static ViewMenuNotifyConfigBinding bind(@NonNull View rootView) {
      int id;
      // id is set before each lookup, so a break leaves it naming the first row not found. The
      // search order is next time, no notify again, setting now.
      missingId: {
         id = R.id.ll_item_next_time;
         // findChildViewById searches the root's descendants for the id and returns null when it
         // is absent, which triggers the break.
         FlexboxLayout llItemNextTime = ViewBindings.findChildViewById(rootView, id);
         if (llItemNextTime == null) {
            break missingId;
         }

         id = R.id.ll_item_no_notify_again;
         FlexboxLayout llItemNoNotifyAgain = ViewBindings.findChildViewById(rootView, id);
         if (llItemNoNotifyAgain == null) {
            break missingId;
         }

         id = R.id.ll_item_setting_now;
         FlexboxLayout llItemSettingNow = ViewBindings.findChildViewById(rootView, id);
         if (llItemSettingNow == null) {
            break missingId;
         }

         // Reached only when all three rows were found; the root itself must be a FlexboxLayout or
         // the cast throws ClassCastException.
         return new ViewMenuNotifyConfigBinding((FlexboxLayout) rootView, llItemNextTime,
             llItemNoNotifyAgain, llItemSettingNow);
      }
      // Example: if ll_item_no_notify_again is missing, id still holds that id. The message then
      // ends with its full resource name, and ll_item_setting_now is never searched.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
