/*
 * Registers three public-account fragment screens under "im-public/" keys while this module is
 * active and removes them again on destroy. Each factory swaps a null Bundle for an empty one and
 * sets it as the new fragment's arguments, and getFragmentNameSet returns the same three keys.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;
import android.os.Bundle;

import com.zennotec.emp.impublic.fragment.HtmlWebFrag;
import com.zennotec.emp.impublic.fragment.PublicDetailsFrag;
import com.zennotec.emp.impublic.fragment.SubscribeDetailsFrag;
import com.xiaojinzi.component.support.Function1;

import java.util.HashSet;

public final class Im_publicFragmentGenerated extends ModuleFragmentImpl {

  public Im_publicFragmentGenerated() {

  }

  @Override
  public void onCreate(Application application) {
    super.onCreate(application);

    FragmentManager.register("im-public/htmlWeb", new Function1<Bundle, HtmlWebFrag>() {
      @Override
      public HtmlWebFrag apply(Bundle params) {
        // An empty Bundle stands in for null, so HtmlWebFrag always receives non-null arguments.
        params = params == null ? new Bundle() : params;
        HtmlWebFrag frag = new HtmlWebFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im-public/subscribeDetail", new Function1<Bundle, SubscribeDetailsFrag>() {
      @Override
      public SubscribeDetailsFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        SubscribeDetailsFrag frag = new SubscribeDetailsFrag();
        frag.setArguments(params);
        return frag;
      }
    });

    FragmentManager.register("im-public/publicDetail", new Function1<Bundle, PublicDetailsFrag>() {
      @Override
      public PublicDetailsFrag apply(Bundle params) {
        params = params == null ? new Bundle() : params;
        PublicDetailsFrag frag = new PublicDetailsFrag();
        frag.setArguments(params);
        return frag;
      }
    });

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // These three unregister calls mirror the three registrations in onCreate, so a key added
    // there needs a matching line here.
    FragmentManager.unregister("im-public/htmlWeb");

    FragmentManager.unregister("im-public/subscribeDetail");

    FragmentManager.unregister("im-public/publicDetail");

  }

  @Override
  public HashSet<String> getFragmentNameSet() {
    HashSet<String> fragmentNameSet = new HashSet<>();
    // Each call builds a fresh set of exactly the three registered keys.
    fragmentNameSet.add("im-public/htmlWeb");
    fragmentNameSet.add("im-public/subscribeDetail");
    fragmentNameSet.add("im-public/publicDetail");

    return fragmentNameSet;
  }

  @Override
  public String getHost() {
    // The host matches the "im-public/" prefix that all three keys share.
    return "im-public";
  }

}
