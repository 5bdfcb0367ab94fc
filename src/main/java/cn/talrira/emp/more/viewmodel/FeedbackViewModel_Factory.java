/*
 * Dagger factory for FeedbackViewModel. Each get() takes an Application and a FeedbackModel from
 * its providers and calls the constructor, so every call returns a new view model. create() only
 * wraps the two providers, and newInstance() builds directly from ready values.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.FeedbackModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FeedbackModel> modelProvider;

  public FeedbackViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FeedbackModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The providers are resolved at each get(), not when the factory is created.
    return newInstance(applicationProvider.get(), modelProvider.get());
  }

  public static FeedbackViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FeedbackModel> modelProvider) {
    return new FeedbackViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FeedbackViewModel newInstance(Application application, FeedbackModel model) {
    return new FeedbackViewModel(application, model);
  }
}
