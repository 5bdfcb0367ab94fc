package com.zennotec.aphone;

import androidx.lifecycle.SavedStateHandle;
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
import cn.talrira.emp.work.viewmodel.AppsManageViewModel;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;
import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;

import javax.inject.Provider;

/**
 * This is the outer holder for the application's dependency graph. The view-model level below is
 * nested inside it, so it can use the singleton-level objects the outer class keeps.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * Each view model component gets one instance of this class. It keeps one lazily built provider
   * per view model type that the component can inject. Screens ask for a view model through these
   * providers rather than by calling constructors directly.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * Each field holds one Provider per injectable view model type. The fields stay null until
     * initialize assigns them, so nothing may read them before initialize has run. They are
     * declared in the alphabetical order of the view model class names, which is the same order
     * the indices follow. For example, aboutViewModelProvider comes first and gets 0, and
     * privacySettingsViewModelProvider comes 62nd and gets 61.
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

    // Binds each view model provider to its index in the switching provider.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // The number passed last is the key the switching provider uses to decide which view model
      // its get() builds. The number on each line and the field it is stored in must name the same
      // type. Because the Provider type argument is erased at run time, a swapped or repeated
      // number would not fail here. It would surface later as a ClassCastException where the
      // caller uses the view model it was handed. Building the provider here creates no view
      // model; one is made only when get() is called on it.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      // Each assignment here is independent of the others. The order of the lines only matters for
      // keeping the numbering easy to check against the alphabetical list. Moving a line does not
      // change which view model it builds, because that depends only on its number.
      this.accountSecurityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.appStoreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.appsManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.appsSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bindDeviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bindDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.caCertUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.chattingReadItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.codeUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.contactsSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.contactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customAppsManageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.customGroupAddViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.customGroupNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.customGroupViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.departmentDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.departmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.editCaPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.editEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.editGestureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.editHeadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.editMobileTipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.editMobileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.editMobileWithoutCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.editPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.editPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.enterpriseConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.extensionManagerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.fastLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.favoriteViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.fileReceivedDetailListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.fileReceivedDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.fingerprintSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.fingerprintUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.fontSizeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.forgetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.frequentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.generalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.gestureSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.gestureUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      // homeViewModelProvider sits at 42 because Home falls alphabetically after GestureUnlock at
      // 41 and before Language at 43. That ordering holds across module boundaries, since the list
      // mixes view models from several packages by simple class name alone.
      this.homeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.loadingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.lockGuideActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.lockGuideViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46);
      this.loginCheckViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.loginLogDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.loginLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
      this.mobileLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51);
      this.moreViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 52);
      // The field keeps its lower-case p followed by upper-case CScan exactly as written. Renaming
      // it requires the declaration at the top of the class to change too, or the assignment will
      // not compile.
      this.pCScanLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.pageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.passwordUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.personalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      // previewViewModelProvider at 59 is sorted by simple class name, not by package. That is why
      // it lands between PersonalSettings and PrivacySettingsDetail even though its package
      // differs from theirs.
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.privacySettingsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.privacySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
      // The alphabetical numbering continues past the declared fields above.
      // publicSignViewModelProvider takes 62, one more than privacySettingsViewModelProvider at
      // 61. Every later line adds one more in the same way.
      this.publicSignViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 62);
      this.readDetailListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 63);
      this.readDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 64);
      this.recordVideoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 65);
      this.renameDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 66);
      this.resetPasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 67);
      this.scanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 68);
      this.searchChatMsgAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 69);
      this.searchChildFileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 70);
      this.searchChildImgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 71);
      this.searchChildMsgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 72);
      this.searchSubscribeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 73);
      this.searchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 74);
      this.selectedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 75);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 76);
      this.signatureViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 77);
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 78);
      this.starContactsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 79);
      this.themeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 80);
      this.updateViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 81);
      this.userHeadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 82);
      this.userNodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 83);
      this.verifyDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 84);
      this.versionsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 85);
      this.versionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 86);
      this.webViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 87);
      this.welcomePaperItemViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 88);
      this.welcomeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 89);
      // The last index is 90, so this method wires 91 providers with indices 0 through 90, with no
      // gaps and no repeats. If a new view model is slotted into its alphabetical place, every
      // index after it moves up by one. Each moved number must still match the case the switching
      // provider keeps for that type. For example, inserting a type between About and
      // AccountSecurity would make accountSecurity 2 and work 91.
      this.workViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
    }
  }
}
