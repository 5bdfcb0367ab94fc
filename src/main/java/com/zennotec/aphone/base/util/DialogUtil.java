/*
 * Shows dialogs only when the given context can host them. A null context or a finishing Activity
 * produces a warning log instead, while any other non-null context shows the dialog. The two
 * overloads apply the same checks to a built AlertDialog and to a Builder.
 */
package com.zennotec.aphone.base.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class DialogUtil {


    public static final String TAG = "DialogUtil";

    public static void showDialogCheckIsFinishing(Context context, AlertDialog alertDialog) {
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    alertDialog.show();
                    return;
                }
            }else {
                alertDialog.show();
                return;
            }
        }

        // Reached only for a null context or a finishing Activity; the dialog is not shown.
        Log.w(TAG, "dialog is show when activity is finishing or is null");
    }

    public static void showDialogCheckIsFinishing(Context context, AlertDialog.Builder builder) {
        if(context != null){
            if (context instanceof Activity) {
                if (!((Activity) context).isFinishing()) {
                    builder.show();
                    return;
                }
            }else {
                builder.show();
                return;
            }
        }
        Log.w(TAG, "dialog is show when activity is finishing or is null");
    }
}
