/*
 * Routes lifecycle events to BaseFragment.AfterBindingObserver: only ON_START is forwarded, to its
 * onStart, and calls flagged as onAny are ignored. When a MethodCallsLogger is supplied, the call
 * goes through only if the logger approves it.
 */
package cn.talrira.emp.mvvm.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseFragment_AfterBindingObserver_LifecycleAdapter implements GeneratedAdapter {
  final BaseFragment.AfterBindingObserver mReceiver;

  BaseFragment_AfterBindingObserver_LifecycleAdapter(BaseFragment.AfterBindingObserver receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    final boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        mReceiver.onStart();
      }
    }
  }
}
