// Stand-in for Litho's MeasureUtils (see com.facebook.litho.Component).
package com.facebook.litho.utils;

import android.view.View.MeasureSpec;

import com.facebook.litho.Size;

public final class MeasureUtils {
  private MeasureUtils() {}

  /**
   * The size within the two specs that keeps width / height = aspectRatio; an exact spec is kept. Without a ratio
   * (<= 0) each side takes the size its spec allows.
   */
  public static void measureWithAspectRatio(int widthSpec, int heightSpec, float aspectRatio, Size outputSize) {
    int wMode = MeasureSpec.getMode(widthSpec), w = MeasureSpec.getSize(widthSpec);
    int hMode = MeasureSpec.getMode(heightSpec), h = MeasureSpec.getSize(heightSpec);
    boolean wFree = wMode == MeasureSpec.UNSPECIFIED, hFree = hMode == MeasureSpec.UNSPECIFIED;
    if (aspectRatio <= 0 || (wMode == MeasureSpec.EXACTLY && hMode == MeasureSpec.EXACTLY)) {
      outputSize.width = wFree ? 0 : w;
      outputSize.height = hFree ? 0 : h;
    } else if (wMode == MeasureSpec.EXACTLY || (!wFree && hMode != MeasureSpec.EXACTLY)) {
      outputSize.width = w;
      outputSize.height = Math.round(w / aspectRatio);
      if (!hFree && outputSize.height > h) {
        outputSize.height = h;
        if (wMode != MeasureSpec.EXACTLY) {
          outputSize.width = Math.round(h * aspectRatio);
        }
      }
    } else if (!hFree) {
      outputSize.height = h;
      outputSize.width = wFree ? Math.round(h * aspectRatio) : Math.min(w, Math.round(h * aspectRatio));
    } else {
      outputSize.width = 0;
      outputSize.height = 0;
    }
  }
}
