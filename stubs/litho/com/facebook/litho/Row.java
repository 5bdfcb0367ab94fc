// Stand-in for Litho's Row (see Component): a flexbox container laid out by a FlexboxLayout.
package com.facebook.litho;

import android.view.View;

public final class Row extends Component {
  private final Flex mFlex = new Flex(true);

  public static Builder create(ComponentContext c) {
    Row component = new Row();
    return new Builder(c, component);
  }

  @Override
  protected View createView(ComponentContext c) {
    // Builds a container view, while a Litho Row normally mounts no view.
    return mFlex.createView(c);
  }

  public static final class Builder extends ContainerBuilder<Builder> {
    private final Row mRow;

    Builder(ComponentContext c, Row component) {
      super(c, component, component.mFlex);
      mRow = component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public Row build() {
      return mRow;
    }
  }
}
