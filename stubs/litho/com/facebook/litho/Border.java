// Stand-in for Litho's Border (see Component): edge widths and colours and a corner radius, drawn over the background.
package com.facebook.litho;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.facebook.yoga.YogaEdge;

public class Border {
  final int[] mWidths = new int[4];
  final int[] mColors = new int[4];
  float mRadius;

  public static Builder create(ComponentContext c) {
    return new Builder(c);
  }

  Drawable toDrawable() {
    return new Drawable() {
      private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

      @Override
      public void draw(Canvas canvas) {
        Rect b = getBounds();
        // With a radius only one stroke is drawn, as wide as the widest edge, in the top colour or
        // else the left; Litho keeps each edge's own width and colour at rounded corners too.
        if (mRadius > 0) {
          float w = Math.max(Math.max(mWidths[0], mWidths[1]), Math.max(mWidths[2], mWidths[3]));
          mPaint.setStyle(Paint.Style.STROKE);
          mPaint.setStrokeWidth(w);
          mPaint.setColor(mColors[1] != 0 ? mColors[1] : mColors[0]);
          RectF r = new RectF(b);
          r.inset(w / 2, w / 2);
          canvas.drawRoundRect(r, mRadius, mRadius, mPaint);
          return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        int[][] sides = {
          {b.left, b.top, b.left + mWidths[0], b.bottom}, {b.left, b.top, b.right, b.top + mWidths[1]},
          {b.right - mWidths[2], b.top, b.right, b.bottom}, {b.left, b.bottom - mWidths[3], b.right, b.bottom}};
        for (int i = 0; i < 4; i++) {
          if (mWidths[i] > 0) {
            mPaint.setColor(mColors[i]);
            canvas.drawRect(sides[i][0], sides[i][1], sides[i][2], sides[i][3], mPaint);
          }
        }
      }

      @Override
      public void setAlpha(int alpha) {}

      @Override
      public void setColorFilter(ColorFilter colorFilter) {}

      @Override
      public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
      }
    };
  }

  public static class Builder {
    private final ComponentContext mContext;
    private final Border mBorder = new Border();

    Builder(ComponentContext c) {
      mContext = c;
    }

    private static int[] sides(YogaEdge edge) {
      switch (edge) {
        // START and END are fixed here to left and right; Yoga swaps them in right-to-left
        // layouts.
        case LEFT: case START: return new int[] {0};
        case TOP: return new int[] {1};
        case RIGHT: case END: return new int[] {2};
        case BOTTOM: return new int[] {3};
        case HORIZONTAL: return new int[] {0, 2};
        case VERTICAL: return new int[] {1, 3};
        default: return new int[] {0, 1, 2, 3};
      }
    }

    public Builder widthPx(YogaEdge edge, int width) {
      for (int i : sides(edge)) mBorder.mWidths[i] = width;
      return this;
    }

    public Builder widthDip(YogaEdge edge, float dips) {
      return widthPx(edge, mContext.dipsToPixels(dips));
    }

    public Builder color(YogaEdge edge, int color) {
      for (int i : sides(edge)) mBorder.mColors[i] = color;
      return this;
    }

    public Builder radiusPx(int radius) {
      mBorder.mRadius = radius;
      return this;
    }

    public Builder radiusDip(float dips) {
      return radiusPx(mContext.dipsToPixels(dips));
    }

    public Border build() {
      return mBorder;
    }
  }
}
