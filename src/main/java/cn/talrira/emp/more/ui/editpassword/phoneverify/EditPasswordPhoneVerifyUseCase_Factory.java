/*
 * Builds EditPasswordPhoneVerifyUseCase objects for Dagger from a provider of EditPasswordModel.
 * Each get() reads one model from the provider and passes it to newInstance, which constructs the
 * use case. The static create() wraps a provider in a new factory.
 */
package cn.talrira.emp.more.ui.editpassword.phoneverify;

import cn.talrira.emp.more.model.EditPasswordModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditPasswordPhoneVerifyUseCase_Factory implements Factory<EditPasswordPhoneVerifyUseCase> {
  private final Provider<EditPasswordModel> modelProvider;

  public EditPasswordPhoneVerifyUseCase_Factory(Provider<EditPasswordModel> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public EditPasswordPhoneVerifyUseCase get() {
    // The model provider is read on every call, so each get() produces a separate use case object.
    return newInstance(modelProvider.get());
  }

  public static EditPasswordPhoneVerifyUseCase_Factory create(
      Provider<EditPasswordModel> modelProvider) {
    return new EditPasswordPhoneVerifyUseCase_Factory(modelProvider);
  }

  public static EditPasswordPhoneVerifyUseCase newInstance(EditPasswordModel model) {
    return new EditPasswordPhoneVerifyUseCase(model);
  }
}
