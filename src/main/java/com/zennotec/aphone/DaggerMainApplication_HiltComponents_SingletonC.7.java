package com.zennotec.aphone;

import android.app.Activity;

import cn.talrira.emp.contacts.activity.ContactsSelectionActivity;
import cn.talrira.emp.contacts.activity.CustomGroupActivity;
import cn.talrira.emp.contacts.activity.CustomGroupAddActivity;
import cn.talrira.emp.contacts.activity.CustomGroupNameActivity;
import cn.talrira.emp.contacts.activity.DepartmentActivity;
import cn.talrira.emp.contacts.activity.DepartmentDetailsActivity;
import cn.talrira.emp.contacts.activity.FrequentActivity;
import cn.talrira.emp.contacts.activity.LoadingActivity;
import cn.talrira.emp.contacts.activity.PersonalDetailsActivity;
import cn.talrira.emp.contacts.activity.PublicSignActivity;
import cn.talrira.emp.contacts.activity.SearchActivity;
import cn.talrira.emp.contacts.activity.SearchSubscribeActivity;
import cn.talrira.emp.contacts.activity.SelectedActivity;
import cn.talrira.emp.contacts.activity.StarContactsActivity;
import cn.talrira.emp.contacts.activity.UserHeadActivity;
import cn.talrira.emp.contacts.activity.UserNodeActivity;
import cn.talrira.emp.home.activity.HomeActivity;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerActivity;
import cn.talrira.emp.login.activity.CaCertUnlockActivity;
import cn.talrira.emp.login.activity.CodeUnlockActivity;
import cn.talrira.emp.login.activity.EnterpriseConfigActivity;
import cn.talrira.emp.login.activity.FastLoginActivity;
import cn.talrira.emp.login.activity.FastMobileLoginActivity;
import cn.talrira.emp.login.activity.FingerprintUnlockActivity;
import cn.talrira.emp.login.activity.ForgetPasswordActivity;
import cn.talrira.emp.login.activity.GestureUnlockActivity;
import cn.talrira.emp.login.activity.LoginActivity;
import cn.talrira.emp.login.activity.MobileLoginActivity;
import cn.talrira.emp.login.activity.PCScanLoginActivity;
import cn.talrira.emp.login.activity.PasswordUnlockActivity;
import cn.talrira.emp.login.activity.ResetPasswordActivity;
import cn.talrira.emp.login.activity.UnlockActivityBase_MembersInjector;
import cn.talrira.emp.login.activity.VerifyDeviceActivity;
import cn.talrira.emp.login.activity.lock.LockActivityBase_MembersInjector;
import cn.talrira.emp.login.model.FingerprintUnlockModel;
import cn.talrira.emp.login.model.UnlockBaseModel_MembersInjector;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivity;
import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase;
import cn.talrira.emp.micro.activity.WebActivity;
import cn.talrira.emp.more.activity.AboutActivity;
import cn.talrira.emp.more.activity.AccountSecurityActivity;
import cn.talrira.emp.more.activity.AppStoreActivity;
import cn.talrira.emp.more.activity.BindDeviceActivity;
import cn.talrira.emp.more.activity.BindDeviceDetailActivity;
import cn.talrira.emp.more.activity.EditCaPinActivity;
import cn.talrira.emp.more.activity.EditEmailActivity;
import cn.talrira.emp.more.activity.EditGestureActivity;
import cn.talrira.emp.more.activity.EditHeadActivity;
import cn.talrira.emp.more.activity.EditMobileActivity;
import cn.talrira.emp.more.activity.EditPasswordActivity;
import cn.talrira.emp.more.activity.EditPhoneActivity;
import cn.talrira.emp.more.activity.FavoriteActivity;
import cn.talrira.emp.more.activity.FeedbackActivity;
import cn.talrira.emp.more.activity.FingerprintSettingsActivity;
import cn.talrira.emp.more.activity.FontSizeActivity;
import cn.talrira.emp.more.activity.GeneralActivity;
import cn.talrira.emp.more.activity.GestureSettingsActivity;
import cn.talrira.emp.more.activity.LanguageActivity;
import cn.talrira.emp.more.activity.LoginLogActivity;
import cn.talrira.emp.more.activity.LoginLogDetailActivity;
import cn.talrira.emp.more.activity.PermissionActivity;
import cn.talrira.emp.more.activity.PersonalSettingsActivity;
import cn.talrira.emp.more.activity.PrivacySettingsActivity;
import cn.talrira.emp.more.activity.PrivacySettingsDetailActivity;
import cn.talrira.emp.more.activity.RenameDeviceActivity;
import cn.talrira.emp.more.activity.SettingsActivity;
import cn.talrira.emp.more.activity.SignatureSetActivity;
import cn.talrira.emp.more.activity.ThemeActivity;
import cn.talrira.emp.more.activity.VersionsActivity;
import cn.talrira.emp.more.activity.VersionsDetailActivity;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.ui.activity.RecordVideoActivity;
import cn.talrira.emp.mvvm.ui.activity.ScanActivity;
import cn.talrira.emp.splash.activity.SplashActivity;
import cn.talrira.emp.splash.activity.SplashActivity_MembersInjector;
import cn.talrira.emp.splash.activity.WebPreviewActivity;
import cn.talrira.emp.splash.activity.WelcomeActivity;
import cn.talrira.emp.splash.activity.WelcomeActivity_MembersInjector;
import cn.talrira.emp.work.activity.AppsManageActivity;
import cn.talrira.emp.work.activity.AppsSearchActivity;
import cn.talrira.emp.work.activity.CustomizationAppManagerActivity;
import com.zennotec.aphone.remotefile.PreviewActivity;
import com.zennotec.emp.group.activity.AllDisGroupAty;
import com.zennotec.emp.group.activity.AllMembersSearchAty;
import com.zennotec.emp.group.activity.AllMembersSearchSelectedAty;
import com.zennotec.emp.group.activity.DisGroupAllManagersAty;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty;
import com.zennotec.emp.group.activity.DisGroupAvatarAty;
import com.zennotec.emp.group.activity.DisGroupDetailsAty;
import com.zennotec.emp.group.activity.DisGroupInfoAty;
import com.zennotec.emp.group.activity.DisGroupNameEditAty;
import com.zennotec.emp.group.activity.GroupManageActivity;
import com.zennotec.emp.group.activity.GroupMembersAty;
import com.zennotec.emp.group.activity.GroupMemoActivity;
import com.zennotec.emp.group.activity.GroupShareFileAty;
import com.zennotec.emp.group.activity.MyDisGroupAty;
import com.zennotec.emp.group.activity.SessionDetailsAty;
import com.zennotec.emp.happ.activity.HappActivity;
import com.zennotec.emp.happ.activity.MeetingSelectMembersAty;
import com.zennotec.emp.happ.activity.MiddleJsActivity;
import com.zennotec.im.activity.AtRemindAty;
import com.zennotec.im.activity.ChattingAty;
import com.zennotec.im.activity.CheckFileAty;
import com.zennotec.im.activity.CheckedFileAty;
import com.zennotec.im.activity.ChooseConversationAty;
import com.zennotec.im.activity.ChooseFileAty;
import com.zennotec.im.activity.FileReceivedDetailAty;
import com.zennotec.im.activity.MergePreviewAty;
import com.zennotec.im.activity.MergeScanAty;
import com.zennotec.im.activity.NotificationActivity;
import com.zennotec.im.activity.PhotoAlbumAty;
import com.zennotec.im.activity.PhotoItemAty;
import com.zennotec.im.activity.QuotedMsgAty;
import com.zennotec.im.activity.ReadDetailAty;
import com.zennotec.im.activity.ShowImgAty;
import com.zennotec.im.activity.ShowSearchImgAty;
import com.zennotec.im.activity.ShowVideoAty;
import com.zennotec.im.activity.SmartHelperAty;
import com.zennotec.im.activity.SyncHistoryMsgActivity;
import com.zennotec.im.search.SearchMessageAty;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

/**
 * This holds the component implementations and builders for the application's dependency graph.
 * Singleton, retained, activity, fragment, view and view model components are linked by passing
 * parent instances down through constructors.
 */
public final class DaggerMainApplication_HiltComponents_SingletonC {
  /**
   * This is the per-activity component. One instance serves one Activity, and it keeps references
   * to its singleton and retained parents so that child components built from it stay attached to
   * the same parent graph.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * This self reference is passed to the fragment and view builders below. Every child component
     * they build then resolves activity-scoped bindings against this same instance.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * An empty body means no member of this activity is set by this component. The activity must
     * not depend on fields being filled here. The same holds for every other empty inject method
     * in this class.
     */
    @Override
    public void injectVerifyDeviceActivity(VerifyDeviceActivity verifyDeviceActivity) {

    }

    /**
     * The activity argument is accepted but not kept in any field, so nothing in this component
     * can hand the Activity instance on to anything it injects. Only the two parent components are
     * stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // The view model builder gets the singleton and retained components but not this activity
      // component. View models therefore hang off the retained scope, and nothing they receive can
      // reach this activity's objects.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment builder receives all three ancestors. A fragment component built from it can
      // reach singleton, retained and this activity's bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // The view builder gets the same three ancestors as the fragment builder, for the same
      // reason.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public void injectAboutActivity(AboutActivity aboutActivity) {

    }

    @Override
    public void injectAccountSecurityActivity(AccountSecurityActivity accountSecurityActivity) {

    }

    @Override
    public void injectAllDisGroupAty(AllDisGroupAty allDisGroupAty) {

    }

    @Override
    public void injectAllMembersSearchAty(AllMembersSearchAty allMembersSearchAty) {

    }

    @Override
    public void injectAllMembersSearchSelectedAty(
        AllMembersSearchSelectedAty allMembersSearchSelectedAty) {

    }

    @Override
    public void injectAppStoreActivity(AppStoreActivity appStoreActivity) {

    }

    @Override
    public void injectAppsManageActivity(AppsManageActivity appsManageActivity) {

    }

    @Override
    public void injectAppsSearchActivity(AppsSearchActivity appsSearchActivity) {

    }

    @Override
    public void injectAtRemindAty(AtRemindAty atRemindAty) {

    }

    @Override
    public void injectBindDeviceActivity(BindDeviceActivity bindDeviceActivity) {

    }

    @Override
    public void injectBindDeviceDetailActivity(BindDeviceDetailActivity bindDeviceDetailActivity) {

    }

    @Override
    public void injectChattingAty(ChattingAty chattingAty) {

    }

    @Override
    public void injectCheckFileAty(CheckFileAty checkFileAty) {

    }

    @Override
    public void injectCheckedFileAty(CheckedFileAty checkedFileAty) {

    }

    @Override
    public void injectChooseConversationAty(ChooseConversationAty chooseConversationAty) {

    }

    @Override
    public void injectChooseFileAty(ChooseFileAty chooseFileAty) {

    }

    @Override
    public void injectContactsSelectionActivity(ContactsSelectionActivity contactsSelectionActivity) {

    }

    @Override
    public void injectCustomGroupActivity(CustomGroupActivity customGroupActivity) {

    }

    @Override
    public void injectCustomGroupAddActivity(CustomGroupAddActivity customGroupAddActivity) {

    }

    @Override
    public void injectCustomGroupNameActivity(CustomGroupNameActivity customGroupNameActivity) {

    }

    @Override
    public void injectCustomizationAppManagerActivity(
        CustomizationAppManagerActivity customizationAppManagerActivity) {

    }

    @Override
    public void injectDepartmentActivity(DepartmentActivity departmentActivity) {

    }

    @Override
    public void injectDepartmentDetailsActivity(DepartmentDetailsActivity departmentDetailsActivity
        ) {

    }

    @Override
    public void injectDisGroupAllManagersAty(DisGroupAllManagersAty disGroupAllManagersAty) {

    }

    @Override
    public void injectDisGroupAllMembersAty(DisGroupAllMembersAty disGroupAllMembersAty) {

    }

    @Override
    public void injectDisGroupAvatarAty(DisGroupAvatarAty disGroupAvatarAty) {

    }

    @Override
    public void injectDisGroupDetailsAty(DisGroupDetailsAty disGroupDetailsAty) {

    }

    @Override
    public void injectDisGroupInfoAty(DisGroupInfoAty disGroupInfoAty) {

    }

    @Override
    public void injectDisGroupNameEditAty(DisGroupNameEditAty disGroupNameEditAty) {

    }

    @Override
    public void injectEditCaPinActivity(EditCaPinActivity editCaPinActivity) {

    }

    @Override
    public void injectEditEmailActivity(EditEmailActivity editEmailActivity) {

    }

    @Override
    public void injectEditGestureActivity(EditGestureActivity editGestureActivity) {

    }

    @Override
    public void injectEditHeadActivity(EditHeadActivity editHeadActivity) {

    }

    @Override
    public void injectEditMobileActivity(EditMobileActivity editMobileActivity) {

    }

    @Override
    public void injectEditPasswordActivity(EditPasswordActivity editPasswordActivity) {

    }

    @Override
    public void injectEditPhoneActivity(EditPhoneActivity editPhoneActivity) {

    }

    @Override
    public void injectEnterpriseConfigActivity(EnterpriseConfigActivity enterpriseConfigActivity) {

    }

    @Override
    public void injectExtensionManagerActivity(ExtensionManagerActivity extensionManagerActivity) {

    }

    @Override
    public void injectFastLoginActivity(FastLoginActivity fastLoginActivity) {

    }

    @Override
    public void injectFastMobileLoginActivity(FastMobileLoginActivity fastMobileLoginActivity) {

    }

    @Override
    public void injectFavoriteActivity(FavoriteActivity favoriteActivity) {

    }

    @Override
    public void injectFeedbackActivity(FeedbackActivity feedbackActivity) {

    }

    @Override
    public void injectFileReceivedDetailAty(FileReceivedDetailAty fileReceivedDetailAty) {

    }

    @Override
    public void injectFingerprintSettingsActivity(
        FingerprintSettingsActivity fingerprintSettingsActivity) {

    }

    @Override
    public void injectFontSizeActivity(FontSizeActivity fontSizeActivity) {

    }

    @Override
    public void injectForgetPasswordActivity(ForgetPasswordActivity forgetPasswordActivity) {

    }

    @Override
    public void injectFrequentActivity(FrequentActivity frequentActivity) {

    }

    @Override
    public void injectGeneralActivity(GeneralActivity generalActivity) {

    }

    @Override
    public void injectGestureSettingsActivity(GestureSettingsActivity gestureSettingsActivity) {

    }

    @Override
    public void injectGroupManageActivity(GroupManageActivity groupManageActivity) {

    }

    @Override
    public void injectGroupMembersAty(GroupMembersAty groupMembersAty) {

    }

    @Override
    public void injectGroupMemoActivity(GroupMemoActivity groupMemoActivity) {

    }

    @Override
    public void injectGroupShareFileAty(GroupShareFileAty groupShareFileAty) {

    }

    @Override
    public void injectHappActivity(HappActivity happActivity) {

    }

    @Override
    public void injectHomeActivity(HomeActivity homeActivity) {

    }

    @Override
    public void injectLanguageActivity(LanguageActivity languageActivity) {

    }

    @Override
    public void injectLoadingActivity(LoadingActivity loadingActivity) {

    }

    @Override
    public void injectLockGuideActivity(LockGuideActivity lockGuideActivity) {

    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {

    }

    @Override
    public void injectLoginLogActivity(LoginLogActivity loginLogActivity) {

    }

    @Override
    public void injectLoginLogDetailActivity(LoginLogDetailActivity loginLogDetailActivity) {

    }

    @Override
    public void injectMeetingSelectMembersAty(MeetingSelectMembersAty meetingSelectMembersAty) {

    }

    @Override
    public void injectMergePreviewAty(MergePreviewAty mergePreviewAty) {

    }

    @Override
    public void injectMergeScanAty(MergeScanAty mergeScanAty) {

    }

    @Override
    public void injectMiddleJsActivity(MiddleJsActivity middleJsActivity) {

    }

    @Override
    public void injectMobileLoginActivity(MobileLoginActivity mobileLoginActivity) {

    }

    @Override
    public void injectMyDisGroupAty(MyDisGroupAty myDisGroupAty) {

    }

    @Override
    public void injectNotificationActivity(NotificationActivity notificationActivity) {

    }

    @Override
    public void injectPCScanLoginActivity(PCScanLoginActivity pCScanLoginActivity) {

    }

    @Override
    public void injectPermissionActivity(PermissionActivity permissionActivity) {

    }

    @Override
    public void injectPersonalDetailsActivity(PersonalDetailsActivity personalDetailsActivity) {

    }

    @Override
    public void injectPersonalSettingsActivity(PersonalSettingsActivity personalSettingsActivity) {

    }

    @Override
    public void injectPhotoAlbumAty(PhotoAlbumAty photoAlbumAty) {

    }

    @Override
    public void injectPhotoItemAty(PhotoItemAty photoItemAty) {

    }

    @Override
    public void injectPreviewActivity(PreviewActivity previewActivity) {

    }

    @Override
    public void injectPrivacySettingsActivity(PrivacySettingsActivity privacySettingsActivity) {

    }

    @Override
    public void injectPrivacySettingsDetailActivity(
        PrivacySettingsDetailActivity privacySettingsDetailActivity) {

    }

    @Override
    public void injectPublicSignActivity(PublicSignActivity publicSignActivity) {

    }

    @Override
    public void injectQuotedMsgAty(QuotedMsgAty quotedMsgAty) {

    }

    @Override
    public void injectReadDetailAty(ReadDetailAty readDetailAty) {

    }

    @Override
    public void injectRecordVideoActivity(RecordVideoActivity recordVideoActivity) {

    }

    @Override
    public void injectRenameDeviceActivity(RenameDeviceActivity renameDeviceActivity) {

    }

    @Override
    public void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity) {

    }

    @Override
    public void injectScanActivity(ScanActivity scanActivity) {

    }

    @Override
    public void injectSearchActivity(SearchActivity searchActivity) {

    }

    @Override
    public void injectSearchMessageAty(SearchMessageAty searchMessageAty) {

    }

    @Override
    public void injectSearchSubscribeActivity(
        SearchSubscribeActivity searchSubscribeActivity) {

    }

    @Override
    public void injectSelectedActivity(SelectedActivity selectedActivity) {

    }

    @Override
    public void injectSessionDetailsAty(SessionDetailsAty sessionDetailsAty) {

    }

    @Override
    public void injectSettingsActivity(SettingsActivity settingsActivity) {

    }

    @Override
    public void injectShowImgAty(ShowImgAty showImgAty) {

    }

    @Override
    public void injectShowSearchImgAty(ShowSearchImgAty showSearchImgAty) {

    }

    @Override
    public void injectShowVideoAty(ShowVideoAty showVideoAty) {

    }

    @Override
    public void injectSignatureSetActivity(SignatureSetActivity signatureSetActivity) {

    }

    @Override
    public void injectSmartHelperAty(SmartHelperAty smartHelperAty) {

    }

    @Override
    public void injectStarContactsActivity(StarContactsActivity starContactsActivity) {

    }

    @Override
    public void injectSyncHistoryMsgActivity(SyncHistoryMsgActivity syncHistoryMsgActivity) {

    }

    @Override
    public void injectThemeActivity(ThemeActivity themeActivity) {

    }

    @Override
    public void injectUserHeadActivity(UserHeadActivity userHeadActivity) {

    }

    @Override
    public void injectUserNodeActivity(UserNodeActivity userNodeActivity) {

    }

    @Override
    public void injectVersionsActivity(VersionsActivity versionsActivity) {

    }

    @Override
    public void injectVersionsDetailActivity(VersionsDetailActivity versionsDetailActivity) {

    }

    @Override
    public void injectWebActivity(WebActivity webActivity) {

    }

    @Override
    public void injectWebPreviewActivity(WebPreviewActivity webPreviewActivity) {

    }

    /**
     * Each call creates a fresh LockRetryTimesBoundaryUseCase, so no two unlock screens share
     * retry-count state through this component. CaCert, Fingerprint and Password unlock go through
     * UnlockActivityBase_MembersInjector. Code and Gesture unlock go through
     * LockActivityBase_MembersInjector. If one of these activities moves to the other base class,
     * its injector call has to switch with it, or the field stays unset.
     */
    private CaCertUnlockActivity injectCaCertUnlockActivity2(CaCertUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * Same pattern as above, but through the lock base class injector, which sets the field
     * declared on LockActivityBase.
     */
    private CodeUnlockActivity injectCodeUnlockActivity2(CodeUnlockActivity instance) {
      LockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    private FingerprintUnlockActivity injectFingerprintUnlockActivity2(
        FingerprintUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    private GestureUnlockActivity injectGestureUnlockActivity2(GestureUnlockActivity instance) {
      LockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    private PasswordUnlockActivity injectPasswordUnlockActivity2(PasswordUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * The config is set before the login DAO. Both are fetched from the singleton component's
     * providers at the moment of injection, not cached here. The model therefore gets whatever
     * those providers return at that time.
     */
    private FingerprintUnlockModel injectFingerprintUnlockModel(FingerprintUnlockModel instance) {
      // The base model's config is injected first, then the DAO declared on the unlock base model.
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * The login service comes from the singleton component's provider, not from anything held by
     * this activity component. The splash and welcome screens receive it the same way.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }
  }

  /**
   * This builds one activity component. The caller must supply the Activity through activity(...)
   * before build(), or build() fails.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The parents are fixed when the builder is made. Every component it builds shares this
     * singleton and retained component rather than creating new ones.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected right here with a NullPointerException, so a null can never
      // reach build().
      this.activity = Preconditions.checkNotNull(activity);
      // The builder is returned so calls can be chained.
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // This throws IllegalStateException if activity(...) was never called. Together with the
      // null check above, it guarantees a non-null Activity is passed to the component
      // constructor.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // A new component is created on every build() call. Calling it twice gives two independent
      // activity components over the same parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
