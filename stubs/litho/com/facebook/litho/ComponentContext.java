// Stand-in for Litho's ComponentContext (com.facebook.litho:litho-core 0.41.2, whose Yoga layout needs a native library
// that has no build for this host). It carries the Android context, the ComponentTree being rendered and the component
// that a spec method runs for, so that event handlers and state updates reach that component.
package com.facebook.litho;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ComponentContext {
  private final Context mContext;
  ComponentTree mTree;
  private final Component mScope;

  public ComponentContext(Context context) {
    this(context, null, null);
  }

  ComponentContext(ComponentContext parent, Component scope) {
    this(parent.mContext, parent.mTree, scope);
  }

  private ComponentContext(Context context, ComponentTree tree, Component scope) {
    mContext = context;
    mTree = tree;
    mScope = scope;
  }

  public Context getAndroidContext() {
    return mContext;
  }

  public Component getComponentScope() {
    return mScope;
  }

  int dipsToPixels(float dips) {
    return Math.round(dips * mContext.getResources().getDisplayMetrics().density);
  }

  /** Applies the update to the scoped component's state on the main thread, then lays the tree out again. */
  public void updateStateAsync(StateContainer.StateUpdate stateUpdate, String attribution) {
    final Component scope = mScope;
    final ComponentTree tree = mTree;
    if (scope == null) {
      return;
    }
    new Handler(Looper.getMainLooper()).post(() -> {
      scope.getStateContainer().applyStateUpdate(stateUpdate);
      if (tree != null) {
        tree.mount();
      }
    });
  }
}
