// Stands in for the router library com.xiaojinzi.component (not served by any registry).
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.Config;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.support.RouterInterceptorCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.IntConsumer;

/**
 * Builds one navigation and runs it on the main thread: the global interceptors, then the page's
 * own, highest priority first, then starts the route's target activity with the extras put here.
 */
public class Navigator {

    private static final String TAG = "Component";
    private static final Random RANDOM = new Random();

    private final Context context;
    private final Bundle bundle = new Bundle();
    private String hostAndPath;
    private Integer requestCode;
    private BiCallback<Integer> resultCallback;

    Navigator(Context context) {
        this.context = context;
    }

    public Navigator hostAndPath(String hostAndPath) {
        this.hostAndPath = hostAndPath;
        return this;
    }

    public Navigator putString(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public Navigator putBoolean(String key, boolean value) {
        bundle.putBoolean(key, value);
        return this;
    }

    public Navigator putInt(String key, int value) {
        bundle.putInt(key, value);
        return this;
    }

    public Navigator requestCodeRandom() {
        requestCode = 1 + RANDOM.nextInt(0xFFFE);
        return this;
    }

    public void navigate() {
        forward(null);
    }

    public void forward() {
        forward(null);
    }

    public void forward(Callback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> forward(callback));
            return;
        }
        Config config = Component.getConfig();
        RouterRequest request = new RouterRequest(context, Uri.parse(config.getDefaultScheme() + "://" + hostAndPath), bundle, requestCode);
        Done done = new Done(request, callback);
        if (config.isUseRouteRepeatCheckInterceptor()
                && RouterCenter.getInstance().isRepeat(request.uri.toString(), config.getRouteRepeatCheckDuration())) {
            done.onError(new IllegalStateException("the same route again within " + config.getRouteRepeatCheckDuration() + " ms: " + request.uri));
            return;
        }
        RouterBean bean = RouterCenter.getInstance().findRouterBean(request.uri);
        List<RouterInterceptor> interceptors = RouterCenter.getInstance().globalInterceptors();
        if (bean != null && bean.getPageInterceptors() != null) {
            List<PageInterceptorBean> pageBeans = new ArrayList<>(bean.getPageInterceptors());
            pageBeans.sort((a, b) -> Integer.compare(b.getPriority(), a.getPriority()));
            for (PageInterceptorBean pageBean : pageBeans) {
                interceptors.add(RouterInterceptorCache.getInterceptorByClass(pageBean.getClassInterceptor()));
            }
        }
        interceptors.add(chain -> start(bean, request, chain, done));
        new ChainImpl(interceptors, -1, request, done).proceed(request);
    }

    /**
     * Starts the route for its activity result and hands over the result code; a random request
     * code is taken when none was set. The context must be (or wrap) a FragmentActivity.
     */
    public void forwardForResultCode(BiCallback<Integer> callback) {
        if (requestCode == null) {
            requestCodeRandom();
        }
        resultCallback = callback;
        forward(new Callback() {
            @Override
            public void onSuccess(RouterResult result) {
                // the result code comes later, from ResultFragment
            }

            @Override
            public void onError(RouterErrorResult errorResult) {
                callback.onError(errorResult);
            }

            @Override
            public void onCancel(RouterRequest originalRequest) {
                callback.onCancel(originalRequest);
            }

            @Override
            public void onEvent(RouterResult successResult, RouterErrorResult errorResult) {
            }
        });
    }

    /** The last step of the chain: starts the target activity of the route. */
    private void start(RouterBean bean, RouterRequest original, RouterInterceptor.Chain chain, Done done) {
        RouterRequest request = chain.request();
        if (bean == null || bean.getTargetClass() == null) {
            throw new ActivityNotFoundException("no route for " + request.uri);
        }
        Activity activity = request.getRawActivity();
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
            done.cancel();
            return;
        }
        Intent intent = new Intent(request.context, bean.getTargetClass()).putExtras(request.bundle);
        RouterResult result = new RouterResult(original, request);
        if (resultCallback != null) {
            if (!(activity instanceof FragmentActivity)) {
                throw new IllegalStateException("a result needs a FragmentActivity to start from: " + request.uri);
            }
            ResultFragment.start((FragmentActivity) activity, intent, request.requestCode,
                    resultCode -> resultCallback.onSuccess(result, resultCode));
        } else if (request.requestCode != null && activity != null) {
            activity.startActivityForResult(intent, request.requestCode);
        } else {
            if (activity == null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            request.context.startActivity(intent);
        }
        done.onSuccess(result);
    }

    private static final class ChainImpl implements RouterInterceptor.Chain {

        private final List<RouterInterceptor> interceptors;
        private final int index;
        private final RouterRequest request;
        private final RouterInterceptor.Callback callback;

        ChainImpl(List<RouterInterceptor> interceptors, int index, RouterRequest request, RouterInterceptor.Callback callback) {
            this.interceptors = interceptors;
            this.index = index;
            this.request = request;
            this.callback = callback;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public void proceed(RouterRequest request) {
            try {
                interceptors.get(index + 1).intercept(new ChainImpl(interceptors, index + 1, request, callback));
            } catch (Exception e) {
                callback.onError(e);
            }
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return callback;
        }
    }

    /** Reports the outcome once to the caller's Callback (or to the log when there is none). */
    private static final class Done implements RouterInterceptor.Callback {

        private final RouterRequest request;
        private final Callback callback;
        private boolean finished;

        Done(RouterRequest request, Callback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void onSuccess(RouterResult result) {
            if (finished) {
                return;
            }
            finished = true;
            if (callback != null) {
                callback.onSuccess(result);
                callback.onEvent(result, null);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (finished) {
                return;
            }
            finished = true;
            RouterErrorResult errorResult = new RouterErrorResult(request, error);
            if (callback != null) {
                callback.onError(errorResult);
                callback.onEvent(null, errorResult);
            } else {
                Log.w(TAG, "navigation to " + request.uri + " failed", error);
            }
        }

        void cancel() {
            if (!finished) {
                finished = true;
                if (callback != null) {
                    callback.onCancel(request);
                }
            }
        }
    }

    /** A fragment without a view that starts activities for their result and hands each result code back. */
    public static final class ResultFragment extends Fragment {

        private static final String FRAGMENT_TAG = "com.xiaojinzi.component.result";
        private final Map<Integer, IntConsumer> waiting = new HashMap<>();

        static void start(FragmentActivity activity, Intent intent, int requestCode, IntConsumer onResult) {
            androidx.fragment.app.FragmentManager manager = activity.getSupportFragmentManager();
            ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new ResultFragment();
                manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
            }
            fragment.waiting.put(requestCode, onResult);
            fragment.startActivityForResult(intent, requestCode);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            IntConsumer onResult = waiting.remove(requestCode);
            if (onResult != null) {
                onResult.accept(resultCode);
            }
        }
    }
}
