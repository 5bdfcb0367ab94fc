/*
 * Dagger factory for LoadingViewModel. get() takes an Application, a LoadingModel and a ContactDao
 * from their providers on each call and hands them to the constructor through newInstance, so
 * every call yields a new view model. create() stores the three providers, and newInstance lets
 * callers that already hold the dependencies build one directly.
 */
package cn.talrira.emp.contacts.viewmodel;

import android.app.Application;

import cn.talrira.emp.contacts.dao.ContactDao;
import cn.talrira.emp.contacts.model.LoadingModel;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingViewModel_Factory implements Factory<LoadingViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LoadingModel> modelProvider;

  private final Provider<ContactDao> daoProvider;

  public LoadingViewModel_Factory(Provider<Application> applicationProvider,
      Provider<LoadingModel> modelProvider, Provider<ContactDao> daoProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.daoProvider = daoProvider;
  }

  @Override
  public LoadingViewModel get() {
    // The arguments follow the constructor order (application, model, dao), so if the
    // constructor's parameters change, this call and newInstance must change with them.
    return newInstance(applicationProvider.get(), modelProvider.get(), daoProvider.get());
  }

  public static LoadingViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<LoadingModel> modelProvider, Provider<ContactDao> daoProvider) {
    return new LoadingViewModel_Factory(applicationProvider, modelProvider, daoProvider);
  }

  public static LoadingViewModel newInstance(Application application, LoadingModel model,
      ContactDao dao) {
    return new LoadingViewModel(application, model, dao);
  }
}
