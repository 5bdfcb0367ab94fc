// Stand-in for the watermark view library (me.aurelion.x.ui.view.watermark): how the watermark text is drawn.
package me.aurelion.x.ui.view.watermark;

import android.graphics.Color;
import android.graphics.Paint;

public class WaterMarkInfo {
    int degrees = -30;
    int textSize = 42;
    int textColor = Color.parseColor("#33000000");
    boolean textBold;
    int dx = 100;
    int dy = 240;
    Paint.Align align = Paint.Align.CENTER;

    private WaterMarkInfo() {
    }

    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private final WaterMarkInfo info = new WaterMarkInfo();

        public Builder setDegrees(int degrees) {
            info.degrees = degrees;
            return this;
        }

        public Builder setTextSize(int textSize) {
            info.textSize = textSize;
            return this;
        }

        public Builder setTextColor(int textColor) {
            info.textColor = textColor;
            return this;
        }

        public Builder setTextBold(boolean textBold) {
            info.textBold = textBold;
            return this;
        }

        public Builder setDx(int dx) {
            info.dx = dx;
            return this;
        }

        public Builder setDy(int dy) {
            info.dy = dy;
            return this;
        }

        public Builder setAlign(Paint.Align align) {
            info.align = align;
            return this;
        }

        public WaterMarkInfo generate() {
            return info;
        }
    }
}
