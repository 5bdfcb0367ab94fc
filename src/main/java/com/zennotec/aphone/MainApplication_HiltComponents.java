/*
 * Declares the whole Hilt object graph for the app as one root component and six subcomponents
 * nested in a holder class, and wires each parent to its children. Each builder module names a
 * child subcomponent and binds that child's Builder to the matching Hilt library builder type; the
 * module is then installed in the parent, so the parent can hand out the builder. The Hilt runtime
 * reaches those builders through the builder entry points each component implements, and builds
 * child components from the root down. Each screen's injector interface is listed on the component
 * for its scope. View model classes are declared by KeyModule entries in the retained component
 * and given factories by BindsModule entries in the view model component.
 */
package com.zennotec.aphone;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import cn.talrira.emp.contacts.activity.ContactsSelectionActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.CustomGroupActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.CustomGroupAddActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.CustomGroupNameActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.DepartmentActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.DepartmentDetailsActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.FrequentActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.LoadingActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.PersonalDetailsActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.PublicSignActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.SearchActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.SearchSubscribeActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.SelectedActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.StarContactsActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.UserHeadActivity_GeneratedInjector;
import cn.talrira.emp.contacts.activity.UserNodeActivity_GeneratedInjector;
import cn.talrira.emp.contacts.behavior.ContactsHomeBehaviorListener;
import cn.talrira.emp.contacts.fragment.ContactsFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.CustomGroupAddFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.CustomGroupFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.CustomGroupNameFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.DepartmentDetailsFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.DepartmentFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.FrequentFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.PersonalDetailsFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.PublicSignFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.SearchFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.SearchSubscribeFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.StarContactsFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.UserHeadFragment_GeneratedInjector;
import cn.talrira.emp.contacts.fragment.UserNodeFragment_GeneratedInjector;
import cn.talrira.emp.contacts.hilt.DaoModule;
import cn.talrira.emp.contacts.service.HiltWrapper_ContactsServiceImpl2_ContactsServiceImplEntryPoint;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.SearchViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel_HiltModules;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel_HiltModules;
import cn.talrira.emp.home.activity.HomeActivity_GeneratedInjector;
import cn.talrira.emp.home.viewmodel.HomeViewModel_HiltModules;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerActivity_GeneratedInjector;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerFragment_GeneratedInjector;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel_HiltModules;
import cn.talrira.emp.jsapi.download.DownloadJSApiPlugin;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_CommonProvideModule;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_DownloadFileModule;
import cn.talrira.emp.login.activity.CaCertUnlockActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.CodeUnlockActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.EnterpriseConfigActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.FastLoginActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.FastMobileLoginActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.FingerprintUnlockActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.ForgetPasswordActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.GestureUnlockActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.LoginActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.MobileLoginActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.PCScanLoginActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.PasswordUnlockActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.ResetPasswordActivity_GeneratedInjector;
import cn.talrira.emp.login.activity.VerifyDeviceActivity_GeneratedInjector;
import cn.talrira.emp.login.core.lock.LockLoginBehavior;
import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.login.fragment.LoginCheckFragment_GeneratedInjector;
import cn.talrira.emp.login.fragment.PCScanLoginFragment_GeneratedInjector;
import cn.talrira.emp.login.hilt.LoginModule;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel_HiltModules;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivity_GeneratedInjector;
import cn.talrira.emp.login.ui.lockguide.LockGuideFragment_GeneratedInjector;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.LoginViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel_HiltModules;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel_HiltModules;
import cn.talrira.emp.micro.activity.WebActivity_GeneratedInjector;
import cn.talrira.emp.micro.fragment.WebFragment_GeneratedInjector;
import cn.talrira.emp.micro.viewmodel.PageViewModel_HiltModules;
import cn.talrira.emp.micro.viewmodel.WebViewModel_HiltModules;
import cn.talrira.emp.more.activity.AboutActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.AccountSecurityActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.AppStoreActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.BindDeviceActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.BindDeviceDetailActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditCaPinActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditEmailActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditGestureActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditHeadActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditMobileActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditPasswordActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.EditPhoneActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.FavoriteActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.FeedbackActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.FingerprintSettingsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.FontSizeActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.GeneralActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.GestureSettingsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.LanguageActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.LoginLogActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.LoginLogDetailActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.PermissionActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.PersonalSettingsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.PrivacySettingsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.PrivacySettingsDetailActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.RenameDeviceActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.SettingsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.SignatureSetActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.ThemeActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.VersionsActivity_GeneratedInjector;
import cn.talrira.emp.more.activity.VersionsDetailActivity_GeneratedInjector;
import cn.talrira.emp.more.fragment.AboutFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.AccountSecurityFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.AppStoreFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.BindDeviceDetailFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.BindDeviceFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditCaPinFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditEmailFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditGestureFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditHeadFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditMobileFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditPasswordFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.EditPhoneFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.FavoriteFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.FeedbackFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.FingerprintSettingsFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.FontSizeFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.GeneralFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.GestureSettingsFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.LanguageFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.LoginLogDetailFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.LoginLogFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.MoreFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.PermissionFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.PersonalSettingsFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.PrivacySettingsDetailFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.PrivacySettingsFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.RenameDeviceFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.SettingsFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.SignatureSetFrag_GeneratedInjector;
import cn.talrira.emp.more.fragment.ThemeFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.VersionsDetailFragment_GeneratedInjector;
import cn.talrira.emp.more.fragment.VersionsFragment_GeneratedInjector;
import cn.talrira.emp.more.ui.editmobile.EditMobileHostFragment_GeneratedInjector;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment_GeneratedInjector;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel_HiltModules;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment_GeneratedInjector;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.AboutViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditMobileViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.GeneralViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.LanguageViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.MoreViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.PermissionViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.SettingsViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.SignatureViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.ThemeViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.UpdateViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel_HiltModules;
import cn.talrira.emp.more.viewmodel.VersionsViewModel_HiltModules;
import cn.talrira.emp.mvvm.config.HiltWrapper_RepositoryModule;
import cn.talrira.emp.mvvm.config.HoconConfigModule;
import cn.talrira.emp.mvvm.config.ModelModule;
import cn.talrira.emp.mvvm.config.ServiceModule;
import cn.talrira.emp.mvvm.ui.activity.RecordVideoActivity_GeneratedInjector;
import cn.talrira.emp.mvvm.ui.activity.ScanActivity_GeneratedInjector;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel_HiltModules;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel_HiltModules;
import cn.talrira.emp.splash.activity.SplashActivity_GeneratedInjector;
import cn.talrira.emp.splash.activity.WebPreviewActivity_GeneratedInjector;
import cn.talrira.emp.splash.activity.WelcomeActivity_GeneratedInjector;
import cn.talrira.emp.splash.viewmodel.SplashViewModel_HiltModules;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel_HiltModules;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel_HiltModules;
import cn.talrira.emp.work.activity.AppsManageActivity_GeneratedInjector;
import cn.talrira.emp.work.activity.AppsSearchActivity_GeneratedInjector;
import cn.talrira.emp.work.activity.CustomizationAppManagerActivity_GeneratedInjector;
import cn.talrira.emp.work.behavior.WorkBehaviorListener;
import cn.talrira.emp.work.fragment.AppsManageFragment_GeneratedInjector;
import cn.talrira.emp.work.fragment.AppsSearchFragment_GeneratedInjector;
import cn.talrira.emp.work.fragment.CustomAppsManageFragment_GeneratedInjector;
import cn.talrira.emp.work.fragment.WorkFragment_GeneratedInjector;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel_HiltModules;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel_HiltModules;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel_HiltModules;
import cn.talrira.emp.work.viewmodel.WorkViewModel_HiltModules;

import com.zennotec.aphone.base.service.data.mmkv.hilt.HiltWrapper_DataServiceModule;
import com.zennotec.aphone.base.service.network.HiltWrapper_ConnectivityModule;
import com.zennotec.aphone.remotefile.PreviewActivity_GeneratedInjector;
import com.zennotec.aphone.remotefile.PreviewFragment_GeneratedInjector;
import com.zennotec.aphone.remotefile.PreviewViewModel_HiltModules;
import com.zennotec.emp.cardmsg.hilt.CardMsgModule;
import com.zennotec.emp.group.activity.AllDisGroupAty_GeneratedInjector;
import com.zennotec.emp.group.activity.AllMembersSearchAty_GeneratedInjector;
import com.zennotec.emp.group.activity.AllMembersSearchSelectedAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupAllManagersAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupAllMembersAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupAvatarAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupDetailsAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupInfoAty_GeneratedInjector;
import com.zennotec.emp.group.activity.DisGroupNameEditAty_GeneratedInjector;
import com.zennotec.emp.group.activity.GroupManageActivity_GeneratedInjector;
import com.zennotec.emp.group.activity.GroupMembersAty_GeneratedInjector;
import com.zennotec.emp.group.activity.GroupMemoActivity_GeneratedInjector;
import com.zennotec.emp.group.activity.GroupShareFileAty_GeneratedInjector;
import com.zennotec.emp.group.activity.MyDisGroupAty_GeneratedInjector;
import com.zennotec.emp.group.activity.SessionDetailsAty_GeneratedInjector;
import com.zennotec.emp.happ.activity.HappActivity_GeneratedInjector;
import com.zennotec.emp.happ.activity.MeetingSelectMembersAty_GeneratedInjector;
import com.zennotec.emp.happ.activity.MiddleJsActivity_GeneratedInjector;
import com.zennotec.emp.happ.hilt.HappModule;
import com.zennotec.im.activity.AtRemindAty_GeneratedInjector;
import com.zennotec.im.activity.ChattingAty_GeneratedInjector;
import com.zennotec.im.activity.CheckFileAty_GeneratedInjector;
import com.zennotec.im.activity.CheckedFileAty_GeneratedInjector;
import com.zennotec.im.activity.ChooseConversationAty_GeneratedInjector;
import com.zennotec.im.activity.ChooseFileAty_GeneratedInjector;
import com.zennotec.im.activity.FileReceivedDetailAty_GeneratedInjector;
import com.zennotec.im.activity.MergePreviewAty_GeneratedInjector;
import com.zennotec.im.activity.MergeScanAty_GeneratedInjector;
import com.zennotec.im.activity.NotificationActivity_GeneratedInjector;
import com.zennotec.im.activity.PhotoAlbumAty_GeneratedInjector;
import com.zennotec.im.activity.PhotoItemAty_GeneratedInjector;
import com.zennotec.im.activity.QuotedMsgAty_GeneratedInjector;
import com.zennotec.im.activity.ReadDetailAty_GeneratedInjector;
import com.zennotec.im.activity.ShowImgAty_GeneratedInjector;
import com.zennotec.im.activity.ShowSearchImgAty_GeneratedInjector;
import com.zennotec.im.activity.ShowVideoAty_GeneratedInjector;
import com.zennotec.im.activity.SmartHelperAty_GeneratedInjector;
import com.zennotec.im.activity.SyncHistoryMsgActivity_GeneratedInjector;
import com.zennotec.im.behavior.HiltWrapper_ImBehaviorListener_ImBehaviorListenerEntryPoint;
import com.zennotec.im.fragment.FileReceivedDetailFrag_GeneratedInjector;
import com.zennotec.im.fragment.FileReceivedDetailListFrag_GeneratedInjector;
import com.zennotec.im.fragment.ReadDetailFrag_GeneratedInjector;
import com.zennotec.im.fragment.ReadDetailListFrag_GeneratedInjector;
import com.zennotec.im.search.SearchMessageAty_GeneratedInjector;
import com.zennotec.im.search.frag.SearchChatMsgFrag_GeneratedInjector;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel_HiltModules;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel_HiltModules;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel_HiltModules;
import com.zennotec.im.viewmodel.ReadDetailListViewModel_HiltModules;
import com.zennotec.im.viewmodel.ReadDetailViewModel_HiltModules;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel_HiltModules;
import com.zennotec.im.viewmodel.SearchChildFileViewModel_HiltModules;
import com.zennotec.im.viewmodel.SearchChildImgViewModel_HiltModules;
import com.zennotec.im.viewmodel.SearchChildMsgViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import net.cytenia.emp.more.plugin.hilt.DataModule;

/**
 * The Hilt components of the application and their parents:
 * <ul>
 * <li>{@link ActivityC} (parent: {@link ActivityRetainedC})
 * <li>{@link ActivityRetainedC} (parent: {@link SingletonC})
 * <li>{@link FragmentC} (parent: {@link ActivityC})
 * <li>{@link ViewC} (parent: {@link ActivityC})
 * <li>{@link ViewModelC} (parent: {@link ActivityRetainedC})
 * <li>{@link ViewWithFragmentC} (parent: {@link FragmentC})
 * <li>{@link SingletonC}
 * </ul>
 */
public final class MainApplication_HiltComponents {

  /**
   * The class exists only to hold the nested component and module types, so the private
   * constructor stops anyone from creating an instance. Nothing in this class has instance state;
   * every use goes through the nested types.
   */
  private MainApplication_HiltComponents() {
  }
  
  /**
   * Registers ActivityRetainedC as a subcomponent of whichever component installs this module.
   * Only SingletonC lists it, so the retained component always has SingletonC as its parent, and
   * every binding the root holds is visible to it and to all of its children. Without this module
   * in SingletonC's list, SingletonC would have no ActivityRetainedC.Builder binding, and the
   * builder entry point that SingletonC implements would have nothing to return.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Registers ActivityC as a child of the component that installs this module. ActivityRetainedC
   * is the only one that lists it, so every activity component hangs under one retained component.
   * That shared parent lets activity injections see bindings held at the retained level and the
   * singletons above it.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Aliases ActivityC.Builder to the library's ActivityComponentBuilder. ActivityRetainedC hands
     * this builder out through ActivityComponentManager.ActivityComponentBuilderEntryPoint. For
     * that to work, the retained component has to be built first; only then can it build the
     * ActivityC that injects a given activity.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Registers ViewModelC as a child subcomponent. ActivityRetainedC installs this module next to
   * ActivityCBuilderModule, which makes the view model component a sibling of the activity
   * component, not its child. So view model bindings can reach retained-scope and singleton
   * bindings but never activity, fragment or view bindings.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Aliases ViewModelC.Builder to the library's ViewModelComponentBuilder. The view model
     * factory that the Hilt library supplies asks for that library type; it then builds a
     * ViewModelC and reads the view model factories that ViewModelC exposes through
     * ViewModelFactoriesEntryPoint.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Registers ServiceC as a child subcomponent. Only SingletonC installs this module, so service
   * components sit straight under the root and skip the retained and activity levels. A service
   * can therefore see singleton bindings only.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Aliases ServiceC.Builder to the library's ServiceComponentBuilder. SingletonC hands it out
     * through ServiceComponentManager.ServiceComponentBuilderEntryPoint, so the root component has
     * to exist before any ServiceC can be built.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Registers ViewC as a child subcomponent. Only ActivityC installs this module, so a view
   * component is built from its activity's component and can see activity, retained and singleton
   * bindings. It cannot see fragment bindings; that case is covered by ViewWithFragmentC.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Aliases ViewC.Builder to the library's ViewComponentBuilder. ActivityC exposes it through
     * ViewComponentManager.ViewComponentBuilderEntryPoint, so the activity component has to be
     * built before a view inside that activity can get its component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Registers FragmentC as a child subcomponent. ActivityC installs this module, so each fragment
   * component is built from the component of the activity that hosts it. A fragment can then reach
   * activity-scope bindings as well as everything above them.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to the library's FragmentComponentBuilder. ActivityC hands this
     * out through FragmentComponentManager.FragmentComponentBuilderEntryPoint, so the host
     * activity's component must exist before the fragment asks for its own.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Registers ViewWithFragmentC as a child subcomponent. Only FragmentC installs this module, so
   * this view component sits one level below a fragment component. That is the only component in
   * this file through which a view can see fragment-scope bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Aliases ViewWithFragmentC.Builder to the library's ViewWithFragmentComponentBuilder.
     * FragmentC exposes it through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, so the fragment's component
     * must be built first.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Component for a single activity, built from ActivityRetainedC. Its modules add the Hilt
   * activity bindings and the default view model factory support, and they make it the parent of
   * FragmentC and ViewC. Each *_GeneratedInjector interface it implements adds an inject method
   * for one activity type. An activity whose injector is not in this list cannot be injected
   * through this component. LoginDao.LoginDaoEntryPoint is the one extra entry point here, so its
   * accessors resolve against activity-level bindings.
   * DefaultViewModelFactories.ActivityEntryPoint and the activity creator entry point let the
   * library find view model factories for the activity. Dagger supplies the implementation of this
   * abstract class.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ContactsSelectionActivity_GeneratedInjector,
      CustomGroupActivity_GeneratedInjector,
      CustomGroupAddActivity_GeneratedInjector,
      CustomGroupNameActivity_GeneratedInjector,
      DepartmentActivity_GeneratedInjector,
      DepartmentDetailsActivity_GeneratedInjector,
      FrequentActivity_GeneratedInjector,
      LoadingActivity_GeneratedInjector,
      PersonalDetailsActivity_GeneratedInjector,
      PublicSignActivity_GeneratedInjector,
      SearchActivity_GeneratedInjector,
      SearchSubscribeActivity_GeneratedInjector,
      SelectedActivity_GeneratedInjector,
      StarContactsActivity_GeneratedInjector,
      UserHeadActivity_GeneratedInjector,
      UserNodeActivity_GeneratedInjector,
      HomeActivity_GeneratedInjector,
      ExtensionManagerActivity_GeneratedInjector,
      CaCertUnlockActivity_GeneratedInjector,
      CodeUnlockActivity_GeneratedInjector,
      EnterpriseConfigActivity_GeneratedInjector,
      FastLoginActivity_GeneratedInjector,
      FastMobileLoginActivity_GeneratedInjector,
      FingerprintUnlockActivity_GeneratedInjector,
      ForgetPasswordActivity_GeneratedInjector,
      GestureUnlockActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      MobileLoginActivity_GeneratedInjector,
      PCScanLoginActivity_GeneratedInjector,
      PasswordUnlockActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      VerifyDeviceActivity_GeneratedInjector,
      LoginDao.LoginDaoEntryPoint,
      LockGuideActivity_GeneratedInjector,
      WebActivity_GeneratedInjector,
      AboutActivity_GeneratedInjector,
      AccountSecurityActivity_GeneratedInjector,
      AppStoreActivity_GeneratedInjector,
      BindDeviceActivity_GeneratedInjector,
      BindDeviceDetailActivity_GeneratedInjector,
      EditCaPinActivity_GeneratedInjector,
      EditEmailActivity_GeneratedInjector,
      EditGestureActivity_GeneratedInjector,
      EditHeadActivity_GeneratedInjector,
      EditMobileActivity_GeneratedInjector,
      EditPasswordActivity_GeneratedInjector,
      EditPhoneActivity_GeneratedInjector,
      FavoriteActivity_GeneratedInjector,
      FeedbackActivity_GeneratedInjector,
      FingerprintSettingsActivity_GeneratedInjector,
      FontSizeActivity_GeneratedInjector,
      GeneralActivity_GeneratedInjector,
      GestureSettingsActivity_GeneratedInjector,
      LanguageActivity_GeneratedInjector,
      LoginLogActivity_GeneratedInjector,
      LoginLogDetailActivity_GeneratedInjector,
      PermissionActivity_GeneratedInjector,
      PersonalSettingsActivity_GeneratedInjector,
      PrivacySettingsActivity_GeneratedInjector,
      PrivacySettingsDetailActivity_GeneratedInjector,
      RenameDeviceActivity_GeneratedInjector,
      SettingsActivity_GeneratedInjector,
      SignatureSetActivity_GeneratedInjector,
      ThemeActivity_GeneratedInjector,
      VersionsActivity_GeneratedInjector,
      VersionsDetailActivity_GeneratedInjector,
      RecordVideoActivity_GeneratedInjector,
      ScanActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      WebPreviewActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      AppsManageActivity_GeneratedInjector,
      AppsSearchActivity_GeneratedInjector,
      CustomizationAppManagerActivity_GeneratedInjector,
      PreviewActivity_GeneratedInjector,
      AllDisGroupAty_GeneratedInjector,
      AllMembersSearchAty_GeneratedInjector,
      AllMembersSearchSelectedAty_GeneratedInjector,
      DisGroupAllManagersAty_GeneratedInjector,
      DisGroupAllMembersAty_GeneratedInjector,
      DisGroupAvatarAty_GeneratedInjector,
      DisGroupDetailsAty_GeneratedInjector,
      DisGroupInfoAty_GeneratedInjector,
      DisGroupNameEditAty_GeneratedInjector,
      GroupManageActivity_GeneratedInjector,
      GroupMembersAty_GeneratedInjector,
      GroupMemoActivity_GeneratedInjector,
      GroupShareFileAty_GeneratedInjector,
      MyDisGroupAty_GeneratedInjector,
      SessionDetailsAty_GeneratedInjector,
      HappActivity_GeneratedInjector,
      MeetingSelectMembersAty_GeneratedInjector,
      MiddleJsActivity_GeneratedInjector,
      AtRemindAty_GeneratedInjector,
      ChattingAty_GeneratedInjector,
      CheckFileAty_GeneratedInjector,
      CheckedFileAty_GeneratedInjector,
      ChooseConversationAty_GeneratedInjector,
      ChooseFileAty_GeneratedInjector,
      FileReceivedDetailAty_GeneratedInjector,
      MergePreviewAty_GeneratedInjector,
      MergeScanAty_GeneratedInjector,
      NotificationActivity_GeneratedInjector,
      PhotoAlbumAty_GeneratedInjector,
      PhotoItemAty_GeneratedInjector,
      QuotedMsgAty_GeneratedInjector,
      ReadDetailAty_GeneratedInjector,
      ShowImgAty_GeneratedInjector,
      ShowSearchImgAty_GeneratedInjector,
      ShowVideoAty_GeneratedInjector,
      SmartHelperAty_GeneratedInjector,
      SyncHistoryMsgActivity_GeneratedInjector,
      SearchMessageAty_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for ActivityC. It adds no methods of its own, so everything it takes comes from the
    // library's ActivityComponentBuilder. ActivityCBuilderModule binds it to that library type,
    // and ActivityRetainedC exposes it to the Hilt runtime.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives configuration changes of an activity and sits between SingletonC and
   * the activity and view model components. The modules installed here are the KeyModule entries
   * that declare which view model classes Hilt handles, the lifecycle module for the retained
   * scope, and the two builder modules that make ActivityC and ViewModelC its children. The same
   * view models are listed in ViewModelC with their BindsModule entries. A view model that appears
   * in one list but not the other would be declared without a factory, or have a factory without
   * being declared. No injector interfaces are listed, so no screen is injected straight from this
   * level.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.KeyModule.class,
          AccountSecurityViewModel_HiltModules.KeyModule.class,
          AppStoreViewModel_HiltModules.KeyModule.class,
          AppsManageViewModel_HiltModules.KeyModule.class,
          AppsSearchViewModel_HiltModules.KeyModule.class,
          BindDeviceDetailViewModel_HiltModules.KeyModule.class,
          BindDeviceViewModel_HiltModules.KeyModule.class,
          CaCertUnlockViewModel_HiltModules.KeyModule.class,
          ChattingReadItemViewModel_HiltModules.KeyModule.class,
          CodeUnlockViewModel_HiltModules.KeyModule.class,
          ContactsSelectionViewModel_HiltModules.KeyModule.class,
          ContactsViewModel_HiltModules.KeyModule.class,
          CustomAppsManageViewModel_HiltModules.KeyModule.class,
          CustomGroupAddViewModel_HiltModules.KeyModule.class,
          CustomGroupNameViewModel_HiltModules.KeyModule.class,
          CustomGroupViewModel_HiltModules.KeyModule.class,
          DepartmentDetailsViewModel_HiltModules.KeyModule.class,
          DepartmentViewModel_HiltModules.KeyModule.class,
          EditCaPinViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditGestureViewModel_HiltModules.KeyModule.class,
          EditHeadViewModel_HiltModules.KeyModule.class,
          EditMobileTipViewModel_HiltModules.KeyModule.class,
          EditMobileViewModel_HiltModules.KeyModule.class,
          EditMobileWithoutCheckViewModel_HiltModules.KeyModule.class,
          EditPasswordViewModel_HiltModules.KeyModule.class,
          EditPhoneViewModel_HiltModules.KeyModule.class,
          EnterpriseConfigViewModel_HiltModules.KeyModule.class,
          ExtensionManagerViewModel_HiltModules.KeyModule.class,
          FastLoginViewModel_HiltModules.KeyModule.class,
          FavoriteViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          FileReceivedDetailListViewModel_HiltModules.KeyModule.class,
          FileReceivedDetailViewModel_HiltModules.KeyModule.class,
          FingerprintSettingsViewModel_HiltModules.KeyModule.class,
          FingerprintUnlockViewModel_HiltModules.KeyModule.class,
          FontSizeViewModel_HiltModules.KeyModule.class,
          ForgetPasswordViewModel_HiltModules.KeyModule.class,
          FrequentViewModel_HiltModules.KeyModule.class,
          GeneralViewModel_HiltModules.KeyModule.class,
          GestureSettingsViewModel_HiltModules.KeyModule.class,
          GestureUnlockViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          LockGuideActivityViewModel_HiltModules.KeyModule.class,
          LockGuideViewModel_HiltModules.KeyModule.class,
          LoginCheckViewModel_HiltModules.KeyModule.class,
          LoginLogDetailViewModel_HiltModules.KeyModule.class,
          LoginLogViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MobileLoginViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          PCScanLoginViewModel_HiltModules.KeyModule.class,
          PageViewModel_HiltModules.KeyModule.class,
          PasswordUnlockViewModel_HiltModules.KeyModule.class,
          PermissionViewModel_HiltModules.KeyModule.class,
          PersonalDetailsViewModel_HiltModules.KeyModule.class,
          PersonalSettingsViewModel_HiltModules.KeyModule.class,
          PreviewViewModel_HiltModules.KeyModule.class,
          PrivacySettingsDetailViewModel_HiltModules.KeyModule.class,
          PrivacySettingsViewModel_HiltModules.KeyModule.class,
          PublicSignViewModel_HiltModules.KeyModule.class,
          ReadDetailListViewModel_HiltModules.KeyModule.class,
          ReadDetailViewModel_HiltModules.KeyModule.class,
          RecordVideoViewModel_HiltModules.KeyModule.class,
          RenameDeviceViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          ScanViewModel_HiltModules.KeyModule.class,
          SearchChatMsgAllViewModel_HiltModules.KeyModule.class,
          SearchChildFileViewModel_HiltModules.KeyModule.class,
          SearchChildImgViewModel_HiltModules.KeyModule.class,
          SearchChildMsgViewModel_HiltModules.KeyModule.class,
          SearchSubscribeViewModel_HiltModules.KeyModule.class,
          SearchViewModel_HiltModules.KeyModule.class,
          SelectedViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SignatureViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          StarContactsViewModel_HiltModules.KeyModule.class,
          ThemeViewModel_HiltModules.KeyModule.class,
          UpdateViewModel_HiltModules.KeyModule.class,
          UserHeadViewModel_HiltModules.KeyModule.class,
          UserNodeViewModel_HiltModules.KeyModule.class,
          VerifyDeviceViewModel_HiltModules.KeyModule.class,
          VersionsDetailViewModel_HiltModules.KeyModule.class,
          VersionsViewModel_HiltModules.KeyModule.class,
          WebViewModel_HiltModules.KeyModule.class,
          WelcomePaperItemViewModel_HiltModules.KeyModule.class,
          WelcomeViewModel_HiltModules.KeyModule.class,
          WorkViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Builder for ActivityRetainedC. It has no members of its own beyond the library's
    // ActivityRetainedComponentBuilder. SingletonC exposes it through the retained builder entry
    // point, which ActivityRetainedCBuilderModule binds to this type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Component that supplies view model instances and is built as a child of ActivityRetainedC.
   * Each BindsModule entry provides the factory binding for one view model class, and
   * HiltViewModelFactory's ViewModelModule adds the library's own view model bindings.
   * ViewModelFactoriesEntryPoint is the one accessor the library reads to look up a factory for a
   * requested view model class. Since this component sits beside ActivityC and not under it,
   * nothing bound only in the activity, fragment or view components can be injected into these
   * view models.
   */
  @Subcomponent(
      modules = {
          AboutViewModel_HiltModules.BindsModule.class,
          AccountSecurityViewModel_HiltModules.BindsModule.class,
          AppStoreViewModel_HiltModules.BindsModule.class,
          AppsManageViewModel_HiltModules.BindsModule.class,
          AppsSearchViewModel_HiltModules.BindsModule.class,
          BindDeviceDetailViewModel_HiltModules.BindsModule.class,
          BindDeviceViewModel_HiltModules.BindsModule.class,
          CaCertUnlockViewModel_HiltModules.BindsModule.class,
          ChattingReadItemViewModel_HiltModules.BindsModule.class,
          CodeUnlockViewModel_HiltModules.BindsModule.class,
          ContactsSelectionViewModel_HiltModules.BindsModule.class,
          ContactsViewModel_HiltModules.BindsModule.class,
          CustomAppsManageViewModel_HiltModules.BindsModule.class,
          CustomGroupAddViewModel_HiltModules.BindsModule.class,
          CustomGroupNameViewModel_HiltModules.BindsModule.class,
          CustomGroupViewModel_HiltModules.BindsModule.class,
          DepartmentDetailsViewModel_HiltModules.BindsModule.class,
          DepartmentViewModel_HiltModules.BindsModule.class,
          EditCaPinViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditGestureViewModel_HiltModules.BindsModule.class,
          EditHeadViewModel_HiltModules.BindsModule.class,
          EditMobileTipViewModel_HiltModules.BindsModule.class,
          EditMobileViewModel_HiltModules.BindsModule.class,
          EditMobileWithoutCheckViewModel_HiltModules.BindsModule.class,
          EditPasswordViewModel_HiltModules.BindsModule.class,
          EditPhoneViewModel_HiltModules.BindsModule.class,
          EnterpriseConfigViewModel_HiltModules.BindsModule.class,
          ExtensionManagerViewModel_HiltModules.BindsModule.class,
          FastLoginViewModel_HiltModules.BindsModule.class,
          FavoriteViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          FileReceivedDetailListViewModel_HiltModules.BindsModule.class,
          FileReceivedDetailViewModel_HiltModules.BindsModule.class,
          FingerprintSettingsViewModel_HiltModules.BindsModule.class,
          FingerprintUnlockViewModel_HiltModules.BindsModule.class,
          FontSizeViewModel_HiltModules.BindsModule.class,
          ForgetPasswordViewModel_HiltModules.BindsModule.class,
          FrequentViewModel_HiltModules.BindsModule.class,
          GeneralViewModel_HiltModules.BindsModule.class,
          GestureSettingsViewModel_HiltModules.BindsModule.class,
          GestureUnlockViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          LockGuideActivityViewModel_HiltModules.BindsModule.class,
          LockGuideViewModel_HiltModules.BindsModule.class,
          LoginCheckViewModel_HiltModules.BindsModule.class,
          LoginLogDetailViewModel_HiltModules.BindsModule.class,
          LoginLogViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MobileLoginViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          PCScanLoginViewModel_HiltModules.BindsModule.class,
          PageViewModel_HiltModules.BindsModule.class,
          PasswordUnlockViewModel_HiltModules.BindsModule.class,
          PermissionViewModel_HiltModules.BindsModule.class,
          PersonalDetailsViewModel_HiltModules.BindsModule.class,
          PersonalSettingsViewModel_HiltModules.BindsModule.class,
          PreviewViewModel_HiltModules.BindsModule.class,
          PrivacySettingsDetailViewModel_HiltModules.BindsModule.class,
          PrivacySettingsViewModel_HiltModules.BindsModule.class,
          PublicSignViewModel_HiltModules.BindsModule.class,
          ReadDetailListViewModel_HiltModules.BindsModule.class,
          ReadDetailViewModel_HiltModules.BindsModule.class,
          RecordVideoViewModel_HiltModules.BindsModule.class,
          RenameDeviceViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          ScanViewModel_HiltModules.BindsModule.class,
          SearchChatMsgAllViewModel_HiltModules.BindsModule.class,
          SearchChildFileViewModel_HiltModules.BindsModule.class,
          SearchChildImgViewModel_HiltModules.BindsModule.class,
          SearchChildMsgViewModel_HiltModules.BindsModule.class,
          SearchSubscribeViewModel_HiltModules.BindsModule.class,
          SearchViewModel_HiltModules.BindsModule.class,
          SelectedViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SignatureViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          StarContactsViewModel_HiltModules.BindsModule.class,
          ThemeViewModel_HiltModules.BindsModule.class,
          UpdateViewModel_HiltModules.BindsModule.class,
          UserHeadViewModel_HiltModules.BindsModule.class,
          UserNodeViewModel_HiltModules.BindsModule.class,
          VerifyDeviceViewModel_HiltModules.BindsModule.class,
          VersionsDetailViewModel_HiltModules.BindsModule.class,
          VersionsViewModel_HiltModules.BindsModule.class,
          WebViewModel_HiltModules.BindsModule.class,
          WelcomePaperItemViewModel_HiltModules.BindsModule.class,
          WelcomeViewModel_HiltModules.BindsModule.class,
          WorkViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Builder for ViewModelC. It is empty beyond the library's ViewModelComponentBuilder, and
    // ViewModelCBuilderModule binds it to that type so the library's view model factory can build
    // a fresh ViewModelC.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for services, with SingletonC as its parent. It has no modules and no injector
   * interfaces, so the only bindings it offers are those it inherits from the root plus what the
   * library's ServiceComponent brings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    /**
     * Builder for ServiceC. ServiceCBuilderModule binds it to the library's
     * ServiceComponentBuilder, and SingletonC exposes it through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component for views attached straight to an activity. It has no modules or injectors here, so
   * it offers only what it inherits from ActivityC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder for ViewC. ViewCBuilderModule binds it to the library's ViewComponentBuilder, and
     * ActivityC hands it out through the view component builder entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for a single fragment, built from the host activity's ActivityC. Its only module
   * makes ViewWithFragmentC its child, so every other binding a fragment uses comes from ActivityC
   * and the components above it. Each *_GeneratedInjector interface adds an inject method for one
   * fragment type; a fragment that is not listed cannot be injected here.
   * DefaultViewModelFactories.FragmentEntryPoint lets the library find the view model factory to
   * use for fragments. The view-with-fragment builder entry point is what lets a view inside the
   * fragment get its component.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ContactsFragment_GeneratedInjector,
      CustomGroupAddFragment_GeneratedInjector,
      CustomGroupFragment_GeneratedInjector,
      CustomGroupNameFragment_GeneratedInjector,
      DepartmentDetailsFragment_GeneratedInjector,
      DepartmentFragment_GeneratedInjector,
      FrequentFragment_GeneratedInjector,
      PersonalDetailsFragment_GeneratedInjector,
      PublicSignFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      SearchSubscribeFragment_GeneratedInjector,
      StarContactsFragment_GeneratedInjector,
      UserHeadFragment_GeneratedInjector,
      UserNodeFragment_GeneratedInjector,
      ExtensionManagerFragment_GeneratedInjector,
      LoginCheckFragment_GeneratedInjector,
      PCScanLoginFragment_GeneratedInjector,
      LockGuideFragment_GeneratedInjector,
      WebFragment_GeneratedInjector,
      AboutFragment_GeneratedInjector,
      AccountSecurityFragment_GeneratedInjector,
      AppStoreFragment_GeneratedInjector,
      BindDeviceDetailFragment_GeneratedInjector,
      BindDeviceFragment_GeneratedInjector,
      EditCaPinFragment_GeneratedInjector,
      EditEmailFragment_GeneratedInjector,
      EditGestureFragment_GeneratedInjector,
      EditHeadFragment_GeneratedInjector,
      EditMobileFragment_GeneratedInjector,
      EditPasswordFragment_GeneratedInjector,
      EditPhoneFragment_GeneratedInjector,
      FavoriteFragment_GeneratedInjector,
      FeedbackFragment_GeneratedInjector,
      FingerprintSettingsFragment_GeneratedInjector,
      FontSizeFragment_GeneratedInjector,
      GeneralFragment_GeneratedInjector,
      GestureSettingsFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      LoginLogDetailFragment_GeneratedInjector,
      LoginLogFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      PermissionFragment_GeneratedInjector,
      PersonalSettingsFragment_GeneratedInjector,
      PrivacySettingsDetailFragment_GeneratedInjector,
      PrivacySettingsFragment_GeneratedInjector,
      RenameDeviceFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SignatureSetFrag_GeneratedInjector,
      ThemeFragment_GeneratedInjector,
      VersionsDetailFragment_GeneratedInjector,
      VersionsFragment_GeneratedInjector,
      EditMobileHostFragment_GeneratedInjector,
      EditMobileTipFragment_GeneratedInjector,
      EditMobileWithoutCheckFragment_GeneratedInjector,
      AppsManageFragment_GeneratedInjector,
      AppsSearchFragment_GeneratedInjector,
      CustomAppsManageFragment_GeneratedInjector,
      WorkFragment_GeneratedInjector,
      PreviewFragment_GeneratedInjector,
      FileReceivedDetailFrag_GeneratedInjector,
      FileReceivedDetailListFrag_GeneratedInjector,
      ReadDetailFrag_GeneratedInjector,
      ReadDetailListFrag_GeneratedInjector,
      SearchChatMsgFrag_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder for FragmentC. It is empty beyond the library's FragmentComponentBuilder, which
    // FragmentCBuilderModule binds it to, and ActivityC exposes it through
    // FragmentComponentManager's builder entry point.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views that sit inside a fragment, with FragmentC as its parent. It lists no
   * modules or injectors, so its bindings are those of the fragment, activity, retained and
   * singleton components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder for ViewWithFragmentC. ViewWithFragmentCBuilderModule binds it to the library's
     * ViewWithFragmentComponentBuilder, and FragmentC exposes it through ViewComponentManager's
     * entry point.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          CardMsgModule.class,
          DaoModule.class,
          cn.talrira.emp.more.hilt.DaoModule.class,
          cn.talrira.emp.work.hilt.DaoModule.class,
          DataModule.class,
          HappModule.class,
          HiltWrapper_CommonProvideModule.class,
          HiltWrapper_ConnectivityModule.class,
          HiltWrapper_DataServiceModule.class,
          HiltWrapper_DownloadFileModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          HiltWrapper_RepositoryModule.class,
          HiltWrapper_WorkerFactoryModule.class,
          HoconConfigModule.class,
          LoginModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ModelModule.class,
          ServiceModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ContactsHomeBehaviorListener.ContactsHomeBehaviorListenerEntryPoint,
      HiltWrapper_ContactsServiceImpl2_ContactsServiceImplEntryPoint,
      DownloadJSApiPlugin.ThirdDownloadServiceEntryPoint,
      LockLoginBehavior.LockLoginBehaviorEntryPoint,
      WorkBehaviorListener.WorkBehaviorListenerEntryPoint,
      MainApplication_GeneratedInjector,
      HiltWrapper_ImBehaviorListener_ImBehaviorListenerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
