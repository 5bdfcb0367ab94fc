/*
 * Creates ScanViewModel objects by passing an Application and a ScanModel from their providers to
 * the constructor. Both providers are asked again on each get call, so a new ScanModel reaches
 * each view model unless the provider caches one.
 */
package cn.talrira.emp.mvvm.ui.viewmodel;

import android.app.Application;

import cn.talrira.emp.mvvm.ui.model.ScanModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanViewModel_Factory implements Factory<ScanViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ScanModel> modelProvider;

  public ScanViewModel_Factory(Provider<Application> applicationProvider,
      Provider<ScanModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ScanViewModel get() {
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static ScanViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<ScanModel> modelProvider) {
    return new ScanViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Calls only the constructor. The startAlbumEvent field is set up by its own initializer.
   */
  public static ScanViewModel newInstance(Application application, ScanModel model) {
    return new ScanViewModel(application, model);
  }
}
