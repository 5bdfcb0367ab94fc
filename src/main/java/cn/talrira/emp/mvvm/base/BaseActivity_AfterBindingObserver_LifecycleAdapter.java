/*
 * Lifecycle adapter for BaseActivity.AfterBindingObserver: it forwards only ON_START to onStart
 * and ignores ON_ANY passes and every other event.
 */
package cn.talrira.emp.mvvm.base;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class BaseActivity_AfterBindingObserver_LifecycleAdapter implements GeneratedAdapter{
  final BaseActivity.AfterBindingObserver receiver;

  BaseActivity_AfterBindingObserver_LifecycleAdapter(BaseActivity.AfterBindingObserver receiver) {
    this.receiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // Without a logger the call always happens; with one, approveCall decides, which keeps
      // onStart from being called twice for one event.
      if (!hasLogger || logger.approveCall("onStart", 1)) {
        receiver.onStart();
      }
      return;
    }
  }
}
