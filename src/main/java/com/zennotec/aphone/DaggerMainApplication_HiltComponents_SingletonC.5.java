package com.zennotec.aphone;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import cn.talrira.emp.contacts.fragment.ContactsFragment;
import cn.talrira.emp.contacts.fragment.CustomGroupAddFragment;
import cn.talrira.emp.contacts.fragment.CustomGroupFragment;
import cn.talrira.emp.contacts.fragment.CustomGroupNameFragment;
import cn.talrira.emp.contacts.fragment.DepartmentDetailsFragment;
import cn.talrira.emp.contacts.fragment.DepartmentFragment;
import cn.talrira.emp.contacts.fragment.FrequentFragment;
import cn.talrira.emp.contacts.fragment.PersonalDetailsFragment;
import cn.talrira.emp.contacts.fragment.PublicSignFragment;
import cn.talrira.emp.contacts.fragment.SearchFragment;
import cn.talrira.emp.contacts.fragment.SearchSubscribeFragment;
import cn.talrira.emp.contacts.fragment.StarContactsFragment;
import cn.talrira.emp.contacts.fragment.UserHeadFragment;
import cn.talrira.emp.contacts.fragment.UserNodeFragment;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerFragment;
import cn.talrira.emp.jsapi.download.hiltmodule.CommonProvideModule;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_CommonProvideModule;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_DownloadFileModule;
import cn.talrira.emp.login.activity.CaCertUnlockActivity;
import cn.talrira.emp.login.activity.CodeUnlockActivity;
import cn.talrira.emp.login.fragment.LoginCheckFragment;
import cn.talrira.emp.login.fragment.LoginCheckFragment_MembersInjector;
import cn.talrira.emp.login.fragment.PCScanLoginFragment;
import cn.talrira.emp.login.hilt.LoginModule;
import cn.talrira.emp.login.model.FingerprintUnlockModel;
import cn.talrira.emp.login.model.FingerprintUnlockModel_Factory;
import cn.talrira.emp.login.model.LockModel;
import cn.talrira.emp.login.model.UserLoginModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideFragment;
import cn.talrira.emp.micro.fragment.WebFragment;
import cn.talrira.emp.more.fragment.AboutFragment;
import cn.talrira.emp.more.fragment.AccountSecurityFragment;
import cn.talrira.emp.more.fragment.AppStoreFragment;
import cn.talrira.emp.more.fragment.BindDeviceDetailFragment;
import cn.talrira.emp.more.fragment.BindDeviceFragment;
import cn.talrira.emp.more.fragment.EditCaPinFragment;
import cn.talrira.emp.more.fragment.EditEmailFragment;
import cn.talrira.emp.more.fragment.EditGestureFragment;
import cn.talrira.emp.more.fragment.EditHeadFragment;
import cn.talrira.emp.more.fragment.EditMobileFragment;
import cn.talrira.emp.more.fragment.EditPasswordFragment;
import cn.talrira.emp.more.fragment.EditPhoneFragment;
import cn.talrira.emp.more.fragment.FavoriteFragment;
import cn.talrira.emp.more.fragment.FeedbackFragment;
import cn.talrira.emp.more.fragment.FingerprintSettingsFragment;
import cn.talrira.emp.more.fragment.FontSizeFragment;
import cn.talrira.emp.more.fragment.GeneralFragment;
import cn.talrira.emp.more.fragment.GestureSettingsFragment;
import cn.talrira.emp.more.fragment.LanguageFragment;
import cn.talrira.emp.more.fragment.LoginLogDetailFragment;
import cn.talrira.emp.more.fragment.LoginLogFragment;
import cn.talrira.emp.more.fragment.MoreFragment;
import cn.talrira.emp.more.fragment.PermissionFragment;
import cn.talrira.emp.more.fragment.PermissionFragment_MembersInjector;
import cn.talrira.emp.more.fragment.PersonalSettingsFragment;
import cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment;
import cn.talrira.emp.more.fragment.PrivacySettingsFragment;
import cn.talrira.emp.more.fragment.RenameDeviceFragment;
import cn.talrira.emp.more.fragment.SettingsFragment;
import cn.talrira.emp.more.fragment.SignatureSetFrag;
import cn.talrira.emp.more.fragment.ThemeFragment;
import cn.talrira.emp.more.fragment.VersionsDetailFragment;
import cn.talrira.emp.more.fragment.VersionsFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileHostFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment;
import cn.talrira.emp.mvvm.config.HiltWrapper_RepositoryModule;
import cn.talrira.emp.mvvm.config.HoconConfigModule;
import cn.talrira.emp.mvvm.config.ModelModule;
import cn.talrira.emp.mvvm.config.ServiceModule;
import cn.talrira.emp.work.fragment.AppsManageFragment;
import cn.talrira.emp.work.fragment.AppsSearchFragment;
import cn.talrira.emp.work.fragment.CustomAppsManageFragment;
import cn.talrira.emp.work.fragment.WorkFragment;
import com.zennotec.aphone.base.service.data.mmkv.hilt.HiltWrapper_DataServiceModule;
import com.zennotec.aphone.base.service.network.HiltWrapper_ConnectivityModule;
import com.zennotec.aphone.remotefile.PreviewFragment;
import com.zennotec.emp.cardmsg.hilt.CardMsgModule;
import com.zennotec.emp.happ.hilt.HappModule;
import com.zennotec.im.fragment.FileReceivedDetailFrag;
import com.zennotec.im.fragment.FileReceivedDetailListFrag;
import com.zennotec.im.fragment.ReadDetailFrag;
import com.zennotec.im.fragment.ReadDetailListFrag;
import com.zennotec.im.search.frag.SearchChatMsgFrag;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for building the application-wide component. Create it with a Builder; the nested
 * classes are the child components and their builders.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainApplication_HiltComponents_SingletonC {

  /**
   * Collects the module instances for the singleton component. Modules kept in fields have default
   * instances created in build() when none is supplied. The deprecated setters only check for
   * null.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private cn.talrira.emp.contacts.hilt.DaoModule daoModule;

    private cn.talrira.emp.more.hilt.DaoModule daoModule2;

    private cn.talrira.emp.work.hilt.DaoModule daoModule3;

    private HoconConfigModule hoconConfigModule;

    private LoginModule loginModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Deprecated setters like this one only reject null and then drop the argument. Passing an
     * instance does not change any binding, but a null argument still throws NullPointerException.
     */
    @Deprecated
    public Builder cardMsgModule(CardMsgModule cardMsgModule) {
      Preconditions.checkNotNull(cardMsgModule);
      return this;
    }

    /**
     * The three daoModule overloads are chosen by the static type of the argument, and each one
     * fills its own field. Calling the same overload twice keeps the last module.
     */
    public Builder daoModule(cn.talrira.emp.contacts.hilt.DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder daoModule(cn.talrira.emp.more.hilt.DaoModule daoModule) {
      this.daoModule2 = Preconditions.checkNotNull(daoModule);
      return this;
    }

    public Builder daoModule(cn.talrira.emp.work.hilt.DaoModule daoModule) {
      this.daoModule3 = Preconditions.checkNotNull(daoModule);
      return this;
    }

    @Deprecated
    public Builder happModule(HappModule happModule) {
      Preconditions.checkNotNull(happModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_CommonProvideModule(
        HiltWrapper_CommonProvideModule hiltWrapper_CommonProvideModule) {
      Preconditions.checkNotNull(hiltWrapper_CommonProvideModule);
      return this;
    }

    @Deprecated
    public Builder commonProvideModule(CommonProvideModule commonProvideModule) {
      Preconditions.checkNotNull(commonProvideModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_ConnectivityModule(
        HiltWrapper_ConnectivityModule hiltWrapper_ConnectivityModule) {
      Preconditions.checkNotNull(hiltWrapper_ConnectivityModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DataServiceModule(
        HiltWrapper_DataServiceModule hiltWrapper_DataServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_DataServiceModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_DownloadFileModule(
        HiltWrapper_DownloadFileModule hiltWrapper_DownloadFileModule) {
      Preconditions.checkNotNull(hiltWrapper_DownloadFileModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_RepositoryModule(
        HiltWrapper_RepositoryModule hiltWrapper_RepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_RepositoryModule);
      return this;
    }

    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    public Builder hoconConfigModule(HoconConfigModule hoconConfigModule) {
      this.hoconConfigModule = Preconditions.checkNotNull(hoconConfigModule);
      return this;
    }

    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    @Deprecated
    public Builder modelModule(ModelModule modelModule) {
      Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    public MainApplication_HiltComponents.SingletonC build() {
      // applicationContextModule is the only module with no default. build() fails through
      // checkBuilderRequirement if applicationContextModule(...) was never called.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Modules not supplied by the caller are created with their default constructors.
      if (daoModule == null) {
        this.daoModule = new cn.talrira.emp.contacts.hilt.DaoModule();
      }
      if (daoModule2 == null) {
        this.daoModule2 = new cn.talrira.emp.more.hilt.DaoModule();
      }
      if (daoModule3 == null) {
        this.daoModule3 = new cn.talrira.emp.work.hilt.DaoModule();
      }
      if (hoconConfigModule == null) {
        this.hoconConfigModule = new HoconConfigModule();
      }
      if (loginModule == null) {
        this.loginModule = new LoginModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Modules are passed by position. This argument order must match the SingletonCImpl
      // constructor, and the three DaoModule types must not be swapped.
      return new SingletonCImpl(applicationContextModule, daoModule, daoModule2, daoModule3, hoconConfigModule, loginModule, serviceModule);
    }
  }

  /**
   * Builds retained components that share the given singleton component.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Each build() makes a new retained component. All of them share the one SingletonCImpl
      // passed in here.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Builds a fragment component tied to one singleton, retained and activity component. The
   * fragment must be set before build().
   */
  private static final class FragmentCBuilder implements MainApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment is rejected right away instead of failing later in build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // Fails if fragment(...) was never called. A FragmentC cannot be built without a fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Fragment-level component. Most fragment inject methods are empty. The private helpers fill
   * login-related members from singleton providers.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      // Only the singleton component is kept. The retained and activity components and the
      // fragment are accepted but not stored, so nothing in this class can reach them.
      this.singletonCImpl = singletonCImpl;
    }

    /**
     * This method has no body, so calling it is a no-op and leaves the fragment unchanged. The
     * same holds for every other empty inject method below.
     */
    @Override
    public void injectAboutFragment(AboutFragment aboutFragment) {
    }

    @Override
    public void injectAccountSecurityFragment(AccountSecurityFragment accountSecurityFragment) {
    }

    @Override
    public void injectAppStoreFragment(AppStoreFragment appStoreFragment) {
    }

    @Override
    public void injectAppsManageFragment(AppsManageFragment appsManageFragment) {
    }

    @Override
    public void injectAppsSearchFragment(AppsSearchFragment appsSearchFragment) {
    }

    @Override
    public void injectBindDeviceDetailFragment(BindDeviceDetailFragment bindDeviceDetailFragment) {
    }

    @Override
    public void injectBindDeviceFragment(BindDeviceFragment bindDeviceFragment) {
    }

    @Override
    public void injectContactsFragment(ContactsFragment contactsFragment) {
    }

    @Override
    public void injectCustomAppsManageFragment(CustomAppsManageFragment customAppsManageFragment) {
    }

    @Override
    public void injectCustomGroupAddFragment(CustomGroupAddFragment customGroupAddFragment) {
    }

    @Override
    public void injectCustomGroupFragment(CustomGroupFragment customGroupFragment) {
    }

    @Override
    public void injectCustomGroupNameFragment(CustomGroupNameFragment customGroupNameFragment) {
    }

    @Override
    public void injectDepartmentDetailsFragment(
        DepartmentDetailsFragment departmentDetailsFragment) {
    }

    @Override
    public void injectDepartmentFragment(DepartmentFragment departmentFragment) {
    }

    @Override
    public void injectEditCaPinFragment(EditCaPinFragment editCaPinFragment) {
    }

    @Override
    public void injectEditEmailFragment(EditEmailFragment editEmailFragment) {
    }

    @Override
    public void injectEditGestureFragment(EditGestureFragment editGestureFragment) {
    }

    @Override
    public void injectEditHeadFragment(EditHeadFragment editHeadFragment) {
    }

    @Override
    public void injectEditMobileFragment(EditMobileFragment editMobileFragment) {
    }

    @Override
    public void injectEditMobileHostFragment(EditMobileHostFragment editMobileHostFragment) {
    }

    @Override
    public void injectEditMobileTipFragment(EditMobileTipFragment editMobileTipFragment) {
    }

    @Override
    public void injectEditMobileWithoutCheckFragment(
        EditMobileWithoutCheckFragment editMobileWithoutCheckFragment) {
    }

    @Override
    public void injectEditPasswordFragment(EditPasswordFragment editPasswordFragment) {
    }

    @Override
    public void injectEditPhoneFragment(EditPhoneFragment editPhoneFragment) {
    }

    @Override
    public void injectExtensionManagerFragment(
        ExtensionManagerFragment extensionManagerFragment) {
    }

    @Override
    public void injectFavoriteFragment(FavoriteFragment favoriteFragment) {
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
    }

    @Override
    public void injectFileReceivedDetailFrag(FileReceivedDetailFrag fileReceivedDetailFrag) {
    }

    @Override
    public void injectFileReceivedDetailListFrag(
        FileReceivedDetailListFrag fileReceivedDetailListFrag) {
    }

    @Override
    public void injectFingerprintSettingsFragment(
        FingerprintSettingsFragment fingerprintSettingsFragment) {
    }

    @Override
    public void injectFontSizeFragment(FontSizeFragment fontSizeFragment) {
    }

    @Override
    public void injectFrequentFragment(FrequentFragment frequentFragment) {
    }

    @Override
    public void injectGeneralFragment(GeneralFragment generalFragment) {
    }

    @Override
    public void injectGestureSettingsFragment(GestureSettingsFragment gestureSettingsFragment) {
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
    }

    @Override
    public void injectLockGuideFragment(LockGuideFragment lockGuideFragment) {
    }

    @Override
    public void injectLoginLogDetailFragment(LoginLogDetailFragment loginLogDetailFragment) {
    }

    @Override
    public void injectLoginLogFragment(LoginLogFragment loginLogFragment) {
    }

    @Override
    public void injectMoreFragment(MoreFragment moreFragment) {
    }

    @Override
    public void injectPCScanLoginFragment(PCScanLoginFragment pCScanLoginFragment) {
    }

    @Override
    public void injectPersonalDetailsFragment(PersonalDetailsFragment personalDetailsFragment) {
    }

    @Override
    public void injectPersonalSettingsFragment(
        PersonalSettingsFragment personalSettingsFragment) {
    }

    @Override
    public void injectPreviewFragment(PreviewFragment previewFragment) {
    }

    @Override
    public void injectPrivacySettingsDetailFragment(
        PrivacySettingsDetailFragment privacySettingsDetailFragment) {
    }

    @Override
    public void injectPrivacySettingsFragment(
        PrivacySettingsFragment privacySettingsFragment) {
    }

    @Override
    public void injectPublicSignFragment(PublicSignFragment publicSignFragment) {
    }

    @Override
    public void injectReadDetailFrag(ReadDetailFrag readDetailFrag) {
    }

    @Override
    public void injectReadDetailListFrag(ReadDetailListFrag readDetailListFrag) {
    }

    @Override
    public void injectRenameDeviceFragment(RenameDeviceFragment renameDeviceFragment) {
    }

    @Override
    public void injectSearchChatMsgFrag(SearchChatMsgFrag searchChatMsgFrag) {
    }

    @Override
    public void injectSearchFragment(SearchFragment searchFragment) {
    }

    @Override
    public void injectSearchSubscribeFragment(SearchSubscribeFragment searchSubscribeFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectSignatureSetFrag(SignatureSetFrag signatureSetFrag) {
    }

    @Override
    public void injectStarContactsFragment(StarContactsFragment starContactsFragment) {
    }

    @Override
    public void injectThemeFragment(ThemeFragment themeFragment) {
    }

    @Override
    public void injectUserHeadFragment(UserHeadFragment userHeadFragment) {
    }

    @Override
    public void injectUserNodeFragment(UserNodeFragment userNodeFragment) {
    }

    @Override
    public void injectVersionsDetailFragment(VersionsDetailFragment versionsDetailFragment) {
    }

    @Override
    public void injectVersionsFragment(VersionsFragment versionsFragment) {
    }

    @Override
    public void injectWebFragment(WebFragment webFragment) {
    }

    @Override
    public void injectWorkFragment(WorkFragment workFragment) {
    }

    /**
     * Calls provideLoginDaoProvider.get() on the singleton component at injection time and writes
     * the result into the fragment. The instance has to be fully built before this method runs.
     */
    private LoginCheckFragment injectLoginCheckFragment2(LoginCheckFragment instance) {
      LoginCheckFragment_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Same pattern as injectLoginCheckFragment2, using the singleton's login service provider.
     */
    private PermissionFragment injectPermissionFragment2(PermissionFragment instance) {
      PermissionFragment_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }
  }

  /**
   * Activity-level component. Its helper methods build new login and lock models on each call,
   * using singleton providers for shared dependencies.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference for the child objects this component creates. Passing it lets them point back
     * to this exact instance rather than a copy.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectCaCertUnlockActivity(CaCertUnlockActivity caCertUnlockActivity) {
      injectCaCertUnlockActivity2(caCertUnlockActivity);
    }

    @Override
    public void injectCodeUnlockActivity(CodeUnlockActivity codeUnlockActivity) {
      injectCodeUnlockActivity2(codeUnlockActivity);
    }

    /**
     * A new UserLoginModel is built on every call and nothing caches it. Only the DAO it receives
     * comes from the singleton provider.
     */
    private UserLoginModel userLoginModel() {
      return new UserLoginModel(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * The factory builds the model from the singleton data repository.
     * injectFingerprintUnlockModel then fills its members before the model is returned.
     */
    private FingerprintUnlockModel fingerprintUnlockModel() {
      return injectFingerprintUnlockModel(FingerprintUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Each call builds a new FingerprintUnlockModel through fingerprintUnlockModel(). Two
     * LockModels from two calls never share one.
     */
    private LockModel lockModel() {
      return new LockModel(singletonCImpl.provideLoginDaoProvider.get(), singletonCImpl.getGestureUnlockModel(), fingerprintUnlockModel());
    }
  }

  /**
   * Component retained across the activity instances it serves. It holds one cached
   * ActivityRetainedLifecycle.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference handed to SwitchingProvider and ActivityCBuilder, so activities created under
     * this retained component all point back to it.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // initialize() must run in the constructor, before any caller can reach
      // getActivityRetainedLifecycle. Otherwise lifecycleProvider would still be null.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first object the SwitchingProvider returns, so every call to
      // getActivityRetainedLifecycle on this component gets the same lifecycle. Without it, each
      // call would build a new lifecycle, and listeners added to one would never see the others
      // being cleared.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Returns a fresh builder on each call. All activity components it builds share this
      // retained component and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Always returns the same instance for the life of this component, because lifecycleProvider
      // is wrapped in DoubleCheck.
      return lifecycleProvider.get();
    }

    /**
     * One provider class for several bindings, chosen by id. The caller wraps it in DoubleCheck
     * where one shared instance is needed.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // The id picks which binding to build. Only 0 is mapped. Any other id throws
        // AssertionError, so a new binding needs its own case and a matching id at the place the
        // provider is created.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
