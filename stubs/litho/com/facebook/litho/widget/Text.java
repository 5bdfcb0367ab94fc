// Stand-in for Litho's Text (com.facebook.litho:litho-widget 0.41.2, see com.facebook.litho.Component): a TextView.
package com.facebook.litho.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class Text extends Component {
  private CharSequence mText;
  private int mTextColor = Color.BLACK;
  private float mTextSizePx = -1;
  private float mLineHeightPx = -1;
  private int mTextStyle;
  private boolean mSingleLine;
  private int mMaxLines = Integer.MAX_VALUE;
  private VerticalGravity mVerticalGravity = VerticalGravity.TOP;

  public static Builder create(ComponentContext c) {
    Text text = new Text();
    return new Builder(c, text);
  }

  @Override
  protected View createView(ComponentContext c) {
    // Mounts a TextView, while Litho's Text lays out its text itself and draws it through a
    // drawable.
    TextView view = new TextView(c.getAndroidContext());
    view.setText(mText);
    view.setTextColor(mTextColor);
    if (mTextSizePx > 0) {
      view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
    }
    if (mLineHeightPx > 0) {
      view.setLineHeight(Math.round(mLineHeightPx));
    }
    view.setTypeface(null, mTextStyle);
    view.setSingleLine(mSingleLine);
    view.setMaxLines(mMaxLines);
    view.setEllipsize(TextUtils.TruncateAt.END);
    view.setGravity(mVerticalGravity == VerticalGravity.CENTER ? Gravity.CENTER_VERTICAL
        : mVerticalGravity == VerticalGravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
    return view;
  }

  public static final class Builder extends Component.Builder<Builder> {
    private final Text mText;

    Builder(ComponentContext c, Text text) {
      super(c, text);
      mText = text;
    }

    private float dip(float dips) {
      return dips * mContext.getAndroidContext().getResources().getDisplayMetrics().density;
    }

    public Builder text(CharSequence text) { mText.mText = text; return this; }
    public Builder textColor(int color) { mText.mTextColor = color; return this; }
    public Builder textSizePx(int px) { mText.mTextSizePx = px; return this; }
    public Builder textSizeDip(float dips) { mText.mTextSizePx = dip(dips); return this; }
    public Builder lineHeightPx(float px) { mText.mLineHeightPx = px; return this; }
    public Builder lineHeightDip(float dips) { mText.mLineHeightPx = dip(dips); return this; }
    public Builder textStyle(int style) { mText.mTextStyle = style; return this; }
    public Builder isSingleLine(boolean singleLine) { mText.mSingleLine = singleLine; return this; }
    public Builder maxLines(int maxLines) { mText.mMaxLines = maxLines; return this; }
    public Builder verticalGravity(VerticalGravity gravity) { mText.mVerticalGravity = gravity; return this; }

    @Override
    public Builder getThis() {
      return this;
    }

    @Override
    public Text build() {
      return mText;
    }
  }
}
