// Stand-in for DrawableToolbox (top.defaults:drawabletoolbox): builds a shape drawable (solid or linear
// gradient, with corners), with a pressed colour when one is given.
package top.defaults.drawabletoolbox;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableBuilder {
    private int shape = GradientDrawable.RECTANGLE;
    private boolean rounded;
    private int cornerRadius;
    private int solidColor;
    private Integer solidColorPressed;
    private boolean gradient;
    private int gradientType = GradientDrawable.LINEAR_GRADIENT;
    private int angle;
    private int startColor;
    private int endColor;

    public DrawableBuilder rectangle() {
        shape = GradientDrawable.RECTANGLE;
        return this;
    }

    /** Corners of half the shorter side. */
    public DrawableBuilder rounded() {
        rounded = true;
        return this;
    }

    public DrawableBuilder cornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    public DrawableBuilder solidColor(int color) {
        solidColor = color;
        return this;
    }

    public DrawableBuilder solidColorPressed(Integer color) {
        solidColorPressed = color;
        return this;
    }

    public DrawableBuilder gradient() {
        gradient = true;
        return this;
    }

    public DrawableBuilder gradientType(int type) {
        gradientType = type;
        return this;
    }

    /** The gradient's direction in degrees, a multiple of 45: 0 runs left to right, 90 bottom to top. */
    public DrawableBuilder angle(int angle) {
        this.angle = angle;
        return this;
    }

    public DrawableBuilder startColor(int color) {
        startColor = color;
        return this;
    }

    public DrawableBuilder endColor(int color) {
        endColor = color;
        return this;
    }

    public Drawable build() {
        if (solidColorPressed == null || gradient) {
            return shape(solidColor);
        }
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, shape(solidColorPressed));
        states.addState(new int[]{}, shape(solidColor));
        return states;
    }

    private GradientDrawable shape(int color) {
        GradientDrawable drawable = new GradientDrawable() {
            @Override
            protected void onBoundsChange(Rect r) {
                super.onBoundsChange(r);
                if (rounded) {
                    setCornerRadius(Math.min(r.width(), r.height()) / 2f);
                }
            }
        };
        drawable.setShape(shape);
        drawable.setCornerRadius(cornerRadius);
        if (gradient) {
            GradientDrawable.Orientation[] orientations = {
                    GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.BL_TR,
                    GradientDrawable.Orientation.BOTTOM_TOP, GradientDrawable.Orientation.BR_TL,
                    GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TR_BL,
                    GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TL_BR};
            drawable.setGradientType(gradientType);
            drawable.setOrientation(orientations[((angle % 360 + 360) % 360) / 45]);
            drawable.setColors(new int[]{startColor, endColor});
        } else {
            drawable.setColor(color);
        }
        return drawable;
    }
}
