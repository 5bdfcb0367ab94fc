/*
 * Builds EditPasswordViewModel for Dagger from four providers: Application, SavedStateHandle,
 * EditPasswordModel and EditPasswordPhoneVerifyUseCase. The constructor and create only store the
 * providers. get resolves each provider in that order and passes the values to newInstance, which
 * calls the view model constructor. No instance is cached, so every get call constructs a new view
 * model.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.SavedStateHandle;

import cn.talrira.emp.more.model.EditPasswordModel;
import cn.talrira.emp.more.ui.editpassword.phoneverify.EditPasswordPhoneVerifyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
  private final Provider<Application> applicationProvider;

  // Resolved again on each get call, so each view model receives whatever handle this provider
  // yields at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<EditPasswordModel> modelProvider;

  // Supplies the phone-verification use case passed as the fourth constructor argument.
  private final Provider<EditPasswordPhoneVerifyUseCase> phoneVerifyUseCaseProvider;

  public EditPasswordViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditPasswordModel> modelProvider,
      Provider<EditPasswordPhoneVerifyUseCase> phoneVerifyUseCaseProvider) {
    this.applicationProvider = applicationProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.modelProvider = modelProvider;
    this.phoneVerifyUseCaseProvider = phoneVerifyUseCaseProvider;
  }

  @Override
  public EditPasswordViewModel get() {
    // The argument order here must match newInstance and the view model constructor: application,
    // handle, model, use case.
    return newInstance(applicationProvider.get(), savedStateHandleProvider.get(), modelProvider.get(), phoneVerifyUseCaseProvider.get());
  }

  public static EditPasswordViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<EditPasswordModel> modelProvider,
      Provider<EditPasswordPhoneVerifyUseCase> phoneVerifyUseCaseProvider) {
    return new EditPasswordViewModel_Factory(applicationProvider, savedStateHandleProvider, modelProvider, phoneVerifyUseCaseProvider);
  }

  public static EditPasswordViewModel newInstance(Application application,
      SavedStateHandle savedStateHandle, EditPasswordModel model,
      EditPasswordPhoneVerifyUseCase phoneVerifyUseCase) {
    return new EditPasswordViewModel(application, savedStateHandle, model, phoneVerifyUseCase);
  }
}
