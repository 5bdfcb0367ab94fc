/*
 * Registers one fragment route, remotefile/preview, with FragmentManager when the module starts
 * and removes it on teardown. The factory turns an optional Bundle into a new PreviewFragment's
 * arguments. getFragmentNameSet reports the same single key in a new set, and getHost returns the
 * key's prefix.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

/**
 * 模块 [remotefile] 下的所有Fragment目标注册信息是自动生成的<br>
 */
public final class RemotefileFragmentGenerated extends ModuleFragmentImpl {

    @Override
    public void onCreate(Application application) {

        super.onCreate(application);

        FragmentManager.register("remotefile/preview", new Function1<android.os.Bundle, com.zennotec.aphone.remotefile.PreviewFragment>() {
            @Override
            public com.zennotec.aphone.remotefile.PreviewFragment apply(Bundle bundle) {
        // A null Bundle becomes an empty one, so getArguments() on the new PreviewFragment is
        // never null.
        android.os.Bundle safeBundle = bundle == null ? new android.os.Bundle() : bundle;
        com.zennotec.aphone.remotefile.PreviewFragment fragment = new com.zennotec.aphone.remotefile.PreviewFragment();
        fragment.setArguments(safeBundle);
        return fragment;
    }
        });

    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        FragmentManager.unregister("remotefile/preview");

    }

    @Override
    public HashSet<String> getFragmentNameSet() {

        HashSet<String> fragmentNameSet = new HashSet<>();

    fragmentNameSet.add("remotefile/preview");

        return fragmentNameSet;
    }

    @Override
    public String getHost() {
        return "remotefile";
    }

}
