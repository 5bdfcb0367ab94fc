// Stand-in for Litho's Component (com.facebook.litho:litho-core 0.41.2): Litho lays components out with Yoga, whose
// native library has no build for this host. Here a component tree is turned into plain views: Row and Column become
// FlexboxLayouts (the served flexbox library does the flexbox layout that Yoga does), Text a TextView, Progress a
// ProgressBar, a @MountSpec its mount content and a @LayoutSpec the layout its spec creates. A percentage width or
// height along the parent's main axis is a flex basis, 100% across it fills the parent; other percentages (margins,
// paddings, min/max sizes, widths across the axis) are taken of the screen size.
package com.facebook.litho;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.facebook.yoga.YogaAlign;
import com.facebook.yoga.YogaEdge;
import com.facebook.yoga.YogaJustify;
import com.facebook.yoga.YogaPositionType;
import com.facebook.yoga.YogaWrap;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.AlignSelf;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public abstract class Component {
  final Props mProps = new Props();
  private boolean mStateCreated;

  /** A @LayoutSpec's generated class returns the layout that its spec creates. */
  protected Component onCreateLayout(ComponentContext c) {
    return null;
  }

  /** A @MountSpec's generated class creates and binds its mount content. */
  protected Object onCreateMountContent(Context c) {
    return null;
  }

  protected void onMount(ComponentContext c, Object content) {}

  protected boolean canMeasure() {
    return false;
  }

  protected void onMeasure(ComponentContext c, ComponentLayout layout, int widthSpec, int heightSpec, Size size) {}

  protected boolean hasState() {
    return false;
  }

  protected void createInitialState(ComponentContext c) {}

  protected StateContainer getStateContainer() {
    return null;
  }

  public Object dispatchOnEvent(EventHandler eventHandler, Object eventState) {
    return null;
  }

  /** Row, Column and the widgets make their own view. */
  protected View createView(ComponentContext c) {
    return null;
  }

  protected static <E> EventHandler<E> newEventHandler(
      Class<? extends Component> reference, String className, ComponentContext c, int id, Object[] params) {
    return new EventHandler<>(c.getComponentScope(), id, params);
  }

  /** Adds this component's view to host; outer holds the props of the @LayoutSpec component that created this one. */
  final void mount(ComponentContext parent, ViewGroup host, @Nullable Props outer) {
    ComponentContext c = new ComponentContext(parent, this);
    Props props = outer == null ? mProps : outer.over(mProps);
    if (hasState() && !mStateCreated) {
      createInitialState(c);
      mStateCreated = true;
    }
    Component layout = onCreateLayout(c);
    if (layout != null) {
      layout.mount(c, host, props);
      return;
    }
    View view = createView(c);
    if (view == null) {
      // Mount content is created anew at each mount and gets only onMount; Litho also binds,
      // unbinds and unmounts it and reuses it from a pool, none of which happens here.
      View content = (View) onCreateMountContent(c.getAndroidContext());
      onMount(c, content);
      view = canMeasure() ? new MeasuredHost(c, this, content) : content;
    }
    props.apply(c, view, host);
    host.addView(view);
  }

  /** Sizes mount content through the spec's @OnMeasure. */
  static final class MeasuredHost extends FrameLayout {
    private final ComponentContext mContext;
    private final Component mComponent;

    MeasuredHost(ComponentContext c, Component component, View content) {
      super(c.getAndroidContext());
      mContext = c;
      mComponent = component;
      addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
      Size size = new Size();
      // The spec's @OnMeasure gets null for its ComponentLayout here, where Litho passes the
      // component's layout.
      mComponent.onMeasure(mContext, null, widthSpec, heightSpec, size);
      setMeasuredDimension(size.width, size.height);
      getChildAt(0).measure(MeasureSpec.makeMeasureSpec(size.width, MeasureSpec.EXACTLY),
          MeasureSpec.makeMeasureSpec(size.height, MeasureSpec.EXACTLY));
    }
  }

  /** A length in pixels, or a percentage. */
  static final class Length {
    final float value;
    final boolean percent;

    Length(float value, boolean percent) {
      this.value = value;
      this.percent = percent;
    }

    int px(int whole) {
      return percent ? Math.round(value * whole / 100f) : Math.round(value);
    }
  }

  /** The layout props of one component, as the builders set them (null: not set). */
  static final class Props {
    static final int WIDTH = 0, HEIGHT = 1, MIN_WIDTH = 2, MAX_WIDTH = 3, MIN_HEIGHT = 4, MAX_HEIGHT = 5;
    static final int MARGIN = 0, PADDING = 1, POSITION = 2;
    Float flex, flexGrow, flexShrink;
    YogaAlign alignSelf;
    YogaPositionType positionType;
    final Length[] sizes = new Length[6];
    final Length[][] edges = new Length[3][4];
    Drawable background;
    Border border;
    EventHandler<ClickEvent> clickHandler;
    Boolean clickable;

    void edge(int kind, YogaEdge edge, Length length) {
      Length[] sides = edges[kind];
      switch (edge == null ? YogaEdge.ALL : edge) {
        // START and END are fixed to left and right; Yoga swaps them in right-to-left layouts.
        case LEFT: case START: sides[0] = length; break;
        case TOP: sides[1] = length; break;
        case RIGHT: case END: sides[2] = length; break;
        case BOTTOM: sides[3] = length; break;
        case HORIZONTAL: sides[0] = sides[2] = length; break;
        case VERTICAL: sides[1] = sides[3] = length; break;
        default: sides[0] = sides[1] = sides[2] = sides[3] = length;
      }
    }

    /** These props with inner's where these are not set. */
    Props over(Props inner) {
      Props p = new Props();
      p.flex = flex != null ? flex : inner.flex;
      p.flexGrow = flexGrow != null ? flexGrow : inner.flexGrow;
      p.flexShrink = flexShrink != null ? flexShrink : inner.flexShrink;
      p.alignSelf = alignSelf != null ? alignSelf : inner.alignSelf;
      p.positionType = positionType != null ? positionType : inner.positionType;
      for (int i = 0; i < sizes.length; i++) {
        p.sizes[i] = sizes[i] != null ? sizes[i] : inner.sizes[i];
      }
      for (int k = 0; k < edges.length; k++) {
        for (int i = 0; i < 4; i++) {
          p.edges[k][i] = edges[k][i] != null ? edges[k][i] : inner.edges[k][i];
        }
      }
      p.background = background != null ? background : inner.background;
      p.border = border != null ? border : inner.border;
      p.clickHandler = clickHandler != null ? clickHandler : inner.clickHandler;
      p.clickable = clickable != null ? clickable : inner.clickable;
      return p;
    }

    private int side(int kind, int i, DisplayMetrics dm) {
      Length l = edges[kind][i];
      // Every side, top and bottom included, takes its percentage of the screen width, not of the
      // parent's width as Yoga does.
      return l == null ? 0 : l.px(dm.widthPixels);
    }

    /**
     * positionType is never read, so an absolute child still takes a place in the flex line, where
     * Yoga takes it out of the flow and places it by its position.
     */
    void apply(ComponentContext c, View view, ViewGroup host) {
      DisplayMetrics dm = c.getAndroidContext().getResources().getDisplayMetrics();
      boolean flexHost = host instanceof FlexboxLayout;
      boolean rowHost = flexHost && ((FlexboxLayout) host).getFlexDirection() <= FlexDirection.ROW_REVERSE;
      ViewGroup.MarginLayoutParams lp;
      if (flexHost) {
        FlexboxLayout.LayoutParams flp = new FlexboxLayout.LayoutParams(
            size(sizes[WIDTH], dm.widthPixels, rowHost, ViewGroup.LayoutParams.WRAP_CONTENT),
            size(sizes[HEIGHT], dm.heightPixels, !rowHost, ViewGroup.LayoutParams.WRAP_CONTENT));
        Length main = sizes[rowHost ? WIDTH : HEIGHT];
        if (main != null && main.percent) {
          flp.setFlexBasisPercent(main.value / 100f);
        } else if (main == null && flex != null && flex > 0) {
          flp.setFlexBasisPercent(0f);
        }
        flp.setFlexGrow(flexGrow != null ? flexGrow : flex != null && flex > 0 ? flex : 0f);
        flp.setFlexShrink(flexShrink != null ? flexShrink : flex != null && flex < 0 ? -flex : 0f);
        flp.setAlignSelf(alignSelf == null ? AlignSelf.AUTO : alignOf(alignSelf, AlignSelf.AUTO));
        if (sizes[MIN_WIDTH] != null) flp.setMinWidth(sizes[MIN_WIDTH].px(dm.widthPixels));
        if (sizes[MAX_WIDTH] != null) flp.setMaxWidth(sizes[MAX_WIDTH].px(dm.widthPixels));
        if (sizes[MIN_HEIGHT] != null) flp.setMinHeight(sizes[MIN_HEIGHT].px(dm.heightPixels));
        if (sizes[MAX_HEIGHT] != null) flp.setMaxHeight(sizes[MAX_HEIGHT].px(dm.heightPixels));
        lp = flp;
      } else {
        lp = new FrameLayout.LayoutParams(
            size(sizes[WIDTH], dm.widthPixels, false, ViewGroup.LayoutParams.MATCH_PARENT),
            size(sizes[HEIGHT], dm.heightPixels, false, ViewGroup.LayoutParams.WRAP_CONTENT));
      }
      lp.setMargins(side(MARGIN, 0, dm), side(MARGIN, 1, dm), side(MARGIN, 2, dm), side(MARGIN, 3, dm));
      view.setLayoutParams(lp);
      int[] b = border == null ? new int[4] : border.mWidths;
      view.setPadding(side(PADDING, 0, dm) + b[0], side(PADDING, 1, dm) + b[1],
          side(PADDING, 2, dm) + b[2], side(PADDING, 3, dm) + b[3]);
      // Yoga offsets a relative node by its position; an absolute one is offset the same way here.
      view.setTranslationX(side(POSITION, 0, dm) - side(POSITION, 2, dm));
      view.setTranslationY(side(POSITION, 1, dm) - side(POSITION, 3, dm));
      Drawable bg = background;
      if (border != null) {
        bg = bg == null ? border.toDrawable() : new LayerDrawable(new Drawable[] {bg, border.toDrawable()});
      }
      if (bg != null) {
        view.setBackground(bg);
      }
      if (clickHandler != null) {
        view.setOnClickListener(v -> {
          ClickEvent event = new ClickEvent();
          event.view = v;
          clickHandler.dispatchEvent(event);
        });
      }
      if (clickable != null) {
        view.setClickable(clickable);
      }
    }

    private static int size(Length l, int whole, boolean mainAxis, int unset) {
      if (l == null || (l.percent && mainAxis)) {
        return unset;
      }
      // Any across-axis percentage of 100 or more fills the parent, so 150% gives the parent's
      // size, not one and a half times it as in Yoga.
      if (l.percent && l.value >= 100f) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
      }
      return l.px(whole);
    }
  }

  static int alignOf(YogaAlign align, int auto) {
    switch (align) {
      case FLEX_END: return AlignItems.FLEX_END;
      case CENTER: return AlignItems.CENTER;
      case BASELINE: return AlignItems.BASELINE;
      case STRETCH: return AlignItems.STRETCH;
      case FLEX_START: return AlignItems.FLEX_START;
      default: return auto;
    }
  }

  public abstract static class Builder<T extends Builder<T>> {
    protected final ComponentContext mContext;
    private final Props mProps;

    protected Builder(ComponentContext c, Component component) {
      mContext = c;
      mProps = component.mProps;
    }

    public abstract T getThis();

    public abstract Component build();

    private T edge(int kind, YogaEdge edge, float value, boolean percent) {
      mProps.edge(kind, edge, new Length(value, percent));
      return getThis();
    }

    private T size(int which, float value, boolean percent) {
      mProps.sizes[which] = new Length(value, percent);
      return getThis();
    }

    private float dip(float dips) {
      return mContext.dipsToPixels(dips);
    }

    public T marginPx(YogaEdge edge, int px) { return edge(Props.MARGIN, edge, px, false); }
    public T marginDip(YogaEdge edge, float dips) { return edge(Props.MARGIN, edge, dip(dips), false); }
    public T marginPercent(YogaEdge edge, float percent) { return edge(Props.MARGIN, edge, percent, true); }
    public T paddingPx(YogaEdge edge, int px) { return edge(Props.PADDING, edge, px, false); }
    public T paddingDip(YogaEdge edge, float dips) { return edge(Props.PADDING, edge, dip(dips), false); }
    public T paddingPercent(YogaEdge edge, float percent) { return edge(Props.PADDING, edge, percent, true); }
    public T positionPx(YogaEdge edge, int px) { return edge(Props.POSITION, edge, px, false); }
    public T positionDip(YogaEdge edge, float dips) { return edge(Props.POSITION, edge, dip(dips), false); }
    public T widthPx(int px) { return size(Props.WIDTH, px, false); }
    public T widthDip(float dips) { return size(Props.WIDTH, dip(dips), false); }
    public T widthPercent(float percent) { return size(Props.WIDTH, percent, true); }
    public T heightPx(int px) { return size(Props.HEIGHT, px, false); }
    public T heightDip(float dips) { return size(Props.HEIGHT, dip(dips), false); }
    public T heightPercent(float percent) { return size(Props.HEIGHT, percent, true); }
    public T minWidthPx(int px) { return size(Props.MIN_WIDTH, px, false); }
    public T minWidthDip(float dips) { return size(Props.MIN_WIDTH, dip(dips), false); }
    public T minWidthPercent(float percent) { return size(Props.MIN_WIDTH, percent, true); }
    public T maxWidthPx(int px) { return size(Props.MAX_WIDTH, px, false); }
    public T maxWidthDip(float dips) { return size(Props.MAX_WIDTH, dip(dips), false); }
    public T maxWidthPercent(float percent) { return size(Props.MAX_WIDTH, percent, true); }
    public T minHeightPx(int px) { return size(Props.MIN_HEIGHT, px, false); }
    public T minHeightDip(float dips) { return size(Props.MIN_HEIGHT, dip(dips), false); }
    public T minHeightPercent(float percent) { return size(Props.MIN_HEIGHT, percent, true); }
    public T maxHeightPx(int px) { return size(Props.MAX_HEIGHT, px, false); }
    public T maxHeightDip(float dips) { return size(Props.MAX_HEIGHT, dip(dips), false); }
    public T maxHeightPercent(float percent) { return size(Props.MAX_HEIGHT, percent, true); }

    public T positionType(YogaPositionType type) { mProps.positionType = type; return getThis(); }
    public T flex(float flex) { mProps.flex = flex; return getThis(); }
    public T flexGrow(float flexGrow) { mProps.flexGrow = flexGrow; return getThis(); }
    public T flexShrink(float flexShrink) { mProps.flexShrink = flexShrink; return getThis(); }
    public T alignSelf(YogaAlign alignSelf) { mProps.alignSelf = alignSelf; return getThis(); }
    public T background(Drawable background) { mProps.background = background; return getThis(); }
    public T backgroundColor(int color) { return background(new ColorDrawable(color)); }
    public T border(Border border) { mProps.border = border; return getThis(); }
    public T clickHandler(EventHandler<ClickEvent> handler) { mProps.clickHandler = handler; return getThis(); }
    public T clickable(boolean clickable) { mProps.clickable = clickable; return getThis(); }
  }

  /** The flexbox settings and children of a Row or Column. */
  static final class Flex {
    final boolean row;
    boolean reverse;
    YogaWrap wrap = YogaWrap.NO_WRAP;
    YogaAlign alignItems = YogaAlign.STRETCH;
    YogaAlign alignContent = YogaAlign.FLEX_START;
    YogaJustify justify = YogaJustify.FLEX_START;
    final List<Component> children = new ArrayList<>();

    Flex(boolean row) {
      this.row = row;
    }

    View createView(ComponentContext c) {
      FlexboxLayout layout = new FlexboxLayout(c.getAndroidContext());
      layout.setFlexDirection(row ? (reverse ? FlexDirection.ROW_REVERSE : FlexDirection.ROW)
          : (reverse ? FlexDirection.COLUMN_REVERSE : FlexDirection.COLUMN));
      layout.setFlexWrap(wrap == YogaWrap.WRAP ? FlexWrap.WRAP
          : wrap == YogaWrap.WRAP_REVERSE ? FlexWrap.WRAP_REVERSE : FlexWrap.NOWRAP);
      layout.setAlignItems(alignOf(alignItems, AlignItems.FLEX_START));
      switch (alignContent) {
        case FLEX_END: layout.setAlignContent(AlignContent.FLEX_END); break;
        case CENTER: layout.setAlignContent(AlignContent.CENTER); break;
        case STRETCH: layout.setAlignContent(AlignContent.STRETCH); break;
        case SPACE_BETWEEN: layout.setAlignContent(AlignContent.SPACE_BETWEEN); break;
        case SPACE_AROUND: layout.setAlignContent(AlignContent.SPACE_AROUND); break;
        default: layout.setAlignContent(AlignContent.FLEX_START);
      }
      switch (justify) {
        case CENTER: layout.setJustifyContent(JustifyContent.CENTER); break;
        case FLEX_END: layout.setJustifyContent(JustifyContent.FLEX_END); break;
        case SPACE_BETWEEN: layout.setJustifyContent(JustifyContent.SPACE_BETWEEN); break;
        case SPACE_AROUND: layout.setJustifyContent(JustifyContent.SPACE_AROUND); break;
        case SPACE_EVENLY: layout.setJustifyContent(JustifyContent.SPACE_EVENLY); break;
        default: layout.setJustifyContent(JustifyContent.FLEX_START);
      }
      for (Component child : children) {
        child.mount(c, layout, null);
      }
      return layout;
    }
  }

  public abstract static class ContainerBuilder<T extends ContainerBuilder<T>> extends Builder<T> {
    private final Flex mFlex;

    ContainerBuilder(ComponentContext c, Component component, Flex flex) {
      super(c, component);
      mFlex = flex;
    }

    public T child(@Nullable Component child) {
      if (child != null) {
        mFlex.children.add(child);
      }
      return getThis();
    }

    public T child(@Nullable Builder<?> child) {
      return child == null ? getThis() : child(child.build());
    }

    public T reverse(boolean reverse) { mFlex.reverse = reverse; return getThis(); }
    public T wrap(YogaWrap wrap) { mFlex.wrap = wrap; return getThis(); }
    public T alignItems(YogaAlign align) { mFlex.alignItems = align; return getThis(); }
    public T alignContent(YogaAlign align) { mFlex.alignContent = align; return getThis(); }
    public T justifyContent(YogaJustify justify) { mFlex.justify = justify; return getThis(); }
  }
}
