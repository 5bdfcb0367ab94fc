// Stand-in for the old support library's android.support.v4.view.GravityCompat (not served), which the served
// com.daimajia.swipe.SwipeLayout calls: it hands the call on to androidx.core.
package android.support.v4.view;

public final class GravityCompat {
    private GravityCompat() { }

    public static int getAbsoluteGravity(int gravity, int layoutDirection) {
        return androidx.core.view.GravityCompat.getAbsoluteGravity(gravity, layoutDirection);
    }
}
