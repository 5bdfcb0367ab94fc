// Stand-in for Litho's Column (see Component): a flexbox container laid out by a FlexboxLayout.
package com.facebook.litho;

import android.view.View;

public final class Column extends Component {
  private final Flex mFlex = new Flex(false);

  public static Builder create(ComponentContext c) {
    Column component = new Column();
    return new Builder(c, component);
  }

  @Override
  protected View createView(ComponentContext c) {
    return mFlex.createView(c);
  }

  public static final class Builder extends ContainerBuilder<Builder> {
    private final Column mColumn;

    Builder(ComponentContext c, Column component) {
      super(c, component, component.mFlex);
      mColumn = component;
    }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public Column build() {
      return mColumn;
    }
  }
}
