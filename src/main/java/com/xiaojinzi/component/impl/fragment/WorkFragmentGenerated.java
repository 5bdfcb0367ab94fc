/*
 * Registers three fragment routes under the work host with FragmentManager when the module starts
 * and removes them on teardown. Each factory builds a new fragment on every call and attaches the
 * given Bundle as its arguments, or an empty Bundle when the one given is null. onCreate,
 * onDestroy and getFragmentNameSet use the same three key strings, which must stay in step.
 * getHost returns the prefix the three keys share.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * 模块 [work] 下的所有Fragment目标注册信息是自动生成的<br>
 */
public final class WorkFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(Application application) {

        super.onCreate(application);

        // The key text differs from the class name (work/search builds AppsSearchFragment), so
        // lookups must use this exact string.
        FragmentManager.register("work/search", new Function1<android.os.Bundle, cn.talrira.emp.work.fragment.AppsSearchFragment>() {
            @Override
            public cn.talrira.emp.work.fragment.AppsSearchFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.work.fragment.AppsSearchFragment fragment = new cn.talrira.emp.work.fragment.AppsSearchFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        FragmentManager.register("work/manage", new Function1<android.os.Bundle, cn.talrira.emp.work.fragment.AppsManageFragment>() {
            @Override
            public cn.talrira.emp.work.fragment.AppsManageFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.work.fragment.AppsManageFragment fragment = new cn.talrira.emp.work.fragment.AppsManageFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

        // This key is separate from work/manage: it builds CustomAppsManageFragment, so the two
        // routes give different fragments.
        FragmentManager.register("work/custommanage", new Function1<android.os.Bundle, cn.talrira.emp.work.fragment.CustomAppsManageFragment>() {
            @Override
            public cn.talrira.emp.work.fragment.CustomAppsManageFragment apply(Bundle bundle) {
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        cn.talrira.emp.work.fragment.CustomAppsManageFragment fragment = new cn.talrira.emp.work.fragment.CustomAppsManageFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

    }

    @Override
    public void onDestroy() {

        // The base teardown runs first, and then all three keys are removed in the order they were
        // added.
        super.onDestroy();

        FragmentManager.unregister("work/search");

        FragmentManager.unregister("work/manage");

        FragmentManager.unregister("work/custommanage");

    }

    @Override
    public HashSet<String> getFragmentNameSet() {

        // A new set is built on every call, holding the three keys in no particular order.
        HashSet<String> fragmentNameSet = new HashSet<>();

    fragmentNameSet.add("work/search");

    fragmentNameSet.add("work/manage");

    fragmentNameSet.add("work/custommanage");

        return fragmentNameSet;
    }

    @Override
    public String getHost() {
        return "work";
    }

}
