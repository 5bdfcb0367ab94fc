/*
 * Builds EditHeadViewModel instances by first calling the constructor with the Application and
 * EditHeadModel, then setting the imageService field through EditHeadViewModel_MembersInjector.
 * Each call to get resolves all three providers afresh, so every call returns a new view model
 * with the field already set.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import cn.talrira.emp.more.model.EditHeadModel;
import cn.talrira.emp.service.common.ImageService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditHeadViewModel_Factory implements Factory<EditHeadViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<EditHeadModel> modelProvider;

  private final Provider<ImageService> imageServiceProvider;

  public EditHeadViewModel_Factory(Provider<Application> applicationProvider,
      Provider<EditHeadModel> modelProvider, Provider<ImageService> imageServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
    this.imageServiceProvider = imageServiceProvider;
  }

  @Override
  public EditHeadViewModel get() {
    // imageService is not yet set while the constructor runs, so constructor code cannot use it.
    // The field is assigned on the next line, before the instance is returned.
    EditHeadViewModel instance = newInstance(applicationProvider.get(), modelProvider.get());
    EditHeadViewModel_MembersInjector.injectImageService(instance, imageServiceProvider.get());
    return instance;
  }

  public static EditHeadViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<EditHeadModel> modelProvider, Provider<ImageService> imageServiceProvider) {
    return new EditHeadViewModel_Factory(applicationProvider, modelProvider, imageServiceProvider);
  }

  public static EditHeadViewModel newInstance(Application application, EditHeadModel model) {
    return new EditHeadViewModel(application, model);
  }
}
