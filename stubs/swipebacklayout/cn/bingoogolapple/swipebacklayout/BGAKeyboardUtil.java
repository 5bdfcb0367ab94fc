// Stand-in for BGASwipeBackLayout (cn.bingoogolapple:bga-swipebacklayout): keyboard helper.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class BGAKeyboardUtil {
    private BGAKeyboardUtil() {
    }

    /** Hides the soft keyboard of the activity's window. */
    public static void closeKeyboard(Activity activity) {
        View view = activity.getCurrentFocus() != null ? activity.getCurrentFocus() : activity.getWindow().peekDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view != null && imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
