// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Bundle;

/** What one navigation asks for: from where, which route, with which extras and request code. */
public class RouterRequest {

    public final Context context;
    public final Uri uri;
    public final Bundle bundle;
    public final Integer requestCode;

    public RouterRequest(Context context, Uri uri, Bundle bundle, Integer requestCode) {
        this.context = context;
        this.uri = uri;
        this.bundle = bundle;
        this.requestCode = requestCode;
    }

    public Context getRawContext() {
        return context;
    }

    /** The activity behind the context, unwrapping context wrappers; null for a non-activity context. */
    public Activity getRawActivity() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return (Activity) c;
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }
}
