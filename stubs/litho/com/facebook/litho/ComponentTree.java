// Stand-in for Litho's ComponentTree (see Component): the root component that a LithoView shows.
package com.facebook.litho;

public class ComponentTree {
  final ComponentContext mContext;
  final Component mRoot;
  LithoView mLithoView;

  private ComponentTree(ComponentContext context, Component root) {
    mContext = context;
    mRoot = root;
  }

  public static Builder create(ComponentContext context, Component root) {
    return new Builder(context, root);
  }

  /** Builds the views of the root component again (after a state update). */
  void mount() {
    if (mLithoView != null) {
      mLithoView.mountComponent();
    }
  }

  public static class Builder {
    private final ComponentContext mContext;
    private final Component mRoot;

    Builder(ComponentContext context, Component root) {
      mContext = context;
      mRoot = root;
    }

    /** Views are built afresh on each layout here: there is nothing to reconcile. */
    public Builder isReconciliationEnabled(boolean enabled) {
      return this;
    }

    /** All views are mounted at once here. */
    public Builder incrementalMount(boolean enabled) {
      return this;
    }

    public ComponentTree build() {
      return new ComponentTree(mContext, mRoot);
    }
  }
}
