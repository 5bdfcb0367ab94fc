// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.service;

import android.app.Application;

/** Base of the generated service tables: onCreate registers the module's services, onDestroy removes them. */
public abstract class ModuleServiceImpl {

    public abstract String getHost();

    public void onCreate(Application application) {
    }

    public void onDestroy() {
    }
}
