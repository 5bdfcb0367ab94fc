/*
 * Sets the imageService field of an EditHeadViewModel, either from the stored provider through
 * injectMembers or directly through the static injectImageService, which EditHeadViewModel_Factory
 * calls after construction. The static method assigns the field directly, so that field must stay
 * accessible from this package.
 */
package cn.talrira.emp.more.viewmodel;

import cn.talrira.emp.service.common.ImageService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditHeadViewModel_MembersInjector implements MembersInjector<EditHeadViewModel> {
  private final Provider<ImageService> imageServiceProvider;

  public EditHeadViewModel_MembersInjector(Provider<ImageService> imageServiceProvider) {
    this.imageServiceProvider = imageServiceProvider;
  }

  public static MembersInjector<EditHeadViewModel> create(
      Provider<ImageService> imageServiceProvider) {
    return new EditHeadViewModel_MembersInjector(imageServiceProvider);
  }

  @Override
  public void injectMembers(EditHeadViewModel instance) {
    injectImageService(instance, imageServiceProvider.get());
  }

  public static void injectImageService(EditHeadViewModel instance, ImageService imageService) {
    instance.imageService = imageService;
  }
}
