/*
 * Registers one fragment, PCScanLoginFragment, under the key "pcScanLogin" when the module is
 * created and removes it when the module is destroyed. Its factory creates a new fragment per call
 * with non-null arguments.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import cn.talrira.emp.login.fragment.PCScanLoginFragment;

import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class LoginFragmentGenerated extends ModuleFragmentImpl {

  public LoginFragmentGenerated() {

  }

  @Override
  public void onCreate(Application application) {
    super.onCreate(application);

    // This key has no "login/" prefix, so lookups must use the bare string "pcScanLogin".
    FragmentManager.register("pcScanLogin", new Function1<Bundle, PCScanLoginFragment>() {
      @Override
      public PCScanLoginFragment apply(Bundle params) {
        // A null Bundle becomes an empty one before it is set as arguments.
        params = params == null ? new Bundle() : params;
        PCScanLoginFragment frag = new PCScanLoginFragment();
        frag.setArguments(params);
        return frag;
      }
    });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    FragmentManager.unregister("pcScanLogin");

  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    HashSet<String> fragmentNameSet = new HashSet<>();
    fragmentNameSet.add("pcScanLogin");

    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    // The host is "login" even though the one registered key does not start with it.
    return "login";
  }

}
