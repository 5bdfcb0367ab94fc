// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.fragment.ModuleFragmentImpl;
import com.xiaojinzi.component.impl.service.ModuleServiceImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the generated module apps (application.&lt;Host&gt;ModuleAppGeneratedDefault): onCreate
 * registers the host's generated tables, found by name (service.&lt;Host&gt;ServiceGenerated,
 * fragment.&lt;Host&gt;FragmentGenerated, &lt;Host&gt;RouterGenerated,
 * interceptor.&lt;Host&gt;InterceptorGenerated; &lt;Host&gt; as ModuleManager.transformHostForClass
 * gives it), then starts the module's own IApplicationLifecycle parts that initList adds.
 */
public abstract class ModuleApplicationImpl {

    protected final List<IApplicationLifecycle> moduleAppList = new ArrayList<>();
    private ModuleServiceImpl service;
    private ModuleFragmentImpl fragment;

    public abstract String getHost();

    /** Modules with a higher priority are registered first. */
    public int getPriority() {
        return 0;
    }

    /** The generated module app adds its IApplicationLifecycle parts to moduleAppList here. */
    protected void initList() {
    }

    public void onCreate(Application application) {
        String name = ModuleManager.transformHostForClass(getHost());
        service = ModuleManager.newGenerated("service." + name + "ServiceGenerated");
        if (service != null) {
            service.onCreate(application);
        }
        fragment = ModuleManager.newGenerated("fragment." + name + "FragmentGenerated");
        if (fragment != null) {
            fragment.onCreate(application);
        }
        RouterCenter.getInstance().register(getHost(), ModuleManager.newGenerated(name + "RouterGenerated"),
                ModuleManager.newGenerated("interceptor." + name + "InterceptorGenerated"));
        moduleAppList.clear();
        initList();
        for (IApplicationLifecycle lifecycle : moduleAppList) {
            lifecycle.onCreate(application);
        }
    }

    public void onDestroy() {
        for (IApplicationLifecycle lifecycle : moduleAppList) {
            lifecycle.onDestroy();
        }
        RouterCenter.getInstance().unregister(getHost());
        if (fragment != null) {
            fragment.onDestroy();
        }
        if (service != null) {
            service.onDestroy();
        }
    }
}
