/*
 * Builds RecordVideoViewModel objects by pulling an Application and a RecordVideoModel from their
 * providers and passing them to the constructor. The model provider is queried on every get call,
 * so each view model may receive a new model unless that provider caches it.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import android.app.Application;

import cn.talrira.emp.mvvm.ui.model.RecordVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordVideoViewModel_Factory implements Factory<RecordVideoViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RecordVideoModel> modelProvider;

  public RecordVideoViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RecordVideoModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RecordVideoViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static RecordVideoViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RecordVideoModel> modelProvider) {
    return new RecordVideoViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Plain constructor call with no extra injection, because RecordVideoViewModel declares no
   * injected fields.
   */
  public static RecordVideoViewModel newInstance(Application application,
      RecordVideoModel model) {
    return new RecordVideoViewModel(application, model);
  }
}
