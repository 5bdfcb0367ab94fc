// Stand-in for Litho's LithoView (see Component): shows the views of its ComponentTree's root component.
package com.facebook.litho;

import android.content.Context;
import android.widget.FrameLayout;

public class LithoView extends FrameLayout {
  private ComponentTree mComponentTree;

  public LithoView(Context context) {
    super(context);
  }

  public ComponentTree getComponentTree() {
    return mComponentTree;
  }

  public void setComponentTree(ComponentTree componentTree) {
    if (mComponentTree != null) {
      mComponentTree.mLithoView = null;
    }
    mComponentTree = componentTree;
    if (componentTree != null) {
      componentTree.mLithoView = this;
    }
    mountComponent();
  }

  void mountComponent() {
    // Each mount discards all child views and rebuilds them; Litho updates mounted content in
    // place.
    removeAllViews();
    if (mComponentTree != null && mComponentTree.mRoot != null) {
      ComponentContext c = new ComponentContext(mComponentTree.mContext.getAndroidContext());
      c.mTree = mComponentTree;
      mComponentTree.mRoot.mount(c, this, null);
    }
  }
}
