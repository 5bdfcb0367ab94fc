/*
 * Keeps tablet fragment navigation inside one container view, driven by LiveEventBus messages that
 * add a fragment, clear and add, remove one, or clear all. Each handler mirrors its fragment
 * transaction in fragmentStack, so the stack tracks what the container shows. Back presses pop
 * that stack as well. Subclasses must call initTabletObservable with the container id; observers
 * are bound to this activity's lifecycle.
 */
package cn.talrira.emp.mvvm.base;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.util.DeviceUtils;

import com.blankj.utilcode.util.FragmentUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Stack;

public abstract class BaseTabletActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {
    public static final String KEY_ADD_FRAGMENT = "KEY_ADD_FRAGMENT";
    public static final String KEY_CLEAR_AND_ADD_FRAGMENT = "KEY_CLEAR_AND_ADD_FRAGMENT";
    public static final String KEY_REMOVE_FRAGMENT = "KEY_REMOVE_FRAGMENT";
    public static final String KEY_CLEAR_FRAGMENTS = "KEY_CLEAR_FRAGMENTS";
    protected Stack<Fragment> fragmentStack = new Stack<>();

    /**
     * On non-tablet devices nothing is observed, so the events have no effect and fragmentStack
     * stays empty.
     */
    protected void initTabletObservable(@IdRes int rootView) {
        if (DeviceUtils.isTablet()) {
            initFragmentEvent(rootView);
        }
    }

    private void initFragmentEvent(int rootView) {
        //清空fragmentStack
        LiveEventBus.get(KEY_CLEAR_AND_ADD_FRAGMENT, Fragment.class).observe(this, fragment -> {
            // Removes every tracked fragment before adding the new one, so the container holds
            // just this fragment.
            for (Fragment f : fragmentStack) {
                FragmentUtils.remove(f);
            }
            fragmentStack.clear();
            // Added without hiding and onto the back stack, with no animations.
            FragmentUtils.add(getSupportFragmentManager(), fragment, rootView, false, true);
            fragmentStack.add(fragment);
        });
        LiveEventBus.get(KEY_ADD_FRAGMENT, Fragment.class).observe(this, fragment -> {
            // Removing first keeps a fragment that is already attached from appearing twice when
            // it is re-added.
            FragmentUtils.remove(fragment);
            // Added onto the back stack with slide-in and slide-out animations for enter, exit and
            // pop transitions.
            FragmentUtils.add(getSupportFragmentManager(), fragment, rootView, true,
                    R.anim.emp_router_right_in,
                    R.anim.emp_router_right_out,
                    R.anim.emp_router_right_out,
                    R.anim.emp_router_finish_right_out);
            fragmentStack.add(fragment);
        });

        LiveEventBus.get(KEY_REMOVE_FRAGMENT, Fragment.class).observe(this, fragment -> {
            // The top fragment is popped through the back stack so that it stays in step. Any
            // other fragment is removed directly.
            if (fragment != FragmentUtils.getTop(getSupportFragmentManager())) {
                FragmentUtils.remove(fragment);
            } else {
                FragmentUtils.pop(getSupportFragmentManager(), false);
            }
            fragmentStack.remove(fragment);
        });
        // The Void payload is ignored; only the signal matters.
        LiveEventBus.get(KEY_CLEAR_FRAGMENTS, Void.class).observe(this, o -> {
            for (Fragment f : fragmentStack) {
                FragmentUtils.remove(f);
            }
            fragmentStack.clear();
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Mirrors the back-stack pop done by super. The size check avoids an EmptyStackException
        // when nothing is tracked, for example on phones.
        if (fragmentStack.size() > 0) fragmentStack.pop();
    }
}
