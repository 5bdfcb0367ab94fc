/*
 * Contract for the socket that starts and stops a namespace against an Application and finds a
 * LibOutlet by class.
 */
package com.library.android.widget.outlet.basic;

import android.app.Application;

/**
 * Happ 插座：加载并管理各类库插头口
 */
public interface HappOutlet {

    void initHapp(Application application, String namespace);

    void terminalHapp(Application application, String namespace);

    Application getApplication();

    String getNameSpace();

    LibOutlet getLibOutletByClass(Class<?> libOutletClazz);
}
