// Stand-in for a helper of the Baidu push SDK's image cache (not served here): whether an image URI can be
// fetched (http or https).
package com.baidu.android.pushservice.a.a;

import android.net.Uri;

public class e {
    public static boolean a(Uri uri) {
        String scheme = uri == null ? null : uri.getScheme();
        return "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme);
    }
}
