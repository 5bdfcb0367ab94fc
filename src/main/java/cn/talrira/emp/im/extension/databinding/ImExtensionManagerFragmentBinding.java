/*
 * Binds the views of the im_extension_manager_fragment layout to typed fields so callers reach
 * them without repeated lookups. Either inflate method builds the view tree and passes its root to
 * bind, which finds each required child by ID in a fixed order and wraps the included empty-state
 * layout in its own binding. If any child is absent, bind throws with that resource's name. A
 * returned binding therefore always has every field set. The root view must be a LinearLayout,
 * because bind casts it.
 */
package cn.talrira.emp.im.extension.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.talrira.emp.im.extension.R;
import cn.talrira.emp.im.extension.ui.manager.components.gridview.DragGridView;
import cn.talrira.feature.ui.components.UINavigationBar2;

public final class ImExtensionManagerFragmentBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the same view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rongEntryRecyclerView;

  /**
   * Holds a nested binding rather than a plain view, because this ID marks an included layout that
   * is wrapped by ImExtensionManagerEmptyBinding.bind.
   */
  @NonNull
  public final ImExtensionManagerEmptyBinding rongExtensionManagerEmptyInclude;

  @NonNull
  public final TextView rongExtensionManagerEntryListHeader;

  @NonNull
  public final UINavigationBar2 rongUi3NavigationBar;

  @NonNull
  public final TextView showManageMode;

  @NonNull
  public final LinearLayout workAppstoreHomeappManageParent;

  @NonNull
  public final RecyclerView workAppstoreHomeappSimple;

  @NonNull
  public final ConstraintLayout workAppstoreHomeappSimpleParent;

  @NonNull
  public final TextView workAppstoreHomeappTitle;

  @NonNull
  public final DragGridView workAppstoreManagerDraggrid;

  @NonNull
  public final View workPlaceLine;

  /**
   * Private, so instances come only from bind, after all eleven child lookups have succeeded.
   */
  private ImExtensionManagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rongEntryRecyclerView,
      @NonNull ImExtensionManagerEmptyBinding rongExtensionManagerEmptyInclude,
      @NonNull TextView rongExtensionManagerEntryListHeader,
      @NonNull UINavigationBar2 rongUi3NavigationBar, @NonNull TextView showManageMode,
      @NonNull LinearLayout workAppstoreHomeappManageParent,
      @NonNull RecyclerView workAppstoreHomeappSimple,
      @NonNull ConstraintLayout workAppstoreHomeappSimpleParent,
      @NonNull TextView workAppstoreHomeappTitle, @NonNull DragGridView workAppstoreManagerDraggrid,
      @NonNull View workPlaceLine) {
    this.rootView = rootView;
    this.rongEntryRecyclerView = rongEntryRecyclerView;
    this.rongExtensionManagerEmptyInclude = rongExtensionManagerEmptyInclude;
    this.rongExtensionManagerEntryListHeader = rongExtensionManagerEntryListHeader;
    this.rongUi3NavigationBar = rongUi3NavigationBar;
    this.showManageMode = showManageMode;
    this.workAppstoreHomeappManageParent = workAppstoreHomeappManageParent;
    this.workAppstoreHomeappSimple = workAppstoreHomeappSimple;
    this.workAppstoreHomeappSimpleParent = workAppstoreHomeappSimpleParent;
    this.workAppstoreHomeappTitle = workAppstoreHomeappTitle;
    this.workAppstoreManagerDraggrid = workAppstoreManagerDraggrid;
    this.workPlaceLine = workPlaceLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImExtensionManagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is built without a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImExtensionManagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the addView below is the only attach step; passing true would
    // make inflate return the parent instead of the layout root, and bind could not cast that.
    View root = inflater.inflate(R.layout.im_extension_manager_fragment, parent, false);
    // A caller passing true must also pass a non-null parent, or addView fails on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImExtensionManagerFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block, so after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Each null check breaks out of this block, so the return inside it is reached only when every
    // lookup finds its view.
    missingId: {
      id = R.id.rongEntryRecyclerView;
      RecyclerView rongEntryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rongEntryRecyclerView == null) {
        break missingId;
      }

      id = R.id.rongExtensionManagerEmptyInclude;
      View rongExtensionManagerEmptyInclude = ViewBindings.findChildViewById(rootView, id);
      if (rongExtensionManagerEmptyInclude == null) {
        break missingId;
      }
      // The included view is wrapped right after its null check, so the constructor receives the
      // typed child binding instead of the raw view.
      ImExtensionManagerEmptyBinding binding_rongExtensionManagerEmptyInclude = ImExtensionManagerEmptyBinding.bind(rongExtensionManagerEmptyInclude);

      id = R.id.rongExtensionManagerEntryListHeader;
      TextView rongExtensionManagerEntryListHeader = ViewBindings.findChildViewById(rootView, id);
      if (rongExtensionManagerEntryListHeader == null) {
        break missingId;
      }

      id = R.id.rongUi3NavigationBar;
      UINavigationBar2 rongUi3NavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (rongUi3NavigationBar == null) {
        break missingId;
      }

      id = R.id.showManageMode;
      TextView showManageMode = ViewBindings.findChildViewById(rootView, id);
      if (showManageMode == null) {
        break missingId;
      }

      id = R.id.work_appstore_homeapp_manage_parent;
      LinearLayout workAppstoreHomeappManageParent = ViewBindings.findChildViewById(rootView, id);
      if (workAppstoreHomeappManageParent == null) {
        break missingId;
      }

      id = R.id.work_appstore_homeapp_simple;
      RecyclerView workAppstoreHomeappSimple = ViewBindings.findChildViewById(rootView, id);
      if (workAppstoreHomeappSimple == null) {
        break missingId;
      }

      id = R.id.work_appstore_homeapp_simple_parent;
      ConstraintLayout workAppstoreHomeappSimpleParent = ViewBindings.findChildViewById(rootView, id);
      if (workAppstoreHomeappSimpleParent == null) {
        break missingId;
      }

      id = R.id.work_appstore_homeapp_title;
      TextView workAppstoreHomeappTitle = ViewBindings.findChildViewById(rootView, id);
      if (workAppstoreHomeappTitle == null) {
        break missingId;
      }

      id = R.id.work_appstore_manager_draggrid;
      DragGridView workAppstoreManagerDraggrid = ViewBindings.findChildViewById(rootView, id);
      if (workAppstoreManagerDraggrid == null) {
        break missingId;
      }

      id = R.id.work_place_line;
      View workPlaceLine = ViewBindings.findChildViewById(rootView, id);
      if (workPlaceLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ImExtensionManagerFragmentBinding((LinearLayout) rootView, rongEntryRecyclerView,
          binding_rongExtensionManagerEmptyInclude, rongExtensionManagerEntryListHeader,
          rongUi3NavigationBar, showManageMode, workAppstoreHomeappManageParent,
          workAppstoreHomeappSimple, workAppstoreHomeappSimpleParent, workAppstoreHomeappTitle,
          workAppstoreManagerDraggrid, workPlaceLine);
    }
    // Turns the numeric ID back into its resource name for the message. For example, if
    // work_place_line is not found, the text ends in ":id/work_place_line".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind and on both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
