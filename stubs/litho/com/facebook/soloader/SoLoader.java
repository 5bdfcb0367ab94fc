// Stand-in for SoLoader (com.facebook.soloader:soloader 0.12.1), which finds an app's native libraries through its
// ApplicationInfo (none under Robolectric). Litho's stand-in (see com.facebook.litho.Component) loads no native code,
// so init has nothing to prepare.
package com.facebook.soloader;

import android.content.Context;

public class SoLoader {
  public static void init(Context context, boolean nativeExopackage) {}
}
