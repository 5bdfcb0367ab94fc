// Stand-in for the old support library's android.support.v4.view.ViewCompat (not served), which the served
// com.daimajia.swipe.SwipeLayout calls: it hands each call on to androidx.core.
package android.support.v4.view;

import android.view.View;

public final class ViewCompat {
    private ViewCompat() { }

    public static int getLayoutDirection(View view) { return androidx.core.view.ViewCompat.getLayoutDirection(view); }

    public static void postInvalidateOnAnimation(View view) { androidx.core.view.ViewCompat.postInvalidateOnAnimation(view); }
}
