package com.zennotec.aphone;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import cn.talrira.emp.contacts.model.ContactsModel;
import cn.talrira.emp.contacts.model.ContactsModel_Factory;
import cn.talrira.emp.contacts.model.ContactsSelectionModel;
import cn.talrira.emp.contacts.model.ContactsSelectionModel_Factory;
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
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel;
import cn.talrira.emp.contacts.viewmodel.SearchViewModel;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel;
import cn.talrira.emp.login.model.CaCertUnlockModel;
import cn.talrira.emp.login.model.CaCertUnlockModel_Factory;
import cn.talrira.emp.login.model.CodeUnlockModel;
import cn.talrira.emp.login.model.CodeUnlockModel_Factory;
import cn.talrira.emp.login.model.FingerprintUnlockModel;
import cn.talrira.emp.login.model.FingerprintUnlockModel_Factory;
import cn.talrira.emp.login.model.LockModel;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.model.LoginModel_Factory;
import cn.talrira.emp.login.model.UserLoginModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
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
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel;
import cn.talrira.emp.micro.viewmodel.PageViewModel;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.more.model.AboutModel;
import cn.talrira.emp.more.model.AboutModel_Factory;
import cn.talrira.emp.more.model.AccountSecurityModel;
import cn.talrira.emp.more.model.AccountSecurityModel_Factory;
import cn.talrira.emp.more.model.AppStoreModel;
import cn.talrira.emp.more.model.AppStoreModel_Factory;
import cn.talrira.emp.more.model.BindDeviceDetailModel;
import cn.talrira.emp.more.model.BindDeviceDetailModel_Factory;
import cn.talrira.emp.more.model.BindDeviceModel;
import cn.talrira.emp.more.model.BindDeviceModel_Factory;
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
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel;
import cn.talrira.emp.more.viewmodel.SettingsViewModel;
import cn.talrira.emp.more.viewmodel.SignatureViewModel;
import cn.talrira.emp.more.viewmodel.ThemeViewModel;
import cn.talrira.emp.more.viewmodel.UpdateViewModel;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel;
import cn.talrira.emp.more.viewmodel.VersionsViewModel;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel;
import cn.talrira.emp.splash.viewmodel.SplashViewModel;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel;
import cn.talrira.emp.work.model.AppsManageModel;
import cn.talrira.emp.work.model.AppsManageModel_Factory;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;
import cn.talrira.emp.work.viewmodel.WorkViewModel;
import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.im.model.ChattingReadItemModel;
import com.zennotec.im.model.ChattingReadItemModel_Factory;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;
import com.zennotec.im.viewmodel.ReadDetailListViewModel;
import com.zennotec.im.viewmodel.ReadDetailViewModel;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel;
import com.zennotec.im.viewmodel.SearchChildFileViewModel;
import com.zennotec.im.viewmodel.SearchChildImgViewModel;
import com.zennotec.im.viewmodel.SearchChildMsgViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holder for the application's dependency-injection components. It is never instantiated; the
 * private constructor below blocks that, and the root component is reached only through builder().
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  private DaggerMainApplication_HiltComponents_SingletonC() {}

  /**
   * Each call returns a new Builder, so separate callers never share builder state.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view-with-fragment component. The four parent components are fixed when the builder
   * is created. Only the View is supplied afterwards, and build() refuses to run until it has been
   * set.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    private View view;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Parents are passed in rather than looked up, so the resulting component resolves its
     * bindings from exactly this chain: singleton, activity-retained, activity, fragment.
     */
    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // A null View is rejected here, at the time it is set. A build() that passes the check below
      // therefore never holds a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view(...) was never called. This keeps a half-configured
      // builder from producing a component.
      Preconditions.checkBuilderRequirement(view, View.class);
      // A new component instance is made on every build(). Calling build() twice on one builder
      // gives two components for the same View.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component that supplies ViewModels. One instance exists per SavedStateHandle, and it hangs off
   * the activity-retained and singleton components passed to its constructor. The provider fields
   * are not final, so they can be assigned after construction rather than in the field
   * declarations.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Field initializers run before the constructor body. This self-reference therefore already
     * points at this object when initialize(...) is called.
     */
    private final ViewModelCImpl viewModelCImpl = this;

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

    private Provider<PublicSignViewModel> publicSignViewModelProvider;

    private Provider<ReadDetailListViewModel> readDetailListViewModelProvider;

    private Provider<ReadDetailViewModel> readDetailViewModelProvider;

    private Provider<RecordVideoViewModel> recordVideoViewModelProvider;

    private Provider<RenameDeviceViewModel> renameDeviceViewModelProvider;

    private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

    private Provider<ScanViewModel> scanViewModelProvider;

    private Provider<SearchChatMsgAllViewModel> searchChatMsgAllViewModelProvider;

    private Provider<SearchChildFileViewModel> searchChildFileViewModelProvider;

    private Provider<SearchChildImgViewModel> searchChildImgViewModelProvider;

    private Provider<SearchChildMsgViewModel> searchChildMsgViewModelProvider;

    private Provider<SearchSubscribeViewModel> searchSubscribeViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<SelectedViewModel> selectedViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<SignatureViewModel> signatureViewModelProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private Provider<StarContactsViewModel> starContactsViewModelProvider;

    private Provider<ThemeViewModel> themeViewModelProvider;

    private Provider<UpdateViewModel> updateViewModelProvider;

    private Provider<UserHeadViewModel> userHeadViewModelProvider;

    private Provider<UserNodeViewModel> userNodeViewModelProvider;

    private Provider<VerifyDeviceViewModel> verifyDeviceViewModelProvider;

    private Provider<VersionsDetailViewModel> versionsDetailViewModelProvider;

    private Provider<VersionsViewModel> versionsViewModelProvider;

    private Provider<WebViewModel> webViewModelProvider;

    private Provider<WelcomePaperItemViewModel> welcomePaperItemViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private Provider<WorkViewModel> workViewModelProvider;

    /**
     * The order matters. Both parent components and the handle are stored before initialize(...)
     * runs, so anything initialize reads from these fields is already set.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    /**
     * Every call builds a new AboutModel; nothing here caches it. Two callers get two separate
     * models that both draw on the repository from the singleton component. The factory result
     * goes through injectAboutModel before being returned, so callers never receive it without
     * that step. The same pattern holds for the other *_Factory-based models below.
     */
    private AboutModel aboutModel() {
      return injectAboutModel(AboutModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new AccountSecurityModel is built per call from the singleton component's repository
     * provider.
     */
    private AccountSecurityModel accountSecurityModel() {
      return injectAccountSecurityModel(AccountSecurityModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new AppStoreModel is built per call from the singleton component's repository provider.
     */
    private AppStoreModel appStoreModel() {
      return injectAppStoreModel(AppStoreModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new AppsManageModel is built per call from the singleton component's repository provider.
     */
    private AppsManageModel appsManageModel() {
      return injectAppsManageModel(AppsManageModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new BindDeviceDetailModel is built per call from the singleton component's repository
     * provider.
     */
    private BindDeviceDetailModel bindDeviceDetailModel() {
      return injectBindDeviceDetailModel(BindDeviceDetailModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new BindDeviceModel is built per call from the singleton component's repository provider.
     */
    private BindDeviceModel bindDeviceModel() {
      return injectBindDeviceModel(BindDeviceModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new CaCertUnlockModel is built per call from the singleton component's repository
     * provider.
     */
    private CaCertUnlockModel caCertUnlockModel() {
      return injectCaCertUnlockModel(CaCertUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * This one uses the login DAO, not the data repository, and is constructed directly with no
     * inject step afterwards.
     */
    private LoginSecondCheckUseCase loginSecondCheckUseCase() {
      return new LoginSecondCheckUseCase(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * A new LoginModel is built per call from the singleton component's repository provider.
     */
    private LoginModel loginModel() {
      return injectLoginModel(LoginModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * This is built directly from the login DAO, the same way as LoginSecondCheckUseCase, with no
     * inject step.
     */
    private UserLoginModel userLoginModel() {
      return new UserLoginModel(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * The FingerprintUnlockModel is created fresh on each call, including each time lockModel()
     * asks for one.
     */
    private FingerprintUnlockModel fingerprintUnlockModel() {
      return injectFingerprintUnlockModel(FingerprintUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * The parts of a LockModel come from different places. The gesture unlock model is obtained
     * from the singleton component. The fingerprint model is built new for this LockModel, so two
     * LockModels never share a fingerprint model made here.
     */
    private LockModel lockModel() {
      return new LockModel(singletonCImpl.provideLoginDaoProvider.get(), singletonCImpl.getGestureUnlockModel(),
          fingerprintUnlockModel());
    }

    /**
     * One call builds a whole new object graph. For example, a single call creates 4 objects: this
     * use case, a UserLoginModel, a LockModel and a FingerprintUnlockModel. Along the way it calls
     * provideLoginDaoProvider.get() twice and dataRepositoryProvider.get() once.
     */
    private LockGuideUseCase lockGuideUseCase() {
      return new LockGuideUseCase(userLoginModel(), lockModel());
    }

    /**
     * A new ChattingReadItemModel is built per call from the singleton component's repository
     * provider.
     */
    private ChattingReadItemModel chattingReadItemModel() {
      return injectChattingReadItemModel(ChattingReadItemModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new CodeUnlockModel is built per call from the singleton component's repository provider.
     */
    private CodeUnlockModel codeUnlockModel() {
      return injectCodeUnlockModel(CodeUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new ContactsSelectionModel is built per call from the singleton component's repository
     * provider.
     */
    private ContactsSelectionModel contactsSelectionModel() {
      return injectContactsSelectionModel(ContactsSelectionModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new ContactsModel is built per call from the singleton component's repository provider.
     */
    private ContactsModel contactsModel() {
      return injectContactsModel(ContactsModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }
  }

  /**
   * Component for a View that belongs to a fragment. It keeps references to all four enclosing
   * components, so bindings from any enclosing scope stay reachable from here.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Field initializers run before the constructor body, so this self-reference is set before any
     * of the parent fields are assigned.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }
}
