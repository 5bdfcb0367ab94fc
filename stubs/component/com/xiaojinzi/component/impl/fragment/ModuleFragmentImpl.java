// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import java.util.Set;

/** Base of the generated fragment tables: onCreate registers the module's fragments, onDestroy removes them. */
public abstract class ModuleFragmentImpl {

    public abstract String getHost();

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }

    public abstract Set<String> getFragmentNameSet();
}
