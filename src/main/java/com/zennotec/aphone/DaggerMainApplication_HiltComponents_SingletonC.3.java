package com.zennotec.aphone;

import androidx.lifecycle.ViewModel;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel;
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel;
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel;
import cn.talrira.emp.login.viewmodel.LoginViewModel;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel;
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel;
import cn.talrira.emp.micro.viewmodel.PageViewModel;
import cn.talrira.emp.more.model.AboutModel;
import cn.talrira.emp.more.model.AboutModel_MembersInjector;
import cn.talrira.emp.more.model.AccountSecurityModel;
import cn.talrira.emp.more.model.AccountSecurityModel_MembersInjector;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel;
import cn.talrira.emp.more.viewmodel.AboutViewModel;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel;
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel;
import cn.talrira.emp.more.viewmodel.EditMobileViewModel;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel;
import cn.talrira.emp.more.viewmodel.GeneralViewModel;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel;
import cn.talrira.emp.more.viewmodel.LanguageViewModel;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel;
import cn.talrira.emp.more.viewmodel.MoreViewModel;
import cn.talrira.emp.more.viewmodel.PermissionViewModel;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;

import com.google.common.collect.ImmutableMap;
import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;

import java.util.Map;

import javax.inject.Provider;

/**
 * Holds the app's singleton-level Hilt component; the nested view-model component below draws
 * shared dependencies from the singleton component through singletonCImpl.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  // View-model component: maps view-model class names to their providers and injects model objects.
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * One provider per Hilt view model, each registered under its class name in
     * getHiltViewModelMap. A view model added here must also get a matching put there, or Hilt
     * cannot find it by name.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;
    private Provider<AccountSecurityViewModel> accountSecurityViewModelProvider;
    private Provider<AppStoreViewModel> appStoreViewModelProvider;
    private Provider<AppsManageViewModel> appsManageViewModelProvider;
    private Provider<AppsSearchViewModel> appsSearchViewModelProvider;
    private Provider<BindDeviceDetailViewModel> bindDeviceDetailViewModelProvider;
    private Provider<BindDeviceViewModel> bindDeviceViewModelProvider;
    private Provider<CaCertUnlockViewModel> caCertUnlockViewModelProvider;
    private Provider<ChattingReadItemViewModel> chattingReadItemViewModelProvider;
    private Provider<CodeUnlockViewModel> codeUnlockViewModelProvider;
    private Provider<ContactsSelectionViewModel> contactsSelectionViewModelProvider;
    private Provider<ContactsViewModel> contactsViewModelProvider;
    private Provider<CustomAppsManageViewModel> customAppsManageViewModelProvider;
    private Provider<CustomGroupAddViewModel> customGroupAddViewModelProvider;
    private Provider<CustomGroupNameViewModel> customGroupNameViewModelProvider;
    private Provider<CustomGroupViewModel> customGroupViewModelProvider;
    private Provider<DepartmentDetailsViewModel> departmentDetailsViewModelProvider;
    private Provider<DepartmentViewModel> departmentViewModelProvider;
    private Provider<EditCaPinViewModel> editCaPinViewModelProvider;
    private Provider<EditEmailViewModel> editEmailViewModelProvider;
    private Provider<EditGestureViewModel> editGestureViewModelProvider;
    private Provider<EditHeadViewModel> editHeadViewModelProvider;
    private Provider<EditMobileTipViewModel> editMobileTipViewModelProvider;
    private Provider<EditMobileViewModel> editMobileViewModelProvider;
    private Provider<EditMobileWithoutCheckViewModel> editMobileWithoutCheckViewModelProvider;
    private Provider<EditPasswordViewModel> editPasswordViewModelProvider;
    private Provider<EditPhoneViewModel> editPhoneViewModelProvider;
    private Provider<EnterpriseConfigViewModel> enterpriseConfigViewModelProvider;
    private Provider<ExtensionManagerViewModel> extensionManagerViewModelProvider;
    private Provider<FastLoginViewModel> fastLoginViewModelProvider;
    private Provider<FavoriteViewModel> favoriteViewModelProvider;
    private Provider<FeedbackViewModel> feedbackViewModelProvider;
    private Provider<FileReceivedDetailListViewModel> fileReceivedDetailListViewModelProvider;
    private Provider<FileReceivedDetailViewModel> fileReceivedDetailViewModelProvider;
    private Provider<FingerprintSettingsViewModel> fingerprintSettingsViewModelProvider;
    private Provider<FingerprintUnlockViewModel> fingerprintUnlockViewModelProvider;
    private Provider<FontSizeViewModel> fontSizeViewModelProvider;
    private Provider<ForgetPasswordViewModel> forgetPasswordViewModelProvider;
    private Provider<FrequentViewModel> frequentViewModelProvider;
    private Provider<GeneralViewModel> generalViewModelProvider;
    private Provider<GestureSettingsViewModel> gestureSettingsViewModelProvider;
    private Provider<GestureUnlockViewModel> gestureUnlockViewModelProvider;
    private Provider<HomeViewModel> homeViewModelProvider;
    private Provider<LanguageViewModel> languageViewModelProvider;
    private Provider<LoadingViewModel> loadingViewModelProvider;
    private Provider<LockGuideActivityViewModel> lockGuideActivityViewModelProvider;
    private Provider<LockGuideViewModel> lockGuideViewModelProvider;
    private Provider<LoginCheckViewModel> loginCheckViewModelProvider;
    private Provider<LoginLogDetailViewModel> loginLogDetailViewModelProvider;
    private Provider<LoginLogViewModel> loginLogViewModelProvider;
    private Provider<LoginViewModel> loginViewModelProvider;
    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;
    private Provider<MoreViewModel> moreViewModelProvider;
    private Provider<PCScanLoginViewModel> pCScanLoginViewModelProvider;
    private Provider<PageViewModel> pageViewModelProvider;
    private Provider<PasswordUnlockViewModel> passwordUnlockViewModelProvider;
    private Provider<PermissionViewModel> permissionViewModelProvider;
    private Provider<PersonalDetailsViewModel> personalDetailsViewModelProvider;
    private Provider<PersonalSettingsViewModel> personalSettingsViewModelProvider;
    private Provider<PreviewViewModel> previewViewModelProvider;
    private Provider<PrivacySettingsDetailViewModel> privacySettingsDetailViewModelProvider;
    private Provider<PrivacySettingsViewModel> privacySettingsViewModelProvider;

    /**
     * Hilt's view-model factory looks up the requested view model's fully qualified class name in
     * this map and calls the matching provider to create it. The map is rebuilt on every call
     * rather than cached, so callers should look it up once rather than calling it repeatedly in a
     * loop.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // The size hint of 91 equals the number of put calls below: 62 for the providers declared
      // above plus 29 more, from PublicSignViewModel to WorkViewModel. It only presizes the
      // builder, so a wrong number costs capacity, not correctness. Keep it equal to the entry
      // count when adding or removing a view model.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(91)
          .put("cn.talrira.emp.more.viewmodel.AboutViewModel", ((Provider) aboutViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.AccountSecurityViewModel", ((Provider) accountSecurityViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.AppStoreViewModel", ((Provider) appStoreViewModelProvider))
          .put("cn.talrira.emp.work.viewmodel.AppsManageViewModel", ((Provider) appsManageViewModelProvider))
          .put("cn.talrira.emp.work.viewmodel.AppsSearchViewModel", ((Provider) appsSearchViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel", ((Provider) bindDeviceDetailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.BindDeviceViewModel", ((Provider) bindDeviceViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel", ((Provider) caCertUnlockViewModelProvider))
          .put("com.zennotec.im.viewmodel.ChattingReadItemViewModel", ((Provider) chattingReadItemViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.CodeUnlockViewModel", ((Provider) codeUnlockViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel", ((Provider) contactsSelectionViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.ContactsViewModel", ((Provider) contactsViewModelProvider))
          .put("cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel", ((Provider) customAppsManageViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel", ((Provider) customGroupAddViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel", ((Provider) customGroupNameViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel", ((Provider) customGroupViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel", ((Provider) departmentDetailsViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.DepartmentViewModel", ((Provider) departmentViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditCaPinViewModel", ((Provider) editCaPinViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditEmailViewModel", ((Provider) editEmailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditGestureViewModel", ((Provider) editGestureViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditHeadViewModel", ((Provider) editHeadViewModelProvider))
          .put("cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel", ((Provider) editMobileTipViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditMobileViewModel", ((Provider) editMobileViewModelProvider))
          .put("cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel", ((Provider) editMobileWithoutCheckViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditPasswordViewModel", ((Provider) editPasswordViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.EditPhoneViewModel", ((Provider) editPhoneViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel", ((Provider) enterpriseConfigViewModelProvider))
          .put("cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel", ((Provider) extensionManagerViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.FastLoginViewModel", ((Provider) fastLoginViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.FavoriteViewModel", ((Provider) favoriteViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.FeedbackViewModel", ((Provider) feedbackViewModelProvider))
          .put("com.zennotec.im.viewmodel.FileReceivedDetailListViewModel", ((Provider) fileReceivedDetailListViewModelProvider))
          .put("com.zennotec.im.viewmodel.FileReceivedDetailViewModel", ((Provider) fileReceivedDetailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel", ((Provider) fingerprintSettingsViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel", ((Provider) fingerprintUnlockViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.FontSizeViewModel", ((Provider) fontSizeViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel", ((Provider) forgetPasswordViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.FrequentViewModel", ((Provider) frequentViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.GeneralViewModel", ((Provider) generalViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.GestureSettingsViewModel", ((Provider) gestureSettingsViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.GestureUnlockViewModel", ((Provider) gestureUnlockViewModelProvider))
          .put("cn.talrira.emp.home.viewmodel.HomeViewModel", ((Provider) homeViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.LanguageViewModel", ((Provider) languageViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.LoadingViewModel", ((Provider) loadingViewModelProvider))
          .put("cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel", ((Provider) lockGuideActivityViewModelProvider))
          .put("cn.talrira.emp.login.ui.lockguide.LockGuideViewModel", ((Provider) lockGuideViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.LoginCheckViewModel", ((Provider) loginCheckViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel", ((Provider) loginLogDetailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.LoginLogViewModel", ((Provider) loginLogViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.MobileLoginViewModel", ((Provider) mobileLoginViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.MoreViewModel", ((Provider) moreViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.PCScanLoginViewModel", ((Provider) pCScanLoginViewModelProvider))
          .put("cn.talrira.emp.micro.viewmodel.PageViewModel", ((Provider) pageViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel", ((Provider) passwordUnlockViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.PermissionViewModel", ((Provider) permissionViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel", ((Provider) personalDetailsViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel", ((Provider) personalSettingsViewModelProvider))
          .put("com.zennotec.aphone.remotefile.PreviewViewModel", ((Provider) previewViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel", ((Provider) privacySettingsDetailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel", ((Provider) privacySettingsViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.PublicSignViewModel", ((Provider) publicSignViewModelProvider))
          .put("com.zennotec.im.viewmodel.ReadDetailListViewModel", ((Provider) readDetailListViewModelProvider))
          .put("com.zennotec.im.viewmodel.ReadDetailViewModel", ((Provider) readDetailViewModelProvider))
          .put("cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel", ((Provider) recordVideoViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.RenameDeviceViewModel", ((Provider) renameDeviceViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider))
          .put("cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel", ((Provider) scanViewModelProvider))
          .put("com.zennotec.im.viewmodel.SearchChatMsgAllViewModel", ((Provider) searchChatMsgAllViewModelProvider))
          .put("com.zennotec.im.viewmodel.SearchChildFileViewModel", ((Provider) searchChildFileViewModelProvider))
          .put("com.zennotec.im.viewmodel.SearchChildImgViewModel", ((Provider) searchChildImgViewModelProvider))
          .put("com.zennotec.im.viewmodel.SearchChildMsgViewModel", ((Provider) searchChildMsgViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel", ((Provider) searchSubscribeViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.SearchViewModel", ((Provider) searchViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.SelectedViewModel", ((Provider) selectedViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.SettingsViewModel", ((Provider) settingsViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.SignatureViewModel", ((Provider) signatureViewModelProvider))
          .put("cn.talrira.emp.splash.viewmodel.SplashViewModel", ((Provider) splashViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.StarContactsViewModel", ((Provider) starContactsViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.ThemeViewModel", ((Provider) themeViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.UpdateViewModel", ((Provider) updateViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.UserHeadViewModel", ((Provider) userHeadViewModelProvider))
          .put("cn.talrira.emp.contacts.viewmodel.UserNodeViewModel", ((Provider) userNodeViewModelProvider))
          .put("cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel", ((Provider) verifyDeviceViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.VersionsDetailViewModel", ((Provider) versionsDetailViewModelProvider))
          .put("cn.talrira.emp.more.viewmodel.VersionsViewModel", ((Provider) versionsViewModelProvider))
          .put("cn.talrira.emp.micro.viewmodel.WebViewModel", ((Provider) webViewModelProvider))
          .put("cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel", ((Provider) welcomePaperItemViewModelProvider))
          .put("cn.talrira.emp.splash.viewmodel.WelcomeViewModel", ((Provider) welcomeViewModelProvider))
          .put("cn.talrira.emp.work.viewmodel.WorkViewModel", ((Provider) workViewModelProvider))
          .build();
    }

    /**
     * Fills the injectable fields of an AboutModel that the caller has already constructed. It
     * returns the same instance so construction and injection can be chained. The base-class field
     * (config) is set before the AboutModel-specific one (the app DAO). This keeps superclass
     * members injected first, as Dagger members injection does, in case anything in the subclass
     * setter path reads the base state.
     */
    private AboutModel injectAboutModel(AboutModel instance) {
      // get() is called at injection time, so the model receives whatever instance the singleton
      // component's config provider yields now. If that provider is scoped, every model shares it.
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      // provideAppDaoProvider2 is the singleton component's provider as named there. The "2"
      // suffix distinguishes it from another binding of the same simple name and must match that
      // field exactly.
      AboutModel_MembersInjector.injectAppDao(instance, singletonCImpl.provideAppDaoProvider2.get());
      return instance;
    }

    /**
     * Same pattern as injectAboutModel: base config first, then the DAOs that only
     * AccountSecurityModel declares. The passed instance is mutated and returned, not copied.
     */
    private AccountSecurityModel injectAccountSecurityModel(AccountSecurityModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      // The device DAO and user-info DAO are independent fields, so their order relative to each
      // other carries no meaning. Both are fetched from the singleton component at the moment of
      // injection.
      AccountSecurityModel_MembersInjector.injectDeviceDao(instance, singletonCImpl.provideDeviceDaoProvider.get());
      AccountSecurityModel_MembersInjector.injectUserInfoDao(instance, singletonCImpl.provideUserInfoDaoProvider.get());
      return instance;
    }
  }
}
