/*
 * Changes how navigation requests are handled on tablets. The request is intercepted when the
 * device is a tablet, the raw activity is a BaseTabletActivity and the target route resolves to an
 * ITabletFragment. In that case the fragment is built directly, given the request bundle and
 * posted on the event bus instead of continuing the chain. One of two event keys is chosen,
 * depending on the fragment that issued the request. In every other case the request proceeds
 * unchanged.
 */
package cn.talrira.emp.mvvm.interceptor;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.base.BaseTabletActivity;
import cn.talrira.emp.mvvm.tablet.ITabletFragment;
import cn.talrira.emp.mvvm.util.DeviceUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterInterceptor;
import com.xiaojinzi.component.impl.RouterRequest;

import dagger.hilt.android.internal.managers.ViewComponentManager;

public class TabletInterceptor implements RouterInterceptor {
    public TabletInterceptor(Application application) {
    }

    @Override
    public void intercept(Chain chain) throws Exception {
        RouterRequest request = chain.request();
        Activity activity = request.getRawActivity();
        Context context = request.getRawContext();
        if (!DeviceUtils.isTablet()) {
            chain.proceed(chain.request());
            return;
        }
        if (activity instanceof BaseTabletActivity) {
            // Only the URI host and path are joined to form the fragment route, so the scheme and
            // any query are not part of the lookup.
            Fragment fragment = Router.with(request.uri.getHost() + request.uri.getPath()).navigate();
            if (fragment instanceof ITabletFragment) {
                ((ITabletFragment) fragment).setTablet(true);
                fragment.setArguments(request.bundle);
                if (context instanceof ViewComponentManager.FragmentContextWrapper) {
                    // Hilt hands fragments a wrapped context, so the issuing fragment is read by
                    // reflection through the wrapper's getFragment method.
                    Fragment parentFragment = ReflectUtils.reflect((ViewComponentManager.FragmentContextWrapper) context).method("getFragment").get();
                    // A request from a fragment that is itself in tablet mode posts under
                    // KEY_ADD_FRAGMENT. Any other issuing fragment posts under the clear-and-add
                    // key.
                    if (parentFragment instanceof ITabletFragment && ((ITabletFragment) parentFragment).isTablet()) {
                        LiveEventBus.get("KEY_ADD_FRAGMENT", Fragment.class).post(fragment);
                    } else {
                        LiveEventBus.get("KEY_CLEAR_AND_ADD_FRAGMENT", Fragment.class).post(fragment);
                    }
                } else if (activity instanceof BaseTabletActivity) {
                    LiveEventBus.get("KEY_ADD_FRAGMENT", Fragment.class).post(fragment);
                }
                // The chain is deliberately not proceeded, so regular routing for this request
                // ends here.
                return;
            }
        }
        chain.proceed(chain.request());
    }
}
