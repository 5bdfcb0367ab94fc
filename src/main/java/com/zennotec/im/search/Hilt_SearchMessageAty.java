/*
 * Hooks SearchMessageAty into Hilt. The constructor registers a context-available listener, so
 * inject runs once the activity's context exists, and the injected flag keeps it to one run.
 * generatedComponent goes through an ActivityComponentManager built lazily under double-checked
 * locking. The default ViewModel factory is Hilt's activity factory, falling back to the
 * superclass one.
 */
package com.zennotec.im.search;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.viewbinding.ViewBinding;
import androidx.lifecycle.ViewModelProvider;
import com.zennotec.emp.im.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SearchMessageAty<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the unlocked null check in componentManager sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * The listener can fire more than once over the activity's life; this flag keeps injection to
   * the first.
   */
  private boolean injected = false;

  Hilt_SearchMessageAty() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ActivityComponentManager createComponentManager() {
    // Called at most once, from inside the lock in componentManager.
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((SearchMessageAty_GeneratedInjector) this.generatedComponent()).injectSearchMessageAty(UnsafeCasts.<SearchMessageAty>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
