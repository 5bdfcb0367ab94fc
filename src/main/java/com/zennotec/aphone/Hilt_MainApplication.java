/*
 * Hilt base class for MainApplication that owns the singleton component and injects the
 * application from it.
 */
package com.zennotec.aphone;

import androidx.annotation.CallSuper;

import com.zennotec.aphone.base.application.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with an ApplicationContextModule bound to this
   * application.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  /**
   * Injection runs before super.onCreate, so BaseApplication's onCreate already sees the injected
   * fields. The cast assumes the running instance is a MainApplication.
   */
  @CallSuper
  @Override
  public void onCreate() {
    ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    super.onCreate();
  }
}
