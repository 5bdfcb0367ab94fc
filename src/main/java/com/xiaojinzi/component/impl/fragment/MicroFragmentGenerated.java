/*
 * Registers one web fragment under "micro/web" while this module is active and removes it on
 * destroy. Each request builds a new WebFragment whose arguments are the given Bundle, or an empty
 * Bundle when none is passed.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import cn.talrira.emp.micro.fragment.WebFragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class MicroFragmentGenerated extends ModuleFragmentImpl {

  public MicroFragmentGenerated() {

  }

  @Override
  public void onCreate(Application application) {
    super.onCreate(application);

    FragmentManager.register("micro/web", new Function1<Bundle, WebFragment>() {
      @Override
      public WebFragment apply(Bundle params) {
        // The null guard keeps the fragment's arguments non-null.
        params = params == null ? new Bundle() : params;
        WebFragment frag = new WebFragment();
        frag.setArguments(params);
        return frag;
      }
    });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // This removes the only key that onCreate registers.
    FragmentManager.unregister("micro/web");

  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("micro/web");

    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    // The host "micro" matches the prefix of the single key.
    return "micro";
  }

}
