/*
 * Hilt base class of MeetingSelectMembersAty that injects its dependencies once, as soon as the
 * activity first has a context. Its component manager is created lazily under a lock, inject goes
 * through the component's injector for MeetingSelectMembersAty, and view models come from a
 * factory that also knows Hilt view models.
 */
package com.zennotec.emp.happ.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import com.library.android.ui.activity.JsLinearActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MeetingSelectMembersAty extends JsLinearActivity implements GeneratedComponentManagerHolder {
  /**
   * Set once under componentManagerLock; volatile so other threads see the finished manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from running twice if the context callback fires more than once.
   */
  private boolean injected = false;

  Hilt_MeetingSelectMembersAty() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Fires when the activity receives its context, before onCreate, so injected fields are set by
    // then.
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
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first caller builds the manager, later calls return it without
    // locking.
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
      ((MeetingSelectMembersAty_GeneratedInjector) this.generatedComponent()).injectMeetingSelectMembersAty(UnsafeCasts.<MeetingSelectMembersAty>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, which still builds any view model that Hilt does not provide.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
