// Stand-in for Litho's Progress (com.facebook.litho:litho-widget 0.41.2, see com.facebook.litho.Component): an
// indeterminate ProgressBar.
package com.facebook.litho.widget;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Each createView makes a new indeterminate ProgressBar, tinted only if color was set; Litho's
 * indeterminateDrawable prop is absent here.
 */
public final class Progress extends Component {
  private Integer mColor;

  public static Builder create(ComponentContext c) {
    Progress progress = new Progress();
    return new Builder(c, progress);
  }

  @Override
  protected View createView(ComponentContext c) {
    ProgressBar view = new ProgressBar(c.getAndroidContext());
    view.setIndeterminate(true);
    if (mColor != null) {
      view.setIndeterminateTintList(ColorStateList.valueOf(mColor));
    }
    return view;
  }

  public static final class Builder extends Component.Builder<Builder> {
    private final Progress mProgress;

    Builder(ComponentContext c, Progress progress) {
      super(c, progress);
      mProgress = progress;
    }

    public Builder color(int color) {
      mProgress.mColor = color;
      return this;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public Progress build() {
      return mProgress;
    }
  }
}
