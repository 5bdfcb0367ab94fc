package com.zennotec.aphone;

import android.app.Activity;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.activity.FingerprintUnlockActivity;
import cn.talrira.emp.login.activity.GestureUnlockActivity;
import cn.talrira.emp.login.activity.PasswordUnlockActivity;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.micro.viewmodel.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.micro.viewmodel.WebViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditMobileViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.GeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.SignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.ThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.VersionsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.activity.SplashActivity;
import cn.talrira.emp.splash.activity.WelcomeActivity;
import cn.talrira.emp.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.WorkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableSet;
import com.zennotec.aphone.remotefile.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildMsgViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import java.util.Set;

/**
 * Outer holder for the singleton-level component; the activity component below takes its singleton
 * and retained parents as plain references rather than looking them up.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {

  /*
   * Activity component: injects the unlock, splash and welcome activities and
   * supplies the view model factory and the set of view model keys.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {

    /**
     * Shared with every activity component; the application context and singleton-scoped bindings
     * come through this reference, so one activity component never owns its own copies.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Passed on to each ViewModelCBuilder so that view model components hang off the retained
     * component and not off this activity instance.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private, so only the enclosing component can create an activity component. Both parent
     * references are final and set once here; neither may be null, since later calls use them
     * without checks.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each inject override just forwards to the helper with the same name plus "2". Keeping the
     * public override to one call means the ActivityC contract and the actual member setting can
     * change separately.
     */
    @Override
    public void injectFingerprintUnlockActivity(FingerprintUnlockActivity arg0) {
      injectFingerprintUnlockActivity2(arg0);
    }

    @Override
    public void injectGestureUnlockActivity(GestureUnlockActivity arg0) {
      injectGestureUnlockActivity2(arg0);
    }

    @Override
    public void injectPasswordUnlockActivity(PasswordUnlockActivity arg0) {
      injectPasswordUnlockActivity2(arg0);
    }

    /**
     * Builds a new LockGuideUseCase on every call; nothing is cached, so two callers never share
     * one instance. The user login model is obtained before the lock model, following Java's
     * left-to-right argument order.
     */
    @Override
    public LockGuideUseCase getLockGuideUseCase() {
      return new LockGuideUseCase(userLoginModel(), lockModel());
    }

    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity arg0) {
      injectWelcomeActivity2(arg0);
    }

    /**
     * Every view model that should be built through the Hilt factory needs its key in this set.
     * With Hilt's standard factory, a view model whose key is missing is created by the default
     * factory, so its constructor dependencies are not supplied. Adding a view model therefore
     * means adding its KeyModule call here.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // ImmutableSet.of builds a new set on each call, drops any duplicate key, and iterates in
      // the order written. The entries are sorted by simple class name, so keep a new entry in
      // that position to make gaps easy to spot. With 92 keys, a missing one does not show up at a
      // glance.
      return ImmutableSet.<String>of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountSecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppsManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppsSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindDeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepartmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCaPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditGestureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditHeadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileWithoutCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FingerprintSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FontSizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FrequentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublicSignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChatMsgAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildMsgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StarContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserHeadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserNodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomePaperItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Called when an activity needs its default view model factory; the result combines the
     * application, the key set and a builder for view model components.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // getViewModelKeys() is called again here, so the factory gets its own freshly built set;
      // both copies hold the same keys. The application is read from the singleton's context
      // module rather than from the activity, so the factory does not hold the activity. A new
      // ViewModelCBuilder is made per call, but it always points at the same singleton and
      // retained components, so view models from repeated calls share those parents.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

  }

}
