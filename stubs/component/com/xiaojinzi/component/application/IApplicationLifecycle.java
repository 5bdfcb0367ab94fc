// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.application;

import android.app.Application;

/** A module's own application part: its module app calls it when the module is registered and removed. */
public interface IApplicationLifecycle {

    void onCreate(Application app);

    void onDestroy();
}
