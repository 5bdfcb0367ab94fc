/*
 * Assembles the app's dependency graph with Dagger and Hilt: a singleton component, plus child
 * components for retained activity state, activities, fragments, views, view models and services.
 * The singleton component keeps one cached instance each of the DAOs, config, services, data
 * repository and network API, built lazily through an integer-switched provider. Each child
 * component is made by a builder that is handed references to its parents, so it can read the
 * singleton's cached providers. For a view model, an activity's factory builds a view model
 * component around a SavedStateHandle. That component maps class names to providers, and each
 * provider builds a fresh model and view model on every request. Setup runs in a fixed order:
 * Builder.build, then the retained component, then the activity component, then fragments and
 * views.
 */
package com.zennotec.aphone;

import android.app.Activity;
import android.app.Service;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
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
import cn.talrira.emp.contacts.dao.ContactDao;
import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;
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
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideFavoriteUserDaoFactory;
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideShortcutDaoFactory;
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideUserNodeDaoFactory;
import cn.talrira.emp.contacts.model.ContactsModel;
import cn.talrira.emp.contacts.model.ContactsModel_Factory;
import cn.talrira.emp.contacts.model.ContactsModel_MembersInjector;
import cn.talrira.emp.contacts.model.ContactsSelectionModel;
import cn.talrira.emp.contacts.model.ContactsSelectionModel_Factory;
import cn.talrira.emp.contacts.model.CustomGroupAddModel;
import cn.talrira.emp.contacts.model.CustomGroupAddModel_Factory;
import cn.talrira.emp.contacts.model.CustomGroupModel;
import cn.talrira.emp.contacts.model.CustomGroupModel_Factory;
import cn.talrira.emp.contacts.model.DepartmentDetailsModel;
import cn.talrira.emp.contacts.model.DepartmentDetailsModel_Factory;
import cn.talrira.emp.contacts.model.DepartmentModel;
import cn.talrira.emp.contacts.model.DepartmentModel_Factory;
import cn.talrira.emp.contacts.model.FrequentModel;
import cn.talrira.emp.contacts.model.FrequentModel_Factory;
import cn.talrira.emp.contacts.model.LoadingModel;
import cn.talrira.emp.contacts.model.LoadingModel_Factory;
import cn.talrira.emp.contacts.model.PersonalDetailsModel;
import cn.talrira.emp.contacts.model.PersonalDetailsModel_Factory;
import cn.talrira.emp.contacts.model.PublicSignModel;
import cn.talrira.emp.contacts.model.PublicSignModel_Factory;
import cn.talrira.emp.contacts.model.SearchModel;
import cn.talrira.emp.contacts.model.SearchSubscribeModel;
import cn.talrira.emp.contacts.model.SelectedModel;
import cn.talrira.emp.contacts.model.StarContactsModel;
import cn.talrira.emp.contacts.model.UserHeadModel;
import cn.talrira.emp.contacts.model.UserNodeModel;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel;
import cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel;
import cn.talrira.emp.contacts.viewmodel.ContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel;
import cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel_Factory;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel_MembersInjector;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel;
import cn.talrira.emp.contacts.viewmodel.DepartmentViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel;
import cn.talrira.emp.contacts.viewmodel.FrequentViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel;
import cn.talrira.emp.contacts.viewmodel.LoadingViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel_Factory;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel_MembersInjector;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel;
import cn.talrira.emp.contacts.viewmodel.PublicSignViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel;
import cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SearchViewModel;
import cn.talrira.emp.contacts.viewmodel.SearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel;
import cn.talrira.emp.contacts.viewmodel.SelectedViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel;
import cn.talrira.emp.contacts.viewmodel.StarContactsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel;
import cn.talrira.emp.contacts.viewmodel.UserHeadViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel;
import cn.talrira.emp.contacts.viewmodel.UserNodeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.home.activity.HomeActivity;
import cn.talrira.emp.home.model.HomeModel;
import cn.talrira.emp.home.model.HomeModel_Factory;
import cn.talrira.emp.home.viewmodel.HomeViewModel;
import cn.talrira.emp.home.viewmodel.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerActivity;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerFragment;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel;
import cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.jsapi.download.hiltmodule.CommonProvideModule;
import cn.talrira.emp.jsapi.download.hiltmodule.CommonProvideModule_ProvideThirdHttpApiFactory;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_CommonProvideModule;
import cn.talrira.emp.jsapi.download.hiltmodule.HiltWrapper_DownloadFileModule;
import cn.talrira.emp.jsapi.download.http.ThirdHttpApi;
import cn.talrira.emp.jsapi.download.service.ThirdDownloadService;
import cn.talrira.emp.jsapi.download.service.ThirdDownloadServiceImpl;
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
import cn.talrira.emp.login.dao.EnterpriseDao;
import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.login.fragment.LoginCheckFragment;
import cn.talrira.emp.login.fragment.LoginCheckFragment_MembersInjector;
import cn.talrira.emp.login.fragment.PCScanLoginFragment;
import cn.talrira.emp.login.hilt.LoginModule;
import cn.talrira.emp.login.hilt.LoginModule_ProvideEnterpriseDaoFactory;
import cn.talrira.emp.login.hilt.LoginModule_ProvideLoginDaoFactory;
import cn.talrira.emp.login.model.CaCertUnlockModel;
import cn.talrira.emp.login.model.CaCertUnlockModel_Factory;
import cn.talrira.emp.login.model.CodeUnlockModel;
import cn.talrira.emp.login.model.CodeUnlockModel_Factory;
import cn.talrira.emp.login.model.EnterpriseConfigModel;
import cn.talrira.emp.login.model.EnterpriseConfigModel_MembersInjector;
import cn.talrira.emp.login.model.FastLoginModel;
import cn.talrira.emp.login.model.FingerprintUnlockModel;
import cn.talrira.emp.login.model.FingerprintUnlockModel_Factory;
import cn.talrira.emp.login.model.ForgetPasswordModel;
import cn.talrira.emp.login.model.GestureUnlockModel;
import cn.talrira.emp.login.model.GestureUnlockModel_Factory;
import cn.talrira.emp.login.model.LockModel;
import cn.talrira.emp.login.model.LoginModel2_MembersInjector;
import cn.talrira.emp.login.model.LoginModel;
import cn.talrira.emp.login.model.LoginModel_Factory;
import cn.talrira.emp.login.model.MobileLoginModel;
import cn.talrira.emp.login.model.PasswordUnlockModel;
import cn.talrira.emp.login.model.ResetPasswordModel;
import cn.talrira.emp.login.model.UnlockBaseModel_MembersInjector;
import cn.talrira.emp.login.model.UserLoginModel;
import cn.talrira.emp.login.model.VerifyDeviceModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivity;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.ui.lockguide.LockGuideFragment;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel;
import cn.talrira.emp.login.ui.lockguide.LockGuideViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.usecase.LockGuideUseCase;
import cn.talrira.emp.login.usecase.LockRetryTimesBoundaryUseCase;
import cn.talrira.emp.login.usecase.LoginPasswordModifyUseCase;
import cn.talrira.emp.login.util.LoginSecondCheckUseCase;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel_Factory;
import cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel_Factory;
import cn.talrira.emp.login.viewmodel.CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel;
import cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel_Factory;
import cn.talrira.emp.login.viewmodel.FastLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel_Factory;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel_MembersInjector;
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel;
import cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel_Factory;
import cn.talrira.emp.login.viewmodel.GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel;
import cn.talrira.emp.login.viewmodel.LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.LoginViewModel;
import cn.talrira.emp.login.viewmodel.LoginViewModel_Factory;
import cn.talrira.emp.login.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel_Factory;
import cn.talrira.emp.login.viewmodel.MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel;
import cn.talrira.emp.login.viewmodel.PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel_Factory;
import cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel;
import cn.talrira.emp.login.viewmodel.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.UnlockBaseViewModel_MembersInjector;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel;
import cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.login.viewmodel.login.LoginViewModelBase_MembersInjector;
import cn.talrira.emp.micro.activity.WebActivity;
import cn.talrira.emp.micro.fragment.WebFragment;
import cn.talrira.emp.micro.model.WebModel;
import cn.talrira.emp.micro.model.WebModel_Factory;
import cn.talrira.emp.micro.viewmodel.PageViewModel;
import cn.talrira.emp.micro.viewmodel.PageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.micro.viewmodel.WebViewModel;
import cn.talrira.emp.micro.viewmodel.WebViewModel_HiltModules_KeyModule_ProvideFactory;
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
import cn.talrira.emp.more.dao.AppStoreDao;
import cn.talrira.emp.more.dao.DeviceDao;
import cn.talrira.emp.more.dao.FavoriteDao;
import cn.talrira.emp.more.dao.FeedbackDao;
import cn.talrira.emp.more.dao.FontSizeDao;
import cn.talrira.emp.more.dao.LanguageDao;
import cn.talrira.emp.more.dao.UserInfoDao;
import cn.talrira.emp.more.data.api.MoreApi;
import cn.talrira.emp.more.data.api.MoreApiImpl;
import cn.talrira.emp.more.data.api.MoreApiImpl_Factory;
import cn.talrira.emp.more.data.api.MoreApiImpl_MembersInjector;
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
import cn.talrira.emp.more.hilt.DaoModule_ProvideAppStoreDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideDeviceDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFavoriteDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFeedbackDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFontSizeDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideLanguageDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideUserInfoDaoFactory;
import cn.talrira.emp.more.model.AboutModel;
import cn.talrira.emp.more.model.AboutModel_Factory;
import cn.talrira.emp.more.model.AboutModel_MembersInjector;
import cn.talrira.emp.more.model.AccountSecurityModel;
import cn.talrira.emp.more.model.AccountSecurityModel_Factory;
import cn.talrira.emp.more.model.AccountSecurityModel_MembersInjector;
import cn.talrira.emp.more.model.AppStoreModel;
import cn.talrira.emp.more.model.AppStoreModel_Factory;
import cn.talrira.emp.more.model.BindDeviceDetailModel;
import cn.talrira.emp.more.model.BindDeviceDetailModel_Factory;
import cn.talrira.emp.more.model.BindDeviceDetailModel_MembersInjector;
import cn.talrira.emp.more.model.BindDeviceModel;
import cn.talrira.emp.more.model.BindDeviceModel_Factory;
import cn.talrira.emp.more.model.BindDeviceModel_MembersInjector;
import cn.talrira.emp.more.model.EditCaPinModel;
import cn.talrira.emp.more.model.EditCaPinModel_MembersInjector;
import cn.talrira.emp.more.model.EditEmailModel;
import cn.talrira.emp.more.model.EditGestureModel;
import cn.talrira.emp.more.model.EditHeadModel;
import cn.talrira.emp.more.model.EditMobileModel;
import cn.talrira.emp.more.model.EditMobileModel_MembersInjector;
import cn.talrira.emp.more.model.EditPasswordModel;
import cn.talrira.emp.more.model.EditPasswordModel_MembersInjector;
import cn.talrira.emp.more.model.EditPhoneModel;
import cn.talrira.emp.more.model.FavoriteModel;
import cn.talrira.emp.more.model.FeedbackModel;
import cn.talrira.emp.more.model.FingerprintSettingsModel;
import cn.talrira.emp.more.model.FontSizeModel;
import cn.talrira.emp.more.model.GeneralModel;
import cn.talrira.emp.more.model.GestureSettingsModel;
import cn.talrira.emp.more.model.LanguageModel;
import cn.talrira.emp.more.model.LoginLogDetailModel;
import cn.talrira.emp.more.model.LoginLogModel;
import cn.talrira.emp.more.model.MoreModel;
import cn.talrira.emp.more.model.PermissionModel;
import cn.talrira.emp.more.model.PersonalSettingsModel;
import cn.talrira.emp.more.model.PrivacySettingsDetailModel;
import cn.talrira.emp.more.model.PrivacySettingsModel;
import cn.talrira.emp.more.model.RenameDeviceModel;
import cn.talrira.emp.more.model.SettingsModel;
import cn.talrira.emp.more.model.SignatureModel;
import cn.talrira.emp.more.model.ThemeModel;
import cn.talrira.emp.more.model.UpdateModel;
import cn.talrira.emp.more.model.VersionsDetailModel;
import cn.talrira.emp.more.model.VersionsModel;
import cn.talrira.emp.more.ui.editmobile.EditMobileHostFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel;
import cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckFragment;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel;
import cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.ui.editpassword.phoneverify.EditPasswordPhoneVerifyUseCase;
import cn.talrira.emp.more.viewmodel.AboutViewModel;
import cn.talrira.emp.more.viewmodel.AboutViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel_Factory;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.AccountSecurityViewModel_MembersInjector;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel;
import cn.talrira.emp.more.viewmodel.AppStoreViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel;
import cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel;
import cn.talrira.emp.more.viewmodel.BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel;
import cn.talrira.emp.more.viewmodel.EditCaPinViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel;
import cn.talrira.emp.more.viewmodel.EditEmailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel;
import cn.talrira.emp.more.viewmodel.EditGestureViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel_Factory;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditHeadViewModel_MembersInjector;
import cn.talrira.emp.more.viewmodel.EditMobileViewModel;
import cn.talrira.emp.more.viewmodel.EditMobileViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel;
import cn.talrira.emp.more.viewmodel.EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel;
import cn.talrira.emp.more.viewmodel.EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel;
import cn.talrira.emp.more.viewmodel.FavoriteViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel;
import cn.talrira.emp.more.viewmodel.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_Factory;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel_MembersInjector;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel;
import cn.talrira.emp.more.viewmodel.FontSizeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.GeneralViewModel;
import cn.talrira.emp.more.viewmodel.GeneralViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel;
import cn.talrira.emp.more.viewmodel.GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LanguageViewModel;
import cn.talrira.emp.more.viewmodel.LanguageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel;
import cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel;
import cn.talrira.emp.more.viewmodel.LoginLogViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.MoreViewModel;
import cn.talrira.emp.more.viewmodel.MoreViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PermissionViewModel;
import cn.talrira.emp.more.viewmodel.PermissionViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel;
import cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel;
import cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel;
import cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel;
import cn.talrira.emp.more.viewmodel.RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.SettingsViewModel;
import cn.talrira.emp.more.viewmodel.SettingsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.SignatureViewModel;
import cn.talrira.emp.more.viewmodel.SignatureViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.ThemeViewModel;
import cn.talrira.emp.more.viewmodel.ThemeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.UpdateViewModel;
import cn.talrira.emp.more.viewmodel.UpdateViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel;
import cn.talrira.emp.more.viewmodel.VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.more.viewmodel.VersionsViewModel;
import cn.talrira.emp.more.viewmodel.VersionsViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.config.HiltWrapper_RepositoryModule;
import cn.talrira.emp.mvvm.config.HoconConfigModule;
import cn.talrira.emp.mvvm.config.HoconConfigModule_ProvideConfigFactory;
import cn.talrira.emp.mvvm.config.ModelModule;
import cn.talrira.emp.mvvm.config.ServiceModule;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideFingerprintServiceFactory;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideImageServiceFactory;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideLoginServiceFactory;
import cn.talrira.emp.mvvm.repository.DataRepository;
import cn.talrira.emp.mvvm.repository.DataRepository_Factory;
import cn.talrira.emp.mvvm.repository.DataRepository_MembersInjector;
import cn.talrira.emp.mvvm.ui.activity.RecordVideoActivity;
import cn.talrira.emp.mvvm.ui.activity.ScanActivity;
import cn.talrira.emp.mvvm.ui.model.RecordVideoModel;
import cn.talrira.emp.mvvm.ui.model.RecordVideoModel_Factory;
import cn.talrira.emp.mvvm.ui.model.ScanModel;
import cn.talrira.emp.mvvm.ui.model.ScanModel_Factory;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel;
import cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel;
import cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.common.ImageService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.splash.activity.SplashActivity;
import cn.talrira.emp.splash.activity.SplashActivity_MembersInjector;
import cn.talrira.emp.splash.activity.WebPreviewActivity;
import cn.talrira.emp.splash.activity.WelcomeActivity;
import cn.talrira.emp.splash.activity.WelcomeActivity_MembersInjector;
import cn.talrira.emp.splash.model.SplashModel;
import cn.talrira.emp.splash.model.WelcomeModel;
import cn.talrira.emp.splash.viewmodel.SplashViewModel;
import cn.talrira.emp.splash.viewmodel.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel_MembersInjector;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.splash.viewmodel.WelcomeViewModel_MembersInjector;
import cn.talrira.emp.work.activity.AppsManageActivity;
import cn.talrira.emp.work.activity.AppsSearchActivity;
import cn.talrira.emp.work.activity.CustomizationAppManagerActivity;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.dao.CommonAppDao;
import cn.talrira.emp.work.fragment.AppsManageFragment;
import cn.talrira.emp.work.fragment.AppsSearchFragment;
import cn.talrira.emp.work.fragment.CustomAppsManageFragment;
import cn.talrira.emp.work.fragment.WorkFragment;
import cn.talrira.emp.work.hilt.DaoModule;
import cn.talrira.emp.work.hilt.DaoModule_ProvideAppDaoFactory;
import cn.talrira.emp.work.model.AppsManageModel;
import cn.talrira.emp.work.model.AppsManageModel_Factory;
import cn.talrira.emp.work.model.AppsManageModel_MembersInjector;
import cn.talrira.emp.work.model.WorkModel;
import cn.talrira.emp.work.model.WorkModel_Factory;
import cn.talrira.emp.work.model.WorkModel_MembersInjector;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel;
import cn.talrira.emp.work.viewmodel.AppsManageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel;
import cn.talrira.emp.work.viewmodel.AppsSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel;
import cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory;
import cn.talrira.emp.work.viewmodel.WorkViewModel;
import cn.talrira.emp.work.viewmodel.WorkViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zennotec.aphone.base.application.BaseApplication_MembersInjector;
import com.zennotec.aphone.base.service.data.mmkv.hilt.HiltWrapper_DataServiceModule;
import com.zennotec.aphone.base.service.network.HiltWrapper_ConnectivityModule;
import com.zennotec.aphone.remotefile.PreviewActivity;
import com.zennotec.aphone.remotefile.PreviewFragment;
import com.zennotec.aphone.remotefile.PreviewModel;
import com.zennotec.aphone.remotefile.PreviewModel_Factory;
import com.zennotec.aphone.remotefile.PreviewViewModel;
import com.zennotec.aphone.remotefile.PreviewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.emp.cardmsg.hilt.CardMsgModule;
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
import com.zennotec.emp.happ.hilt.HappModule;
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
import com.zennotec.im.dao.ImDao;
import com.zennotec.im.fragment.FileReceivedDetailFrag;
import com.zennotec.im.fragment.FileReceivedDetailListFrag;
import com.zennotec.im.fragment.ReadDetailFrag;
import com.zennotec.im.fragment.ReadDetailListFrag;
import com.zennotec.im.model.ChatMsgAllSearchModel;
import com.zennotec.im.model.ChatMsgAllSearchModel_Factory;
import com.zennotec.im.model.ChatMsgFileSearchModel;
import com.zennotec.im.model.ChatMsgFileSearchModel_Factory;
import com.zennotec.im.model.ChatMsgImgSearchModel;
import com.zennotec.im.model.ChatMsgImgSearchModel_Factory;
import com.zennotec.im.model.ChattingReadItemModel;
import com.zennotec.im.model.ChattingReadItemModel_Factory;
import com.zennotec.im.model.FileReceivedDetailListModel;
import com.zennotec.im.model.FileReceivedDetailListModel_Factory;
import com.zennotec.im.model.FileReceivedDetailModel;
import com.zennotec.im.model.FileReceivedDetailModel_Factory;
import com.zennotec.im.model.ReadDetailListModel;
import com.zennotec.im.model.ReadDetailListModel_Factory;
import com.zennotec.im.model.ReadDetailModel;
import com.zennotec.im.model.ReadDetailModel_Factory;
import com.zennotec.im.search.SearchMessageAty;
import com.zennotec.im.search.frag.SearchChatMsgFrag;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel;
import com.zennotec.im.viewmodel.ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel;
import com.zennotec.im.viewmodel.FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.ReadDetailListViewModel;
import com.zennotec.im.viewmodel.ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.ReadDetailViewModel;
import com.zennotec.im.viewmodel.ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel;
import com.zennotec.im.viewmodel.SearchChatMsgAllViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildFileViewModel;
import com.zennotec.im.viewmodel.SearchChildFileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildImgViewModel;
import com.zennotec.im.viewmodel.SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.zennotec.im.viewmodel.SearchChildMsgViewModel;
import com.zennotec.im.viewmodel.SearchChildMsgViewModel_HiltModules_KeyModule_ProvideFactory;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Map;
import java.util.Set;
import javax.inject.Provider;

/**
 * Entry type for the whole graph. The unchecked suppression covers the raw Provider casts in the
 * view model map and the casts to T in the switching providers.
 */
@SuppressWarnings("unchecked")
public final class DaggerMainApplication_HiltComponents_SingletonC {

  /**
   * No instances are made; callers go through builder() and the nested types only.
   */
  private DaggerMainApplication_HiltComponents_SingletonC() {}

  /**
   * Returns a new Builder on every call. An application context module must be set on it before
   * build succeeds.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the view component nested under a fragment. The four parent implementations are fixed
   * when the fragment component creates this builder; only the View is supplied later.
   */
  private static final class ViewWithFragmentCBuilder implements MainApplication_HiltComponents.ViewWithFragmentC.Builder {
    /**
     * Stays null until view() is called; build rejects a builder whose view was never set.
     */
    private View view;

    /**
     * The parent chain is captured so the built component can reach providers of every enclosing
     * scope.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Only FragmentCImpl.viewWithFragmentComponentBuilder calls this, passing itself as the
     * innermost parent.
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
      // checkNotNull throws NullPointerException at once, so the builder never holds a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewWithFragmentC build() {
      // Throws IllegalStateException if view() was skipped, so a component is never built without
      // its View.
      Preconditions.checkBuilderRequirement(view, View.class);
      // Each build gives a separate component. The view is passed on, but the component does not
      // keep it.
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds view models on request. One instance exists per SavedStateHandle given to
   * ViewModelCBuilder. Ninety-one providers are keyed by integer id, and getHiltViewModelMap
   * exposes them by class name. No provider here caches, so each get builds a new view model and
   * new models under it. Only the singleton's cached DAOs, config and repository are shared.
   */
  private static final class ViewModelCImpl extends MainApplication_HiltComponents.ViewModelC {
    /**
     * Passed to the view models that take saved state: EditCaPin, EditPassword, FastLogin, Home,
     * LoginCheck, PCScanLogin, Permission, Settings, VerifyDevice and Web.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference given to each SwitchingProvider, so its get can call this instance's private
     * model factories and injectors.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Id 0. Like every provider field here, it is set once in initialize and read through the
     * class-name map.
     */
    private Provider<AboutViewModel> aboutViewModelProvider;

    /**
     * Id 1. Its view model also gets the FingerprintService injected after construction.
     */
    private Provider<AccountSecurityViewModel> accountSecurityViewModelProvider;

    private Provider<AppStoreViewModel> appStoreViewModelProvider;

    /**
     * Id 3. Ids 4 and 12 use the same AppsManageModel recipe, each with its own model instance.
     */
    private Provider<AppsManageViewModel> appsManageViewModelProvider;

    private Provider<AppsSearchViewModel> appsSearchViewModelProvider;

    private Provider<BindDeviceDetailViewModel> bindDeviceDetailViewModelProvider;

    private Provider<BindDeviceViewModel> bindDeviceViewModelProvider;

    /**
     * Id 7. One of the unlock view models that receives a LockGuideUseCase and an extra LoginModel
     * by member injection.
     */
    private Provider<CaCertUnlockViewModel> caCertUnlockViewModelProvider;

    private Provider<ChattingReadItemViewModel> chattingReadItemViewModelProvider;

    private Provider<CodeUnlockViewModel> codeUnlockViewModelProvider;

    private Provider<ContactsSelectionViewModel> contactsSelectionViewModelProvider;

    private Provider<ContactsViewModel> contactsViewModelProvider;

    private Provider<CustomAppsManageViewModel> customAppsManageViewModelProvider;

    private Provider<CustomGroupAddViewModel> customGroupAddViewModelProvider;

    /**
     * Id 14. Built on a CustomGroupAddModel, the same model type as id 13, but a separate
     * instance.
     */
    private Provider<CustomGroupNameViewModel> customGroupNameViewModelProvider;

    private Provider<CustomGroupViewModel> customGroupViewModelProvider;

    private Provider<DepartmentDetailsViewModel> departmentDetailsViewModelProvider;

    private Provider<DepartmentViewModel> departmentViewModelProvider;

    /**
     * Id 18. The first of the providers whose view model takes the SavedStateHandle.
     */
    private Provider<EditCaPinViewModel> editCaPinViewModelProvider;

    private Provider<EditEmailViewModel> editEmailViewModelProvider;

    private Provider<EditGestureViewModel> editGestureViewModelProvider;

    private Provider<EditHeadViewModel> editHeadViewModelProvider;

    /**
     * Id 22. Its view model takes LoginService as a constructor argument rather than by member
     * injection.
     */
    private Provider<EditMobileTipViewModel> editMobileTipViewModelProvider;

    private Provider<EditMobileViewModel> editMobileViewModelProvider;

    private Provider<EditMobileWithoutCheckViewModel> editMobileWithoutCheckViewModelProvider;

    private Provider<EditPasswordViewModel> editPasswordViewModelProvider;

    private Provider<EditPhoneViewModel> editPhoneViewModelProvider;

    private Provider<EnterpriseConfigViewModel> enterpriseConfigViewModelProvider;

    /**
     * Id 28. Its view model takes no constructor arguments.
     */
    private Provider<ExtensionManagerViewModel> extensionManagerViewModelProvider;

    /**
     * Id 29. Its view model takes six constructor arguments, with saved state last.
     */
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

    /**
     * Id 41. Its model comes from the singleton's getGestureUnlockModel rather than from a factory
     * in this component.
     */
    private Provider<GestureUnlockViewModel> gestureUnlockViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    /**
     * Id 44. Its view model also receives the singleton's cached ContactDao.
     */
    private Provider<LoadingViewModel> loadingViewModelProvider;

    private Provider<LockGuideActivityViewModel> lockGuideActivityViewModelProvider;

    /**
     * Id 46. Its view model takes only a LockModel, with no application.
     */
    private Provider<LockGuideViewModel> lockGuideViewModelProvider;

    private Provider<LoginCheckViewModel> loginCheckViewModelProvider;

    private Provider<LoginLogDetailViewModel> loginLogDetailViewModelProvider;

    private Provider<LoginLogViewModel> loginLogViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MobileLoginViewModel> mobileLoginViewModelProvider;

    private Provider<MoreViewModel> moreViewModelProvider;

    /**
     * Id 53. Its view model takes only the application and saved state; no model.
     */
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

    /**
     * Id 72. Shares the model type ChatMsgAllSearchModel with id 69.
     */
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

    /**
     * Id 88. Its view model is built on a SplashModel, the same model type used by id 78.
     */
    private Provider<WelcomePaperItemViewModel> welcomePaperItemViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    /**
     * Id 90. The last id; SwitchingProvider's default branch throws for anything above it.
     */
    private Provider<WorkViewModel> workViewModelProvider;

    /**
     * Called only by ViewModelCBuilder.build after the handle has passed its null check.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        SavedStateHandle savedStateHandleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Must be stored before any provider's get runs, since cases that need saved state read this
      // field then. initialize only wires providers and calls nothing.
      savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam);
    }

    /**
     * A new AboutModel over the shared cached DataRepository. The injector then adds config and
     * the more-package AppDao, not the work one.
     */
    private AboutModel aboutModel() {
      return injectAboutModel(AboutModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new model per call. Its injector adds config, DeviceDao and UserInfoDao, all cached
     * singletons.
     */
    private AccountSecurityModel accountSecurityModel() {
      return injectAccountSecurityModel(AccountSecurityModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new AppStoreModel over the shared repository; only config is added afterwards.
     */
    private AppStoreModel appStoreModel() {
      return injectAppStoreModel(AppStoreModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Used by three view models (ids 3, 4 and 12). Each call makes its own model, and each gets a
     * new CommonAppDao from the injector.
     */
    private AppsManageModel appsManageModel() {
      return injectAppsManageModel(AppsManageModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Gets config and the cached DeviceDao through injectBindDeviceDetailModel.
     */
    private BindDeviceDetailModel bindDeviceDetailModel() {
      return injectBindDeviceDetailModel(BindDeviceDetailModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Same dependencies as the detail model: the repository, config and DeviceDao.
     */
    private BindDeviceModel bindDeviceModel() {
      return injectBindDeviceModel(BindDeviceModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Injected through the shared unlock-model path: config plus the cached LoginDao.
     */
    private CaCertUnlockModel caCertUnlockModel() {
      return injectCaCertUnlockModel(CaCertUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Built straight from its constructor with no member-injection step. Only the cached LoginDao
     * is passed in; a new instance is made each call.
     */
    private LoginSecondCheckUseCase loginSecondCheckUseCase() {
      return new LoginSecondCheckUseCase(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * Called from several cases and from the unlock view model injectors. One view model can
     * therefore hold two distinct LoginModel instances, one from its constructor and one injected.
     */
    private LoginModel loginModel() {
      return injectLoginModel(LoginModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Constructor-only, holding just the cached LoginDao. ActivityCImpl has a matching private
     * copy.
     */
    private UserLoginModel userLoginModel() {
      return new UserLoginModel(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * Config and LoginDao are set through the unlock base injector after the factory creates the
     * model over the repository.
     */
    private FingerprintUnlockModel fingerprintUnlockModel() {
      return injectFingerprintUnlockModel(FingerprintUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Built from three parts: the shared LoginDao, a new GestureUnlockModel made by the singleton,
     * and a new FingerprintUnlockModel from this component. Two calls give two LockModels that
     * share only the DAO.
     */
    private LockModel lockModel() {
      return new LockModel(singletonCImpl.provideLoginDaoProvider.get(), singletonCImpl.getGestureUnlockModel(),
          fingerprintUnlockModel());
    }

    /**
     * Combines a new UserLoginModel and a new LockModel. Every injected view model gets its own
     * use case, and each use case holds separate gesture and fingerprint models.
     */
    private LockGuideUseCase lockGuideUseCase() {
      return new LockGuideUseCase(userLoginModel(), lockModel());
    }

    /**
     * Config-only model for the chat read-item view model (id 8).
     */
    private ChattingReadItemModel chattingReadItemModel() {
      return injectChattingReadItemModel(ChattingReadItemModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Goes through the unlock injector, so it carries config and LoginDao like the other unlock
     * models.
     */
    private CodeUnlockModel codeUnlockModel() {
      return injectCodeUnlockModel(CodeUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config is the only extra dependency.
     */
    private ContactsSelectionModel contactsSelectionModel() {
      return injectContactsSelectionModel(ContactsSelectionModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Besides config, the injector sets three contacts DAOs: shortcut, favourite user and user
     * node. All three come from the contacts DaoModule.
     */
    private ContactsModel contactsModel() {
      return injectContactsModel(ContactsModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Also used by CustomGroupNameViewModel (id 14); each use builds its own instance.
     */
    private CustomGroupAddModel customGroupAddModel() {
      return injectCustomGroupAddModel(CustomGroupAddModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only after construction.
     */
    private CustomGroupModel customGroupModel() {
      return injectCustomGroupModel(CustomGroupModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only. The LoginService needed on this screen is injected into the view model instead.
     */
    private DepartmentDetailsModel departmentDetailsModel() {
      return injectDepartmentDetailsModel(DepartmentDetailsModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private DepartmentModel departmentModel() {
      return injectDepartmentModel(DepartmentModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Built with new rather than a factory class; the repository argument is the same either way.
     * The injector adds config and UserInfoDao.
     */
    private EditCaPinModel editCaPinModel() {
      return injectEditCaPinModel(new EditCaPinModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only after construction.
     */
    private EditEmailModel editEmailModel() {
      return injectEditEmailModel(new EditEmailModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only after construction.
     */
    private EditGestureModel editGestureModel() {
      return injectEditGestureModel(new EditGestureModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only. The image service is injected into the view model, not the model.
     */
    private EditHeadModel editHeadModel() {
      return injectEditHeadModel(new EditHeadModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Carries the most dependencies of the edit models: config, the cached MoreApi binding and
     * UserInfoDao. Ids 22, 23 and 24 each get their own copy.
     */
    private EditMobileModel editMobileModel() {
      return injectEditMobileModel(new EditMobileModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config plus UserInfoDao. Also built inside editPasswordPhoneVerifyUseCase.
     */
    private EditPasswordModel editPasswordModel() {
      return injectEditPasswordModel(new EditPasswordModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Wraps its own EditPasswordModel. EditPasswordViewModel therefore holds two separate
     * EditPasswordModel instances, one directly and one inside the use case.
     */
    private EditPasswordPhoneVerifyUseCase editPasswordPhoneVerifyUseCase() {
      return new EditPasswordPhoneVerifyUseCase(editPasswordModel());
    }

    /**
     * Config-only model.
     */
    private EditPhoneModel editPhoneModel() {
      return injectEditPhoneModel(new EditPhoneModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Besides config, gets the EnterpriseDao from LoginModule.
     */
    private EnterpriseConfigModel enterpriseConfigModel() {
      return injectEnterpriseConfigModel(new EnterpriseConfigModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Unlike most models, receives no config here; only the LoginDao is set, through the
     * LoginModel2 injector.
     */
    private FastLoginModel fastLoginModel() {
      return injectFastLoginModel(new FastLoginModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private FavoriteModel favoriteModel() {
      return injectFavoriteModel(new FavoriteModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private FeedbackModel feedbackModel() {
      return injectFeedbackModel(new FeedbackModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for the file-received list view model (id 32).
     */
    private FileReceivedDetailListModel fileReceivedDetailListModel() {
      return injectFileReceivedDetailListModel(FileReceivedDetailListModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for id 33.
     */
    private FileReceivedDetailModel fileReceivedDetailModel() {
      return injectFileReceivedDetailModel(FileReceivedDetailModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only. FingerprintService goes to the view model instead.
     */
    private FingerprintSettingsModel fingerprintSettingsModel() {
      return injectFingerprintSettingsModel(new FingerprintSettingsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private FontSizeModel fontSizeModel() {
      return injectFontSizeModel(new FontSizeModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ForgetPasswordModel forgetPasswordModel() {
      return injectForgetPasswordModel(new ForgetPasswordModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private FrequentModel frequentModel() {
      return injectFrequentModel(FrequentModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private GeneralModel generalModel() {
      return injectGeneralModel(new GeneralModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private GestureSettingsModel gestureSettingsModel() {
      return injectGestureSettingsModel(new GestureSettingsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for HomeViewModel, which also takes the saved-state handle.
     */
    private HomeModel homeModel() {
      return injectHomeModel(HomeModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private LanguageModel languageModel() {
      return injectLanguageModel(new LanguageModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only. LoadingViewModel gets the ContactDao separately.
     */
    private LoadingModel loadingModel() {
      return injectLoadingModel(LoadingModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private LoginLogDetailModel loginLogDetailModel() {
      return injectLoginLogDetailModel(new LoginLogDetailModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private LoginLogModel loginLogModel() {
      return injectLoginLogModel(new LoginLogModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Like FastLoginModel, gets only the LoginDao through the LoginModel2 injector and no config.
     */
    private MobileLoginModel mobileLoginModel() {
      return injectMobileLoginModel(new MobileLoginModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private MoreModel moreModel() {
      return injectMoreModel(new MoreModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Shared by PageViewModel (id 54) and WebViewModel (id 87); each builds its own instance.
     */
    private WebModel webModel() {
      return injectWebModel(WebModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Goes through the unlock base injector, so it carries config and LoginDao.
     */
    private PasswordUnlockModel passwordUnlockModel() {
      return injectPasswordUnlockModel(new PasswordUnlockModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private PermissionModel permissionModel() {
      return injectPermissionModel(new PermissionModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only. LoginService is injected into the view model.
     */
    private PersonalDetailsModel personalDetailsModel() {
      return injectPersonalDetailsModel(PersonalDetailsModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private PersonalSettingsModel personalSettingsModel() {
      return injectPersonalSettingsModel(new PersonalSettingsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for the remote-file preview view model.
     */
    private PreviewModel previewModel() {
      return injectPreviewModel(PreviewModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private PrivacySettingsDetailModel privacySettingsDetailModel() {
      return injectPrivacySettingsDetailModel(new PrivacySettingsDetailModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private PrivacySettingsModel privacySettingsModel() {
      return injectPrivacySettingsModel(new PrivacySettingsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private PublicSignModel publicSignModel() {
      return injectPublicSignModel(PublicSignModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ReadDetailListModel readDetailListModel() {
      return injectReadDetailListModel(ReadDetailListModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ReadDetailModel readDetailModel() {
      return injectReadDetailModel(ReadDetailModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private RecordVideoModel recordVideoModel() {
      return injectRecordVideoModel(RecordVideoModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private RenameDeviceModel renameDeviceModel() {
      return injectRenameDeviceModel(new RenameDeviceModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ResetPasswordModel resetPasswordModel() {
      return injectResetPasswordModel(new ResetPasswordModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ScanModel scanModel() {
      return injectScanModel(ScanModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Used by both SearchChatMsgAllViewModel (id 69) and SearchChildMsgViewModel (id 72), each
     * with its own instance.
     */
    private ChatMsgAllSearchModel chatMsgAllSearchModel() {
      return injectChatMsgAllSearchModel(ChatMsgAllSearchModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for the file search view model.
     */
    private ChatMsgFileSearchModel chatMsgFileSearchModel() {
      return injectChatMsgFileSearchModel(ChatMsgFileSearchModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model for the image search view model.
     */
    private ChatMsgImgSearchModel chatMsgImgSearchModel() {
      return injectChatMsgImgSearchModel(ChatMsgImgSearchModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private SearchSubscribeModel searchSubscribeModel() {
      return injectSearchSubscribeModel(new SearchSubscribeModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private SearchModel searchModel() {
      return injectSearchModel(new SearchModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private SelectedModel selectedModel() {
      return injectSelectedModel(new SelectedModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private SettingsModel settingsModel() {
      return injectSettingsModel(new SettingsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private SignatureModel signatureModel() {
      return injectSignatureModel(new SignatureModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Used by SplashViewModel and WelcomePaperItemViewModel (ids 78 and 88).
     */
    private SplashModel splashModel() {
      return injectSplashModel(new SplashModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private StarContactsModel starContactsModel() {
      return injectStarContactsModel(new StarContactsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private ThemeModel themeModel() {
      return injectThemeModel(new ThemeModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private UpdateModel updateModel() {
      return injectUpdateModel(new UpdateModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private UserHeadModel userHeadModel() {
      return injectUserHeadModel(new UserHeadModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private UserNodeModel userNodeModel() {
      return injectUserNodeModel(new UserNodeModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private VerifyDeviceModel verifyDeviceModel() {
      return injectVerifyDeviceModel(new VerifyDeviceModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private VersionsDetailModel versionsDetailModel() {
      return injectVersionsDetailModel(new VersionsDetailModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private VersionsModel versionsModel() {
      return injectVersionsModel(new VersionsModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Config-only model.
     */
    private WelcomeModel welcomeModel() {
      return injectWelcomeModel(new WelcomeModel(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * Like AppsManageModel, gets the work-package AppDao and a new CommonAppDao on top of config.
     */
    private WorkModel workModel() {
      return injectWorkModel(WorkModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    // Binds each view model provider to its index in the switching provider.
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Each id must equal the case label in SwitchingProvider.get that builds the matching class.
      // A wrong id would silently hand out a different view model type behind the cast to T.
      // Creating these providers builds nothing; work happens only on get.
      this.aboutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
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
      this.pCScanLoginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 53);
      this.pageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 54);
      this.passwordUnlockViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 55);
      this.permissionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 56);
      this.personalDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 57);
      this.personalSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 58);
      this.previewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 59);
      this.privacySettingsDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 60);
      this.privacySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 61);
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
      // 90 is the highest id. The map size of 91 and the case labels 0 to 90 must stay in step
      // with this list.
      this.workViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 90);
    }

    /**
     * Called per view model request by Hilt's view model factory.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new map on each call. Keys are fully qualified class names and must be unique,
      // since ImmutableMap's build throws on duplicates. The raw Provider casts are needed because
      // Provider<AboutViewModel> is not a Provider<ViewModel> under Java's invariant generics. For
      // example, the AboutViewModel key returns aboutViewModelProvider, whose id 0 runs case 0.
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
     * Config is set first, as in nearly every model injector here. The AppDao comes from
     * provideAppDaoProvider2, the more-package DAO, which has a different type from the work
     * AppDao.
     */
    private AboutModel injectAboutModel(AboutModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      AboutModel_MembersInjector.injectAppDao(instance, singletonCImpl.provideAppDaoProvider2.get());
      return instance;
    }

    /**
     * Sets three fields, each from a DoubleCheck provider, so every model shares the same
     * DeviceDao and UserInfoDao instances.
     */
    private AccountSecurityModel injectAccountSecurityModel(AccountSecurityModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      AccountSecurityModel_MembersInjector.injectDeviceDao(instance, singletonCImpl.provideDeviceDaoProvider.get());
      AccountSecurityModel_MembersInjector.injectUserInfoDao(instance, singletonCImpl.provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * The common config-only case: the cached IConfig from HoconConfigModule is the only field
     * set.
     */
    private AppStoreModel injectAppStoreModel(AppStoreModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * The work-package AppDao is shared. CommonAppDao is created with new on every call, so it is
     * not shared across models.
     */
    private AppsManageModel injectAppsManageModel(AppsManageModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      AppsManageModel_MembersInjector.injectAppDao(instance, singletonCImpl.provideAppDaoProvider.get());
      AppsManageModel_MembersInjector.injectCommonAppDao(instance, new CommonAppDao());
      return instance;
    }

    /**
     * Config plus the shared DeviceDao.
     */
    private BindDeviceDetailModel injectBindDeviceDetailModel(BindDeviceDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      BindDeviceDetailModel_MembersInjector.injectDeviceDao(instance, singletonCImpl.provideDeviceDaoProvider.get());
      return instance;
    }

    /**
     * Same injection as the detail model.
     */
    private BindDeviceModel injectBindDeviceModel(BindDeviceModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      BindDeviceModel_MembersInjector.injectDeviceDao(instance, singletonCImpl.provideDeviceDaoProvider.get());
      return instance;
    }

    /**
     * The UnlockBase injector is the same one used for the code, fingerprint, password and gesture
     * unlock models.
     */
    private CaCertUnlockModel injectCaCertUnlockModel(CaCertUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Uses the LoginModel2 injector for the DAO, unlike the unlock models.
     */
    private LoginModel injectLoginModel(LoginModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      LoginModel2_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * The same steps appear in ActivityCImpl's copy of this injector.
     */
    private FingerprintUnlockModel injectFingerprintUnlockModel(FingerprintUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ChattingReadItemModel injectChattingReadItemModel(ChattingReadItemModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config plus LoginDao through the unlock base injector.
     */
    private CodeUnlockModel injectCodeUnlockModel(CodeUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ContactsSelectionModel injectContactsSelectionModel(ContactsSelectionModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * The three DAOs come from the contacts DaoModule (daoModule3 in SingletonCImpl) and are
     * cached there.
     */
    private ContactsModel injectContactsModel(ContactsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      ContactsModel_MembersInjector.injectShortcutDao(instance, singletonCImpl.provideShortcutDaoProvider.get());
      ContactsModel_MembersInjector.injectFavoriteUserDao(instance, singletonCImpl.provideFavoriteUserDaoProvider.get());
      ContactsModel_MembersInjector.injectUserNodeDao(instance, singletonCImpl.provideUserNodeDaoProvider.get());
      return instance;
    }

    /**
     * Runs after AccountSecurityViewModel's constructor, so the fingerprint service is not yet set
     * while the constructor body runs.
     */
    private AccountSecurityViewModel injectAccountSecurityViewModel(AccountSecurityViewModel instance) {
      AccountSecurityViewModel_MembersInjector.injectFingerprintService(instance, singletonCImpl.provideFingerprintServiceProvider.get());
      return instance;
    }

    /**
     * Sets the base-class LockGuideUseCase and then an UnlockBase LoginModel. The LoginModel is a
     * new instance, separate from the one given to the constructor in case 7.
     */
    private CaCertUnlockViewModel injectCaCertUnlockViewModel(CaCertUnlockViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModel());
      return instance;
    }

    /**
     * Code unlock gets its only LoginModel here, since case 9 passes none to the constructor.
     */
    private CodeUnlockViewModel injectCodeUnlockViewModel(CodeUnlockViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModel());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private CustomGroupAddModel injectCustomGroupAddModel(CustomGroupAddModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private CustomGroupModel injectCustomGroupModel(CustomGroupModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private DepartmentDetailsModel injectDepartmentDetailsModel(DepartmentDetailsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Runs after construction, so LoginService is unavailable inside DepartmentDetailsViewModel's
     * constructor.
     */
    private DepartmentDetailsViewModel injectDepartmentDetailsViewModel(DepartmentDetailsViewModel instance) {
      DepartmentDetailsViewModel_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private DepartmentModel injectDepartmentModel(DepartmentModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config plus the shared UserInfoDao.
     */
    private EditCaPinModel injectEditCaPinModel(EditCaPinModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      EditCaPinModel_MembersInjector.injectUserInfoDao(instance, singletonCImpl.provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private EditEmailModel injectEditEmailModel(EditEmailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private EditGestureModel injectEditGestureModel(EditGestureModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private EditHeadModel injectEditHeadModel(EditHeadModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * ImageService comes from ServiceModule and is cached in the singleton.
     */
    private EditHeadViewModel injectEditHeadViewModel(EditHeadViewModel instance) {
      EditHeadViewModel_MembersInjector.injectImageService(instance, singletonCImpl.provideImageServiceProvider.get());
      return instance;
    }

    /**
     * MoreApi is read through bindMoreApiProvider, the cached binding. That binding wraps
     * MoreApiImpl, which itself already carries UserInfoDao.
     */
    private EditMobileModel injectEditMobileModel(EditMobileModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      EditMobileModel_MembersInjector.injectApi(instance, singletonCImpl.bindMoreApiProvider.get());
      EditMobileModel_MembersInjector.injectUserInfoDao(instance, singletonCImpl.provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * Config plus UserInfoDao. Runs twice for one EditPasswordViewModel, once for each of its two
     * models.
     */
    private EditPasswordModel injectEditPasswordModel(EditPasswordModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      EditPasswordModel_MembersInjector.injectUserInfoDao(instance, singletonCImpl.provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private EditPhoneModel injectEditPhoneModel(EditPhoneModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * EnterpriseDao comes from LoginModule, case 17 of the singleton switch.
     */
    private EnterpriseConfigModel injectEnterpriseConfigModel(EnterpriseConfigModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      EnterpriseConfigModel_MembersInjector.injectEnterpriseDao(instance, singletonCImpl.provideEnterpriseDaoProvider.get());
      return instance;
    }

    /**
     * No config step here; only the LoginDao is set.
     */
    private FastLoginModel injectFastLoginModel(FastLoginModel instance) {
      LoginModel2_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Sets only the LockGuideUseCase. The LoginModel for fast login is passed through the
     * constructor instead.
     */
    private FastLoginViewModel injectFastLoginViewModel(FastLoginViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FavoriteModel injectFavoriteModel(FavoriteModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FeedbackModel injectFeedbackModel(FeedbackModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FileReceivedDetailListModel injectFileReceivedDetailListModel(FileReceivedDetailListModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FileReceivedDetailModel injectFileReceivedDetailModel(FileReceivedDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FingerprintSettingsModel injectFingerprintSettingsModel(FingerprintSettingsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Runs after construction and sets the shared FingerprintService.
     */
    private FingerprintSettingsViewModel injectFingerprintSettingsViewModel(FingerprintSettingsViewModel instance) {
      FingerprintSettingsViewModel_MembersInjector.injectFingerprintService(instance, singletonCImpl.provideFingerprintServiceProvider.get());
      return instance;
    }

    /**
     * Sets three fields in order: the lock guide use case, a LoginModel and the
     * FingerprintService. The view model thus gets a LoginModel even though its constructor takes
     * none.
     */
    private FingerprintUnlockViewModel injectFingerprintUnlockViewModel(FingerprintUnlockViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModel());
      FingerprintUnlockViewModel_MembersInjector.injectFingerprintService(instance, singletonCImpl.provideFingerprintServiceProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FontSizeModel injectFontSizeModel(FontSizeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ForgetPasswordModel injectForgetPasswordModel(ForgetPasswordModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private FrequentModel injectFrequentModel(FrequentModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private GeneralModel injectGeneralModel(GeneralModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private GestureSettingsModel injectGestureSettingsModel(GestureSettingsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Same pair as the code unlock view model: the lock guide use case and then a LoginModel.
     */
    private GestureUnlockViewModel injectGestureUnlockViewModel(GestureUnlockViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModel());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private HomeModel injectHomeModel(HomeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private LanguageModel injectLanguageModel(LanguageModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private LoadingModel injectLoadingModel(LoadingModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private LoginLogDetailModel injectLoginLogDetailModel(LoginLogDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private LoginLogModel injectLoginLogModel(LoginLogModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Only the lock guide use case; the login model comes through the constructor in case 50.
     */
    private LoginViewModel injectLoginViewModel(LoginViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      return instance;
    }

    /**
     * Like the fast login model: LoginDao only, no config.
     */
    private MobileLoginModel injectMobileLoginModel(MobileLoginModel instance) {
      LoginModel2_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Only the lock guide use case is added after construction.
     */
    private MobileLoginViewModel injectMobileLoginViewModel(MobileLoginViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private MoreModel injectMoreModel(MoreModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private WebModel injectWebModel(WebModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config plus LoginDao through the unlock base injector.
     */
    private PasswordUnlockModel injectPasswordUnlockModel(PasswordUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * A second LoginModel is injected here; case 55 already passes one to the constructor.
     */
    private PasswordUnlockViewModel injectPasswordUnlockViewModel(PasswordUnlockViewModel instance) {
      LoginViewModelBase_MembersInjector.injectLockGuideUseCase(instance, lockGuideUseCase());
      UnlockBaseViewModel_MembersInjector.injectLoginModel(instance, loginModel());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PermissionModel injectPermissionModel(PermissionModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PersonalDetailsModel injectPersonalDetailsModel(PersonalDetailsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Sets the cached LoginService after the view model is constructed.
     */
    private PersonalDetailsViewModel injectPersonalDetailsViewModel(PersonalDetailsViewModel instance) {
      PersonalDetailsViewModel_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PersonalSettingsModel injectPersonalSettingsModel(PersonalSettingsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PreviewModel injectPreviewModel(PreviewModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PrivacySettingsDetailModel injectPrivacySettingsDetailModel(PrivacySettingsDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PrivacySettingsModel injectPrivacySettingsModel(PrivacySettingsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private PublicSignModel injectPublicSignModel(PublicSignModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ReadDetailListModel injectReadDetailListModel(ReadDetailListModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ReadDetailModel injectReadDetailModel(ReadDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private RecordVideoModel injectRecordVideoModel(RecordVideoModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private RenameDeviceModel injectRenameDeviceModel(RenameDeviceModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ResetPasswordModel injectResetPasswordModel(ResetPasswordModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ScanModel injectScanModel(ScanModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ChatMsgAllSearchModel injectChatMsgAllSearchModel(ChatMsgAllSearchModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ChatMsgFileSearchModel injectChatMsgFileSearchModel(ChatMsgFileSearchModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ChatMsgImgSearchModel injectChatMsgImgSearchModel(ChatMsgImgSearchModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SearchSubscribeModel injectSearchSubscribeModel(SearchSubscribeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SearchModel injectSearchModel(SearchModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SelectedModel injectSelectedModel(SelectedModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SettingsModel injectSettingsModel(SettingsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SignatureModel injectSignatureModel(SignatureModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private SplashModel injectSplashModel(SplashModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private StarContactsModel injectStarContactsModel(StarContactsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private ThemeModel injectThemeModel(ThemeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private UpdateModel injectUpdateModel(UpdateModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private UserHeadModel injectUserHeadModel(UserHeadModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private UserNodeModel injectUserNodeModel(UserNodeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private VerifyDeviceModel injectVerifyDeviceModel(VerifyDeviceModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private VersionsDetailModel injectVersionsDetailModel(VersionsDetailModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private VersionsModel injectVersionsModel(VersionsModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Adds LoginService after WelcomePaperItemViewModel is built on a SplashModel.
     */
    private WelcomePaperItemViewModel injectWelcomePaperItemViewModel(WelcomePaperItemViewModel instance) {
      WelcomePaperItemViewModel_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    /**
     * Config-only injection.
     */
    private WelcomeModel injectWelcomeModel(WelcomeModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      return instance;
    }

    /**
     * Adds LoginService, the same cached instance as every other LoginService user.
     */
    private WelcomeViewModel injectWelcomeViewModel(WelcomeViewModel instance) {
      WelcomeViewModel_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    /**
     * Mirrors the apps-manage injector: config, shared work AppDao and a new CommonAppDao.
     */
    private WorkModel injectWorkModel(WorkModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      WorkModel_MembersInjector.injectAppDao(instance, singletonCImpl.provideAppDaoProvider.get());
      WorkModel_MembersInjector.injectCommonAppDao(instance, new CommonAppDao());
      return instance;
    }

    /**
     * A single class stands in for all 91 view model providers and picks what to build by id. Each
     * instance holds the same three component references and differs only in id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction and valid from 0 to 90; set only from ViewModelCImpl.initialize.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      /**
       * Builds a new object on every call, since nothing wraps these providers in DoubleCheck. The
       * cast to T is unchecked and is correct only if the id matches the provider's declared type.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases follow the alphabetical order of the map keys. An id that is out of range reaches
        // the default branch and throws.
        switch (id) {
          case 0: // cn.talrira.emp.more.viewmodel.AboutViewModel 
          // The application comes from ApplicationContextModule on each call, followed by a new
          // AboutModel. Nothing is injected afterwards.
          return (T) new AboutViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.aboutModel());

          case 1: // cn.talrira.emp.more.viewmodel.AccountSecurityViewModel 
          // Built through its factory with the application and model, then passed through
          // injectAccountSecurityViewModel to add the FingerprintService.
          return (T) viewModelCImpl.injectAccountSecurityViewModel(AccountSecurityViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.accountSecurityModel()));

          case 2: // cn.talrira.emp.more.viewmodel.AppStoreViewModel 
          // Plain construction: application plus a new AppStoreModel.
          return (T) new AppStoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.appStoreModel());

          case 3: // cn.talrira.emp.work.viewmodel.AppsManageViewModel 
          // Its AppsManageModel carries the work AppDao and a new CommonAppDao.
          return (T) new AppsManageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.appsManageModel());

          case 4: // cn.talrira.emp.work.viewmodel.AppsSearchViewModel 
          // Uses the same model type as case 3 but a separate instance, so the two view models
          // share no model state.
          return (T) new AppsSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.appsManageModel());

          case 5: // cn.talrira.emp.more.viewmodel.BindDeviceDetailViewModel 
          // Its model carries DeviceDao.
          return (T) new BindDeviceDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.bindDeviceDetailModel());

          case 6: // cn.talrira.emp.more.viewmodel.BindDeviceViewModel 
          // Its model carries DeviceDao, like case 5.
          return (T) new BindDeviceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.bindDeviceModel());

          case 7: // cn.talrira.emp.login.viewmodel.CaCertUnlockViewModel 
          // Builds its own unlock model, a LoginSecondCheckUseCase, a new
          // LoginPasswordModifyUseCase and a LoginModel. The injector then adds a LockGuideUseCase
          // and a second LoginModel, so two LoginModel objects exist for one view model.
          return (T) viewModelCImpl.injectCaCertUnlockViewModel(CaCertUnlockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.caCertUnlockModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase(), viewModelCImpl.loginModel()));

          case 8: // com.zennotec.im.viewmodel.ChattingReadItemViewModel 
          // Application plus a config-only model.
          return (T) new ChattingReadItemViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.chattingReadItemModel());

          case 9: // cn.talrira.emp.login.viewmodel.CodeUnlockViewModel 
          // Takes four constructor arguments with no LoginModel; the injector supplies it together
          // with the lock guide use case.
          return (T) viewModelCImpl.injectCodeUnlockViewModel(CodeUnlockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.codeUnlockModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase()));

          case 10: // cn.talrira.emp.contacts.viewmodel.ContactsSelectionViewModel 
          // Application plus a config-only model.
          return (T) new ContactsSelectionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.contactsSelectionModel());

          case 11: // cn.talrira.emp.contacts.viewmodel.ContactsViewModel 
          // Its model carries the three contacts DAOs.
          return (T) new ContactsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.contactsModel());

          case 12: // cn.talrira.emp.work.viewmodel.CustomAppsManageViewModel 
          // The third view model on an AppsManageModel, alongside cases 3 and 4.
          return (T) new CustomAppsManageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.appsManageModel());

          case 13: // cn.talrira.emp.contacts.viewmodel.CustomGroupAddViewModel 
          // Application plus a new CustomGroupAddModel.
          return (T) new CustomGroupAddViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.customGroupAddModel());

          case 14: // cn.talrira.emp.contacts.viewmodel.CustomGroupNameViewModel 
          // Built on CustomGroupAddModel rather than a model of its own type, in a fresh instance.
          return (T) new CustomGroupNameViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.customGroupAddModel());

          case 15: // cn.talrira.emp.contacts.viewmodel.CustomGroupViewModel 
          // Application plus a config-only model.
          return (T) new CustomGroupViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.customGroupModel());

          case 16: // cn.talrira.emp.contacts.viewmodel.DepartmentDetailsViewModel 
          // Factory construction, then LoginService injection.
          return (T) viewModelCImpl.injectDepartmentDetailsViewModel(DepartmentDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.departmentDetailsModel()));

          case 17: // cn.talrira.emp.contacts.viewmodel.DepartmentViewModel 
          // Application plus a config-only model.
          return (T) new DepartmentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.departmentModel());

          case 18: // cn.talrira.emp.more.viewmodel.EditCaPinViewModel 
          // Saved state is the second constructor argument, ahead of the model.
          return (T) new EditCaPinViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.editCaPinModel());

          case 19: // cn.talrira.emp.more.viewmodel.EditEmailViewModel 
          // Application plus a config-only model.
          return (T) new EditEmailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editEmailModel());

          case 20: // cn.talrira.emp.more.viewmodel.EditGestureViewModel 
          // Application plus a config-only model.
          return (T) new EditGestureViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editGestureModel());

          case 21: // cn.talrira.emp.more.viewmodel.EditHeadViewModel 
          // Factory construction, then ImageService injection.
          return (T) viewModelCImpl.injectEditHeadViewModel(EditHeadViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editHeadModel()));

          case 22: // cn.talrira.emp.more.ui.editmobile.EditMobileTipViewModel 
          // LoginService is passed to the constructor here, so it is already available inside the
          // constructor body.
          return (T) new EditMobileTipViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editMobileModel(), singletonCImpl.provideLoginServiceProvider.get());

          case 23: // cn.talrira.emp.more.viewmodel.EditMobileViewModel 
          // Uses the same model type as cases 22 and 24, but without LoginService.
          return (T) new EditMobileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editMobileModel());

          case 24: // cn.talrira.emp.more.ui.editmobile.EditMobileWithoutCheckViewModel 
          // Same argument shape as case 22.
          return (T) new EditMobileWithoutCheckViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editMobileModel(), singletonCImpl.provideLoginServiceProvider.get());

          case 25: // cn.talrira.emp.more.viewmodel.EditPasswordViewModel 
          // Takes saved state, a model and a phone-verify use case. The use case wraps a second
          // EditPasswordModel.
          return (T) new EditPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.editPasswordModel(), viewModelCImpl.editPasswordPhoneVerifyUseCase());

          case 26: // cn.talrira.emp.more.viewmodel.EditPhoneViewModel 
          // Application plus a config-only model.
          return (T) new EditPhoneViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.editPhoneModel());

          case 27: // cn.talrira.emp.login.viewmodel.EnterpriseConfigViewModel 
          // Its model carries the EnterpriseDao.
          return (T) new EnterpriseConfigViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.enterpriseConfigModel());

          case 28: // cn.talrira.emp.im.extension.ui.manager.ExtensionManagerViewModel 
          // Takes no constructor arguments. Case 46 likewise omits the application.
          return (T) new ExtensionManagerViewModel();

          case 29: // cn.talrira.emp.login.viewmodel.FastLoginViewModel 
          // Takes six arguments, with saved state last. The injector adds only the lock guide use
          // case, since a LoginModel is already among the arguments.
          return (T) viewModelCImpl.injectFastLoginViewModel(FastLoginViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fastLoginModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase(), viewModelCImpl.loginModel(), viewModelCImpl.savedStateHandle));

          case 30: // cn.talrira.emp.more.viewmodel.FavoriteViewModel 
          // Application plus a config-only model.
          return (T) new FavoriteViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.favoriteModel());

          case 31: // cn.talrira.emp.more.viewmodel.FeedbackViewModel 
          // Application plus a config-only model.
          return (T) new FeedbackViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.feedbackModel());

          case 32: // com.zennotec.im.viewmodel.FileReceivedDetailListViewModel 
          // Application plus a config-only model.
          return (T) new FileReceivedDetailListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fileReceivedDetailListModel());

          case 33: // com.zennotec.im.viewmodel.FileReceivedDetailViewModel 
          // Application plus a config-only model.
          return (T) new FileReceivedDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fileReceivedDetailModel());

          case 34: // cn.talrira.emp.more.viewmodel.FingerprintSettingsViewModel 
          // Factory construction, then FingerprintService injection.
          return (T) viewModelCImpl.injectFingerprintSettingsViewModel(FingerprintSettingsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fingerprintSettingsModel()));

          case 35: // cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel 
          // Four constructor arguments. The injector sets the lock guide use case, a LoginModel
          // and the FingerprintService.
          return (T) viewModelCImpl.injectFingerprintUnlockViewModel(FingerprintUnlockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fingerprintUnlockModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase()));

          case 36: // cn.talrira.emp.more.viewmodel.FontSizeViewModel 
          // Application plus a config-only model.
          return (T) new FontSizeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.fontSizeModel());

          case 37: // cn.talrira.emp.login.viewmodel.ForgetPasswordViewModel 
          // Application plus a config-only model.
          return (T) new ForgetPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.forgetPasswordModel());

          case 38: // cn.talrira.emp.contacts.viewmodel.FrequentViewModel 
          // Application plus a config-only model.
          return (T) new FrequentViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.frequentModel());

          case 39: // cn.talrira.emp.more.viewmodel.GeneralViewModel 
          // Application plus a config-only model.
          return (T) new GeneralViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.generalModel());

          case 40: // cn.talrira.emp.more.viewmodel.GestureSettingsViewModel 
          // Application plus a config-only model.
          return (T) new GestureSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.gestureSettingsModel());

          case 41: // cn.talrira.emp.login.viewmodel.GestureUnlockViewModel 
          // The gesture model comes from the singleton's getGestureUnlockModel, which builds a new
          // one per call and injects config and LoginDao.
          return (T) viewModelCImpl.injectGestureUnlockViewModel(GestureUnlockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.getGestureUnlockModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase()));

          case 42: // cn.talrira.emp.home.viewmodel.HomeViewModel 
          // Saved state is second, before the model.
          return (T) new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.homeModel());

          case 43: // cn.talrira.emp.more.viewmodel.LanguageViewModel 
          // Application plus a config-only model.
          return (T) new LanguageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.languageModel());

          case 44: // cn.talrira.emp.contacts.viewmodel.LoadingViewModel 
          // Besides its model, gets the singleton-cached ContactDao, the same object
          // SingletonCImpl.contactDao returns.
          return (T) new LoadingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.loadingModel(), singletonCImpl.contactDaoProvider.get());

          case 45: // cn.talrira.emp.login.ui.lockguide.LockGuideActivityViewModel 
          // Needs only the application.
          return (T) new LockGuideActivityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 46: // cn.talrira.emp.login.ui.lockguide.LockGuideViewModel 
          // Needs only a LockModel, which brings its own new gesture and fingerprint models.
          return (T) new LockGuideViewModel(viewModelCImpl.lockModel());

          case 47: // cn.talrira.emp.login.viewmodel.LoginCheckViewModel 
          // Takes saved state and a LoginModel, with no login-specific use cases.
          return (T) new LoginCheckViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.loginModel());

          case 48: // cn.talrira.emp.more.viewmodel.LoginLogDetailViewModel 
          // Application plus a config-only model.
          return (T) new LoginLogDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.loginLogDetailModel());

          case 49: // cn.talrira.emp.more.viewmodel.LoginLogViewModel 
          // Application plus a config-only model.
          return (T) new LoginLogViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.loginLogModel());

          case 50: // cn.talrira.emp.login.viewmodel.LoginViewModel 
          // Factory construction with a LoginModel, then lock guide injection.
          return (T) viewModelCImpl.injectLoginViewModel(LoginViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.loginModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase()));

          case 51: // cn.talrira.emp.login.viewmodel.MobileLoginViewModel 
          // Receives two models, MobileLoginModel and LoginModel, plus the two login use cases.
          return (T) viewModelCImpl.injectMobileLoginViewModel(MobileLoginViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.mobileLoginModel(), viewModelCImpl.loginModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase()));

          case 52: // cn.talrira.emp.more.viewmodel.MoreViewModel 
          // Application plus a config-only model.
          return (T) new MoreViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.moreModel());

          case 53: // cn.talrira.emp.login.viewmodel.PCScanLoginViewModel 
          // Takes application and saved state only; no model.
          return (T) new PCScanLoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle);

          case 54: // cn.talrira.emp.micro.viewmodel.PageViewModel 
          // Shares the WebModel type with case 87 but not the instance.
          return (T) new PageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.webModel());

          case 55: // cn.talrira.emp.login.viewmodel.PasswordUnlockViewModel 
          // Same pattern as case 7: five constructor arguments, then injection adds a lock guide
          // use case and another LoginModel.
          return (T) viewModelCImpl.injectPasswordUnlockViewModel(PasswordUnlockViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.passwordUnlockModel(), viewModelCImpl.loginSecondCheckUseCase(), new LoginPasswordModifyUseCase(), viewModelCImpl.loginModel()));

          case 56: // cn.talrira.emp.more.viewmodel.PermissionViewModel 
          // Saved state is second.
          return (T) new PermissionViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.permissionModel());

          case 57: // cn.talrira.emp.contacts.viewmodel.PersonalDetailsViewModel 
          // Factory construction, then LoginService injection.
          return (T) viewModelCImpl.injectPersonalDetailsViewModel(PersonalDetailsViewModel_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personalDetailsModel()));

          case 58: // cn.talrira.emp.more.viewmodel.PersonalSettingsViewModel 
          // Application plus a config-only model.
          return (T) new PersonalSettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.personalSettingsModel());

          case 59: // com.zennotec.aphone.remotefile.PreviewViewModel 
          // Application plus a config-only model.
          return (T) new PreviewViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.previewModel());

          case 60: // cn.talrira.emp.more.viewmodel.PrivacySettingsDetailViewModel 
          // Application plus a config-only model.
          return (T) new PrivacySettingsDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.privacySettingsDetailModel());

          case 61: // cn.talrira.emp.more.viewmodel.PrivacySettingsViewModel 
          // Application plus a config-only model.
          return (T) new PrivacySettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.privacySettingsModel());

          case 62: // cn.talrira.emp.contacts.viewmodel.PublicSignViewModel 
          // Application plus a config-only model.
          return (T) new PublicSignViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.publicSignModel());

          case 63: // com.zennotec.im.viewmodel.ReadDetailListViewModel 
          // Application plus a config-only model.
          return (T) new ReadDetailListViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.readDetailListModel());

          case 64: // com.zennotec.im.viewmodel.ReadDetailViewModel 
          // Application plus a config-only model.
          return (T) new ReadDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.readDetailModel());

          case 65: // cn.talrira.emp.mvvm.ui.viewmodel.RecordVideoViewModel 
          // Application plus a config-only model.
          return (T) new RecordVideoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.recordVideoModel());

          case 66: // cn.talrira.emp.more.viewmodel.RenameDeviceViewModel 
          // Application plus a config-only model.
          return (T) new RenameDeviceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.renameDeviceModel());

          case 67: // cn.talrira.emp.login.viewmodel.ResetPasswordViewModel 
          // Application plus a config-only model.
          return (T) new ResetPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.resetPasswordModel());

          case 68: // cn.talrira.emp.mvvm.ui.viewmodel.ScanViewModel 
          // Application plus a config-only model.
          return (T) new ScanViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.scanModel());

          case 69: // com.zennotec.im.viewmodel.SearchChatMsgAllViewModel 
          // Uses ChatMsgAllSearchModel, like case 72.
          return (T) new SearchChatMsgAllViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.chatMsgAllSearchModel());

          case 70: // com.zennotec.im.viewmodel.SearchChildFileViewModel 
          // Application plus a config-only model.
          return (T) new SearchChildFileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.chatMsgFileSearchModel());

          case 71: // com.zennotec.im.viewmodel.SearchChildImgViewModel 
          // Application plus a config-only model.
          return (T) new SearchChildImgViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.chatMsgImgSearchModel());

          case 72: // com.zennotec.im.viewmodel.SearchChildMsgViewModel 
          // Built on ChatMsgAllSearchModel rather than a message-specific model.
          return (T) new SearchChildMsgViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.chatMsgAllSearchModel());

          case 73: // cn.talrira.emp.contacts.viewmodel.SearchSubscribeViewModel 
          // Application plus a config-only model.
          return (T) new SearchSubscribeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.searchSubscribeModel());

          case 74: // cn.talrira.emp.contacts.viewmodel.SearchViewModel 
          // Application plus a config-only model.
          return (T) new SearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.searchModel());

          case 75: // cn.talrira.emp.contacts.viewmodel.SelectedViewModel 
          // Application plus a config-only model.
          return (T) new SelectedViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.selectedModel());

          case 76: // cn.talrira.emp.more.viewmodel.SettingsViewModel 
          // Saved state comes third here, after the model, unlike the other saved-state cases.
          // Argument order must match the constructor.
          return (T) new SettingsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.settingsModel(), viewModelCImpl.savedStateHandle);

          case 77: // cn.talrira.emp.more.viewmodel.SignatureViewModel 
          // Application plus a config-only model.
          return (T) new SignatureViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.signatureModel());

          case 78: // cn.talrira.emp.splash.viewmodel.SplashViewModel 
          // Application plus a SplashModel.
          return (T) new SplashViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.splashModel());

          case 79: // cn.talrira.emp.contacts.viewmodel.StarContactsViewModel 
          // Application plus a config-only model.
          return (T) new StarContactsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.starContactsModel());

          case 80: // cn.talrira.emp.more.viewmodel.ThemeViewModel 
          // Application plus a config-only model.
          return (T) new ThemeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.themeModel());

          case 81: // cn.talrira.emp.more.viewmodel.UpdateViewModel 
          // Application plus a config-only model.
          return (T) new UpdateViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.updateModel());

          case 82: // cn.talrira.emp.contacts.viewmodel.UserHeadViewModel 
          // Application plus a config-only model.
          return (T) new UserHeadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userHeadModel());

          case 83: // cn.talrira.emp.contacts.viewmodel.UserNodeViewModel 
          // Application plus a config-only model.
          return (T) new UserNodeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.userNodeModel());

          case 84: // cn.talrira.emp.login.viewmodel.VerifyDeviceViewModel 
          // Saved state is second.
          return (T) new VerifyDeviceViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.verifyDeviceModel());

          case 85: // cn.talrira.emp.more.viewmodel.VersionsDetailViewModel 
          // Application plus a config-only model.
          return (T) new VersionsDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.versionsDetailModel());

          case 86: // cn.talrira.emp.more.viewmodel.VersionsViewModel 
          // Application plus a config-only model.
          return (T) new VersionsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.versionsModel());

          case 87: // cn.talrira.emp.micro.viewmodel.WebViewModel 
          // Saved state is second, followed by a WebModel.
          return (T) new WebViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.savedStateHandle, viewModelCImpl.webModel());

          case 88: // cn.talrira.emp.splash.viewmodel.WelcomePaperItemViewModel 
          // Built with new on a SplashModel, then given LoginService.
          return (T) viewModelCImpl.injectWelcomePaperItemViewModel(new WelcomePaperItemViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.splashModel()));

          case 89: // cn.talrira.emp.splash.viewmodel.WelcomeViewModel 
          // Built with new, then given LoginService.
          return (T) viewModelCImpl.injectWelcomeViewModel(new WelcomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.welcomeModel()));

          case 90: // cn.talrira.emp.work.viewmodel.WorkViewModel 
          // Its model carries the work AppDao and a new CommonAppDao.
          return (T) new WorkViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), viewModelCImpl.workModel());

          // Reached only for an id outside 0 to 90. The AssertionError carries the bad id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Holds only the parent references. It declares no bindings of its own, so a view inside a
   * fragment resolves everything through its parents.
   */
  private static final class ViewWithFragmentCImpl extends MainApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self-reference kept in the same pattern as the other component implementations.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * The View argument is accepted but not stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Hilt's view model factory uses this builder for each view model it creates, through
   * ActivityCImpl's getHiltInternalFactoryFactory. The retained and singleton parents are fixed;
   * the handle is supplied per request.
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Null until savedStateHandle() is called; build requires it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(
        SavedStateHandle handle) {
      // A null handle is rejected here with NullPointerException.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // Throws IllegalStateException when no handle was set, so every ViewModelCImpl has one.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      // Each build makes a new component with its own 91 providers.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  /**
   * View component without a fragment parent. It keeps the activity chain and has no bindings of
   * its own.
   */
  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    /**
     * The View argument is not kept.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builder for plain views, made by ActivityCImpl.viewComponentBuilder.
   */
  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Must be set through view() before build.
     */
    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // Rejects null at once.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // Throws IllegalStateException if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * The root component, holding application-wide cached bindings. Each provider field is set once
   * in initialize, and every scoped binding is wrapped in DoubleCheck, so its first get builds the
   * object and later gets return the same one. Child components read these fields directly.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    /**
     * Source of the Application and Context used by most bindings. Builder.build requires it.
     */
    private final ApplicationContextModule applicationContextModule;

    private final HoconConfigModule hoconConfigModule;

    private final LoginModule loginModule;

    /**
     * The work-package DaoModule. The numbering differs from the Builder: here daoModule is work,
     * daoModule2 is more and daoModule3 is contacts.
     */
    private final DaoModule daoModule;

    private final ServiceModule serviceModule;

    /**
     * The more-package DaoModule, used by switch cases 8 to 10 and 18 to 22.
     */
    private final cn.talrira.emp.more.hilt.DaoModule daoModule2;

    /**
     * The contacts-package DaoModule, used by switch cases 12 to 14.
     */
    private final cn.talrira.emp.contacts.hilt.DaoModule daoModule3;

    /**
     * Self-reference passed to SwitchingProvider so its get can read the fields below.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Cached ContactDao, exposed through contactDao() and given to LoadingViewModel.
     */
    private Provider<ContactDao> contactDaoProvider;

    private Provider<ThirdHttpApi> provideThirdHttpApiProvider;

    /**
     * Cached interface binding over thirdDownloadServiceImplProvider; getThirdDownloadService
     * reads it.
     */
    private Provider<ThirdDownloadService> bindThirdDownloadServiceProvider;

    /**
     * The shared repository that every model in the view model component is constructed over.
     */
    private Provider<DataRepository> dataRepositoryProvider;

    /**
     * The IConfig set into nearly every model by the base model injector.
     */
    private Provider<IConfig> provideConfigProvider;

    private Provider<LoginDao> provideLoginDaoProvider;

    /**
     * The work-package AppDao; provideAppDaoProvider2 holds the more-package type of the same
     * simple name.
     */
    private Provider<AppDao> provideAppDaoProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    private Provider<cn.talrira.emp.more.dao.AppDao> provideAppDaoProvider2;

    private Provider<DeviceDao> provideDeviceDaoProvider;

    private Provider<UserInfoDao> provideUserInfoDaoProvider;

    private Provider<FingerprintService> provideFingerprintServiceProvider;

    private Provider<ShortcutDao> provideShortcutDaoProvider;

    private Provider<FavoriteUserDao> provideFavoriteUserDaoProvider;

    private Provider<UserNodeDao> provideUserNodeDaoProvider;

    private Provider<ImageService> provideImageServiceProvider;

    /**
     * Uncached. Each get builds and injects a new MoreApiImpl; bindMoreApiProvider is the cached
     * wrapper that callers read.
     */
    private Provider<MoreApiImpl> moreApiImplProvider;

    /**
     * Cached MoreApi that EditMobileModel receives.
     */
    private Provider<MoreApi> bindMoreApiProvider;

    private Provider<ThirdDownloadServiceImpl> thirdDownloadServiceImplProvider;

    private Provider<EnterpriseDao> provideEnterpriseDaoProvider;

    private Provider<FavoriteDao> provideFavoriteDaoProvider;

    private Provider<FeedbackDao> provideFeedbackDaoProvider;

    private Provider<FontSizeDao> provideFontSizeDaoProvider;

    private Provider<LanguageDao> provideLanguageDaoProvider;

    private Provider<AppStoreDao> provideAppStoreDaoProvider;

    /**
     * Parameters arrive in the order Builder.build passes them: context, contacts DAO module, more
     * DAO module, work DAO module, HOCON config, login and service modules.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        cn.talrira.emp.contacts.hilt.DaoModule contactsDaoModuleParam,
        cn.talrira.emp.more.hilt.DaoModule moreDaoModuleParam, DaoModule workDaoModuleParam,
        HoconConfigModule hoconConfigModuleParam, LoginModule loginModuleParam,
        ServiceModule serviceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.hoconConfigModule = hoconConfigModuleParam;
      this.loginModule = loginModuleParam;
      // The work module lands in daoModule, matching the field naming above rather than the
      // Builder's.
      this.daoModule = workDaoModuleParam;
      this.serviceModule = serviceModuleParam;
      this.daoModule2 = moreDaoModuleParam;
      this.daoModule3 = contactsDaoModuleParam;
      // Providers are wired only after every module field is set, because switch cases read those
      // fields when get runs.
      initialize(applicationContextModuleParam, contactsDaoModuleParam, moreDaoModuleParam, workDaoModuleParam, hoconConfigModuleParam, loginModuleParam, serviceModuleParam);
    }

    /**
     * The order of assignments does not affect correctness. SwitchingProvider reads the fields
     * only in get, and nothing calls get during initialize.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final cn.talrira.emp.contacts.hilt.DaoModule contactsDaoModuleParam,
        final cn.talrira.emp.more.hilt.DaoModule moreDaoModuleParam,
        final DaoModule workDaoModuleParam, final HoconConfigModule hoconConfigModuleParam,
        final LoginModule loginModuleParam, final ServiceModule serviceModuleParam) {
      // DoubleCheck memoizes, so although case 0 calls new ContactDao, only one ContactDao is ever
      // made.
      this.contactDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContactDao>(singletonCImpl, 0));
      this.provideThirdHttpApiProvider = DoubleCheck.provider(new SwitchingProvider<ThirdHttpApi>(singletonCImpl, 2));
      // Stays unwrapped. Caching happens in the next binding, so both names resolve to the same
      // cached service.
      this.thirdDownloadServiceImplProvider = new SwitchingProvider<ThirdDownloadServiceImpl>(singletonCImpl, 1);
      // The raw cast lets a provider of the implementation class serve as a provider of the
      // ThirdDownloadService interface.
      this.bindThirdDownloadServiceProvider = DoubleCheck.provider((Provider) thirdDownloadServiceImplProvider);
      this.dataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<DataRepository>(singletonCImpl, 3));
      this.provideConfigProvider = DoubleCheck.provider(new SwitchingProvider<IConfig>(singletonCImpl, 4));
      this.provideLoginDaoProvider = DoubleCheck.provider(new SwitchingProvider<LoginDao>(singletonCImpl, 5));
      this.provideAppDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppDao>(singletonCImpl, 6));
      this.provideLoginServiceProvider = DoubleCheck.provider(new SwitchingProvider<LoginService>(singletonCImpl, 7));
      this.provideAppDaoProvider2 = DoubleCheck.provider(new SwitchingProvider<cn.talrira.emp.more.dao.AppDao>(singletonCImpl, 8));
      this.provideDeviceDaoProvider = DoubleCheck.provider(new SwitchingProvider<DeviceDao>(singletonCImpl, 9));
      this.provideUserInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoDao>(singletonCImpl, 10));
      this.provideFingerprintServiceProvider = DoubleCheck.provider(new SwitchingProvider<FingerprintService>(singletonCImpl, 11));
      this.provideShortcutDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShortcutDao>(singletonCImpl, 12));
      this.provideFavoriteUserDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteUserDao>(singletonCImpl, 13));
      this.provideUserNodeDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserNodeDao>(singletonCImpl, 14));
      this.provideImageServiceProvider = DoubleCheck.provider(new SwitchingProvider<ImageService>(singletonCImpl, 15));
      // Like the download service, the implementation provider stays uncached and is wrapped by
      // the interface binding below.
      this.moreApiImplProvider = new SwitchingProvider<MoreApiImpl>(singletonCImpl, 16);
      // The raw cast binds MoreApiImpl as MoreApi, with one cached instance behind it.
      this.bindMoreApiProvider = DoubleCheck.provider((Provider) moreApiImplProvider);
      this.provideEnterpriseDaoProvider = DoubleCheck.provider(new SwitchingProvider<EnterpriseDao>(singletonCImpl, 17));
      this.provideFavoriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(singletonCImpl, 18));
      this.provideFeedbackDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackDao>(singletonCImpl, 19));
      this.provideFontSizeDaoProvider = DoubleCheck.provider(new SwitchingProvider<FontSizeDao>(singletonCImpl, 20));
      this.provideLanguageDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(singletonCImpl, 21));
      this.provideAppStoreDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppStoreDao>(singletonCImpl, 22));
    }

    /**
     * Called with the application instance; it forwards to the private injector, which sets the
     * worker factory.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // An empty set, so this component contributes no value for that flag.
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call gives a new retained-component builder bound to this singleton.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call gives a new service-component builder.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Returns the one cached ContactDao.
     */
    @Override
    public ContactDao contactDao() {
      return contactDaoProvider.get();
    }

    /**
     * Resolved through the cached interface binding, so repeated calls share one
     * ThirdDownloadServiceImpl.
     */
    @Override
    public ThirdDownloadService getThirdDownloadService() {
      return bindThirdDownloadServiceProvider.get();
    }

    /**
     * Uncached: each call makes a new GestureUnlockModel over the shared repository and injects
     * config and LoginDao. The LockModel and GestureUnlockViewModel paths both use it.
     */
    @Override
    public GestureUnlockModel getGestureUnlockModel() {
      return injectGestureUnlockModel(GestureUnlockModel_Factory.newInstance(dataRepositoryProvider.get()));
    }

    /**
     * No provider is involved: each call returns a new ImDao.
     */
    @Override
    public ImDao imDao() {
      return new ImDao();
    }

    /**
     * Returns the cached work-package AppDao.
     */
    @Override
    public AppDao appDao() {
      return provideAppDaoProvider.get();
    }

    /**
     * The repository receives the Application after DataRepository_Factory constructs it with no
     * arguments.
     */
    private DataRepository injectDataRepository(DataRepository instance) {
      DataRepository_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      return instance;
    }

    /**
     * Same two steps as the other unlock-model injectors: config, then LoginDao.
     */
    private GestureUnlockModel injectGestureUnlockModel(GestureUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Sets the WorkManager worker factory on the application instance.
     */
    private MainApplication injectMainApplication2(MainApplication instance) {
      BaseApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    /**
     * Built from an empty map, so no worker classes are registered through this factory. A new
     * factory is made on each injection.
     */
    private HiltWorkerFactory hiltWorkerFactory() {
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    /**
     * Gives the API implementation the shared UserInfoDao; runs once, under the
     * DoubleCheck-wrapped MoreApi binding.
     */
    private MoreApiImpl injectMoreApiImpl(MoreApiImpl instance) {
      MoreApiImpl_MembersInjector.injectUserInfoDao(instance, provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * Builds singleton-scoped objects by id 0 to 22. Every id used here sits behind a DoubleCheck,
     * either directly or through an interface binding, so each case runs at most once per
     * component.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // An unknown id falls through to the default branch and throws.
        switch (id) {
          case 0: // cn.talrira.emp.contacts.dao.ContactDao 
          // A plain constructor with no module.
          return (T) new ContactDao();

          case 1: // cn.talrira.emp.jsapi.download.service.ThirdDownloadServiceImpl 
          // Reads the cached ThirdHttpApi, so the service and any other user share one API object.
          return (T) new ThirdDownloadServiceImpl(singletonCImpl.provideThirdHttpApiProvider.get());

          case 2: // cn.talrira.emp.jsapi.download.http.ThirdHttpApi 
          // A static module method needs no module instance, which is why CommonProvideModule is
          // not stored.
          return (T) CommonProvideModule_ProvideThirdHttpApiFactory.provideThirdHttpApi();

          case 3: // cn.talrira.emp.mvvm.repository.DataRepository 
          // Constructed with no arguments, then the Application is member-injected.
          return (T) singletonCImpl.injectDataRepository(DataRepository_Factory.newInstance());

          case 4: // cn.talrira.emp.mvvm.base.IConfig 
          // Needs both the HOCON module instance and the application Context.
          return (T) HoconConfigModule_ProvideConfigFactory.provideConfig(singletonCImpl.hoconConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // cn.talrira.emp.login.dao.LoginDao 
          // Comes from the LoginModule instance the Builder supplied or created by default.
          return (T) LoginModule_ProvideLoginDaoFactory.provideLoginDao(singletonCImpl.loginModule);

          case 6: // cn.talrira.emp.work.dao.AppDao 
          // Uses daoModule, the work-package module.
          return (T) DaoModule_ProvideAppDaoFactory.provideAppDao(singletonCImpl.daoModule);

          case 7: // cn.talrira.emp.service.component.LoginService 
          // ServiceModule also backs cases 11 and 15.
          return (T) ServiceModule_ProvideLoginServiceFactory.provideLoginService(singletonCImpl.serviceModule);

          case 8: // cn.talrira.emp.more.dao.AppDao 
          // Fully qualified, because the work and more packages both declare a
          // DaoModule_ProvideAppDaoFactory.
          return (T) cn.talrira.emp.more.hilt.DaoModule_ProvideAppDaoFactory.provideAppDao(singletonCImpl.daoModule2);

          case 9: // cn.talrira.emp.more.dao.DeviceDao 
          // From daoModule2, the more-package module.
          return (T) DaoModule_ProvideDeviceDaoFactory.provideDeviceDao(singletonCImpl.daoModule2);

          case 10: // cn.talrira.emp.more.dao.UserInfoDao 
          // The cached UserInfoDao shared by MoreApiImpl and several models.
          return (T) DaoModule_ProvideUserInfoDaoFactory.provideUserInfoDao(singletonCImpl.daoModule2);

          case 11: // cn.talrira.emp.service.common.FingerprintService 
          // Cached FingerprintService for the account, fingerprint settings and fingerprint unlock
          // view models.
          return (T) ServiceModule_ProvideFingerprintServiceFactory.provideFingerprintService(singletonCImpl.serviceModule);

          case 12: // cn.talrira.emp.contacts.dao.ShortcutDao 
          // Uses daoModule3, the contacts module.
          return (T) DaoModule_ProvideShortcutDaoFactory.provideShortcutDao(singletonCImpl.daoModule3);

          case 13: // cn.talrira.emp.contacts.dao.FavoriteUserDao 
          // Contacts module, favourite users.
          return (T) DaoModule_ProvideFavoriteUserDaoFactory.provideFavoriteUserDao(singletonCImpl.daoModule3);

          case 14: // cn.talrira.emp.contacts.dao.UserNodeDao 
          // Contacts module, user nodes.
          return (T) DaoModule_ProvideUserNodeDaoFactory.provideUserNodeDao(singletonCImpl.daoModule3);

          case 15: // cn.talrira.emp.service.common.ImageService 
          // Only EditHeadViewModel receives this cached service.
          return (T) ServiceModule_ProvideImageServiceFactory.provideImageService(singletonCImpl.serviceModule);

          case 16: // cn.talrira.emp.more.data.api.MoreApiImpl 
          // No-argument factory followed by UserInfoDao injection.
          return (T) singletonCImpl.injectMoreApiImpl(MoreApiImpl_Factory.newInstance());

          case 17: // cn.talrira.emp.login.dao.EnterpriseDao 
          // The second LoginModule binding, alongside LoginDao.
          return (T) LoginModule_ProvideEnterpriseDaoFactory.provideEnterpriseDao(singletonCImpl.loginModule);

          case 18: // cn.talrira.emp.more.dao.FavoriteDao 
          // More-package module.
          return (T) DaoModule_ProvideFavoriteDaoFactory.provideFavoriteDao(singletonCImpl.daoModule2);

          case 19: // cn.talrira.emp.more.dao.FeedbackDao 
          // More-package module.
          return (T) DaoModule_ProvideFeedbackDaoFactory.provideFeedbackDao(singletonCImpl.daoModule2);

          case 20: // cn.talrira.emp.more.dao.FontSizeDao 
          // More-package module.
          return (T) DaoModule_ProvideFontSizeDaoFactory.provideFontSizeDao(singletonCImpl.daoModule2);

          case 21: // cn.talrira.emp.more.dao.LanguageDao 
          // More-package module.
          return (T) DaoModule_ProvideLanguageDaoFactory.provideLanguageDao(singletonCImpl.daoModule2);

          case 22: // cn.talrira.emp.more.dao.AppStoreDao 
          // The highest id; matches the last assignment in initialize.
          return (T) DaoModule_ProvideAppStoreDaoFactory.provideAppStoreDao(singletonCImpl.daoModule2);

          // Fires only for an id that initialize never assigns.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component with no bindings of its own. It keeps only the singleton reference; the
   * Service argument is not stored.
   */
  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  /**
   * Made by SingletonCImpl.serviceComponentBuilder; the service must be set before build.
   */
  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null services are rejected immediately.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // Throws IllegalStateException when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-fragment component. Most inject methods are empty because those fragments have no fields
   * to inject; only LoginCheckFragment and PermissionFragment receive anything.
   */
  private static final class FragmentCImpl extends MainApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Delegates to the activity, so fragments share the activity's view model key set and factory
     * wiring.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * The fragment passes itself as the innermost parent for views it hosts.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Forwards to the private injector, which sets the cached LoginDao.
     */
    @Override
    public void injectLoginCheckFragment(LoginCheckFragment loginCheckFragment) {
      injectLoginCheckFragment2(loginCheckFragment);
    }

    /**
     * Forwards to the private injector, which sets the cached LoginService.
     */
    @Override
    public void injectPermissionFragment(PermissionFragment permissionFragment) {
      injectPermissionFragment2(permissionFragment);
    }

    /**
     * Empty body: nothing is set on this fragment type. Its view models come through the Hilt
     * factory instead.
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

    /**
     * Left empty like most fragment injectors; ContactsViewModel is obtained through the view
     * model map.
     */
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

    /**
     * Empty; LockGuideViewModel (id 46) supplies this screen's LockModel.
     */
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

    /**
     * Empty; the last of the no-op fragment injectors.
     */
    @Override
    public void injectWorkFragment(WorkFragment workFragment) {
    }

    /**
     * Returns the same instance after setting the shared LoginDao, the same DAO used by login
     * models.
     */
    private LoginCheckFragment injectLoginCheckFragment2(LoginCheckFragment instance) {
      LoginCheckFragment_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Sets the shared LoginService on the fragment.
     */
    private PermissionFragment injectPermissionFragment2(PermissionFragment instance) {
      PermissionFragment_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }
  }

  /**
   * Collects module instances for the singleton component. Only the application context module is
   * required; build creates the others with their default constructors. Setting a module twice
   * replaces the earlier one.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    /**
     * The contacts DaoModule; SingletonCImpl stores it as daoModule3.
     */
    private cn.talrira.emp.contacts.hilt.DaoModule daoModule;

    private cn.talrira.emp.more.hilt.DaoModule daoModule2;

    /**
     * The work DaoModule; SingletonCImpl stores it as daoModule.
     */
    private cn.talrira.emp.work.hilt.DaoModule daoModule3;

    private HoconConfigModule hoconConfigModule;

    private LoginModule loginModule;

    private ServiceModule serviceModule;

    private Builder() {
    }

    /**
     * The one module build insists on. A null argument throws NullPointerException here.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * The argument is null-checked and then dropped; the component holds no CardMsgModule state.
     */
    @Deprecated
    public Builder cardMsgModule(CardMsgModule cardMsgModule) {
      Preconditions.checkNotNull(cardMsgModule);
      return this;
    }

    /**
     * The three daoModule overloads are told apart by parameter type; each fills a different
     * field.
     */
    public Builder daoModule(cn.talrira.emp.contacts.hilt.DaoModule daoModule) {
      this.daoModule = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Fills daoModule2, the more-package module.
     */
    public Builder daoModule(cn.talrira.emp.more.hilt.DaoModule daoModule) {
      this.daoModule2 = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Fills daoModule3, the work-package module.
     */
    public Builder daoModule(cn.talrira.emp.work.hilt.DaoModule daoModule) {
      this.daoModule3 = Preconditions.checkNotNull(daoModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder happModule(HappModule happModule) {
      Preconditions.checkNotNull(happModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_CommonProvideModule(
        HiltWrapper_CommonProvideModule hiltWrapper_CommonProvideModule) {
      Preconditions.checkNotNull(hiltWrapper_CommonProvideModule);
      return this;
    }

    /**
     * Null-checked only. The module's provider method is called statically in case 2, so no
     * instance is needed.
     */
    @Deprecated
    public Builder commonProvideModule(CommonProvideModule commonProvideModule) {
      Preconditions.checkNotNull(commonProvideModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_ConnectivityModule(
        HiltWrapper_ConnectivityModule hiltWrapper_ConnectivityModule) {
      Preconditions.checkNotNull(hiltWrapper_ConnectivityModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_DataServiceModule(
        HiltWrapper_DataServiceModule hiltWrapper_DataServiceModule) {
      Preconditions.checkNotNull(hiltWrapper_DataServiceModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_DownloadFileModule(
        HiltWrapper_DownloadFileModule hiltWrapper_DownloadFileModule) {
      Preconditions.checkNotNull(hiltWrapper_DownloadFileModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_RepositoryModule(
        HiltWrapper_RepositoryModule hiltWrapper_RepositoryModule) {
      Preconditions.checkNotNull(hiltWrapper_RepositoryModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * Overrides the default HOCON module whose provider builds IConfig.
     */
    public Builder hoconConfigModule(HoconConfigModule hoconConfigModule) {
      this.hoconConfigModule = Preconditions.checkNotNull(hoconConfigModule);
      return this;
    }

    /**
     * Overrides the default LoginModule used for LoginDao and EnterpriseDao.
     */
    public Builder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    /**
     * Checks for null and keeps nothing.
     */
    @Deprecated
    public Builder modelModule(ModelModule modelModule) {
      Preconditions.checkNotNull(modelModule);
      return this;
    }

    /**
     * Overrides the default ServiceModule behind the login, fingerprint and image services.
     */
    public Builder serviceModule(ServiceModule serviceModule) {
      this.serviceModule = Preconditions.checkNotNull(serviceModule);
      return this;
    }

    /**
     * Can be called more than once. Each call builds a new SingletonCImpl, but default modules
     * created on the first call stay in the builder and are reused.
     */
    public MainApplication_HiltComponents.SingletonC build() {
      // Throws IllegalStateException if applicationContextModule was never set, before any
      // defaults are filled in.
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
      // Hands over the modules in the constructor's order. The contacts, more and work DAO modules
      // go in that sequence into their differently numbered fields.
      return new SingletonCImpl(applicationContextModule, daoModule, daoModule2, daoModule3, hoconConfigModule, loginModule, serviceModule);
    }
  }

  /**
   * Needs nothing but the singleton, so build always succeeds.
   */
  private static final class ActivityRetainedCBuilder implements MainApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public MainApplication_HiltComponents.ActivityRetainedC build() {
      // Each build makes a new retained component with its own lifecycle provider.
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Made by ActivityCImpl.fragmentComponentBuilder with the activity chain fixed; the Fragment is
   * supplied later.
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
      // Null fragments are rejected at once.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException if fragment() was skipped.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Per-activity component. It injects the unlock, splash and welcome screens, supplies the view
   * model key set and factory, and makes fragment, view and view model builders. Most activity
   * inject methods are empty.
   */
  private static final class ActivityCImpl extends MainApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The Activity argument is not stored.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

    }

    /**
     * Forwards to a private injector that sets a new LockRetryTimesBoundaryUseCase.
     */
    @Override
    public void injectCaCertUnlockActivity(CaCertUnlockActivity caCertUnlockActivity) {
      injectCaCertUnlockActivity2(caCertUnlockActivity);
    }

    /**
     * Forwards to the LockActivityBase-path injector.
     */
    @Override
    public void injectCodeUnlockActivity(CodeUnlockActivity codeUnlockActivity) {
      injectCodeUnlockActivity2(codeUnlockActivity);
    }

    /**
     * Same construction as the ViewModelCImpl copy: only the cached LoginDao.
     */
    private UserLoginModel userLoginModel() {
      return new UserLoginModel(singletonCImpl.provideLoginDaoProvider.get());
    }

    /**
     * Builds the model and injects it through this component's own injector copy.
     */
    private FingerprintUnlockModel fingerprintUnlockModel() {
      return injectFingerprintUnlockModel(FingerprintUnlockModel_Factory.newInstance(singletonCImpl.dataRepositoryProvider.get()));
    }

    /**
     * A new LockModel per call, with new gesture and fingerprint models and the shared LoginDao.
     */
    private LockModel lockModel() {
      return new LockModel(singletonCImpl.provideLoginDaoProvider.get(), singletonCImpl.getGestureUnlockModel(), fingerprintUnlockModel());
    }

    /**
     * Uses the UnlockActivityBase injector.
     */
    @Override
    public void injectFingerprintUnlockActivity(FingerprintUnlockActivity arg0) {
      injectFingerprintUnlockActivity2(arg0);
    }

    /**
     * Uses the LockActivityBase injector, like code unlock.
     */
    @Override
    public void injectGestureUnlockActivity(GestureUnlockActivity arg0) {
      injectGestureUnlockActivity2(arg0);
    }

    /**
     * Uses the UnlockActivityBase injector.
     */
    @Override
    public void injectPasswordUnlockActivity(PasswordUnlockActivity arg0) {
      injectPasswordUnlockActivity2(arg0);
    }

    /**
     * Uncached: each call gives a separate use case with its own LockModel.
     */
    @Override
    public LockGuideUseCase getLockGuideUseCase() {
      return new LockGuideUseCase(userLoginModel(), lockModel());
    }

    /**
     * Sets the cached LoginService on the splash screen.
     */
    @Override
    public void injectSplashActivity(SplashActivity arg0) {
      injectSplashActivity2(arg0);
    }

    /**
     * Sets the cached LoginService on the welcome screen.
     */
    @Override
    public void injectWelcomeActivity(WelcomeActivity arg0) {
      injectWelcomeActivity2(arg0);
    }

    /**
     * Built anew on each call.
     */
    @Override
    public Set<String> getViewModelKeys() {
      // Holds one key from each of the 91 KeyModule provide calls, in the same alphabetical order
      // as the map. ImmutableSet.of drops duplicates, so a repeated key would shrink the set
      // silently.
      return ImmutableSet.<String>of(AboutViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountSecurityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppStoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppsManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AppsSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindDeviceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BindDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CaCertUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChattingReadItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CodeUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsSelectionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomAppsManageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupAddViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupNameViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CustomGroupViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepartmentDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DepartmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditCaPinViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditEmailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditGestureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditHeadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditMobileWithoutCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditPhoneViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EnterpriseConfigViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExtensionManagerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FastLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FavoriteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileReceivedDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FileReceivedDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FingerprintSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FingerprintUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FontSizeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ForgetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FrequentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GeneralViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GestureSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GestureUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LanguageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoadingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockGuideActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LockGuideViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginCheckViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginLogDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginLogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MoreViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PCScanLoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PasswordUnlockViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PermissionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacySettingsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PrivacySettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PublicSignViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadDetailListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReadDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordVideoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RenameDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ScanViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChatMsgAllViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildFileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildImgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchChildMsgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchSubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelectedViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SettingsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SignatureViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StarContactsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ThemeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UpdateViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserHeadViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UserNodeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VerifyDeviceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionsDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), VersionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomePaperItemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WorkViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Also called by FragmentCImpl, so fragments and their activity share this wiring.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Combines the Application, the key set and a new ViewModelCBuilder; that builder later gets
      // a SavedStateHandle for each view model the factory creates.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Empty: VerifyDeviceActivity gets no fields here. Its view model (id 84) comes through the
     * map.
     */
    @Override
    public void injectVerifyDeviceActivity(VerifyDeviceActivity verifyDeviceActivity) {

    }

    /**
     * A new builder per call, bound to this activity's singleton and retained parents.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The activity passes itself as the fragment's parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Plain views get the activity chain without a fragment.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty, like most activity injectors that follow; these activities take nothing by member
     * injection.
     */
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

    /**
     * Empty. HomeActivity's view model comes through the map, with saved state, as id 42.
     */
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

    /**
     * Empty. The login screen's dependencies all flow through LoginViewModel (id 50).
     */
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

    /**
     * Empty; the last no-op activity injector.
     */
    @Override
    public void injectWebPreviewActivity(WebPreviewActivity webPreviewActivity) {

    }

    /**
     * CaCert, fingerprint and password unlock use the UnlockActivityBase injector. A new boundary
     * use case is created per activity.
     */
    private CaCertUnlockActivity injectCaCertUnlockActivity2(CaCertUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * Code and gesture unlock use the LockActivityBase injector instead; the use case type is the
     * same.
     */
    private CodeUnlockActivity injectCodeUnlockActivity2(CodeUnlockActivity instance) {
      LockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * Each injection creates a new LockRetryTimesBoundaryUseCase.
     */
    private FingerprintUnlockActivity injectFingerprintUnlockActivity2(
        FingerprintUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * The LockActivityBase path, like code unlock.
     */
    private GestureUnlockActivity injectGestureUnlockActivity2(GestureUnlockActivity instance) {
      LockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * The UnlockActivityBase path.
     */
    private PasswordUnlockActivity injectPasswordUnlockActivity2(PasswordUnlockActivity instance) {
      UnlockActivityBase_MembersInjector.injectLockRetryTimesBoundaryUseCase(instance, new LockRetryTimesBoundaryUseCase());
      return instance;
    }

    /**
     * The same steps as ViewModelCImpl's injector: config, then the shared LoginDao.
     */
    private FingerprintUnlockModel injectFingerprintUnlockModel(FingerprintUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, singletonCImpl.provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, singletonCImpl.provideLoginDaoProvider.get());
      return instance;
    }

    /**
     * Returns the splash activity with the cached LoginService set.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      SplashActivity_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }

    /**
     * Returns the welcome activity with the cached LoginService set.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectLoginService(instance, singletonCImpl.provideLoginServiceProvider.get());
      return instance;
    }
  }

  /**
   * Lives across configuration changes of one activity. Its only binding is the
   * ActivityRetainedLifecycle, cached per retained component.
   */
  private static final class ActivityRetainedCImpl extends MainApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Memoized, so one retained component always returns the same lifecycle object.
     */
    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      // Runs after the singleton reference is set, although nothing is built until
      // getActivityRetainedLifecycle is called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The DoubleCheck wrapper gives the per-component caching; the switching provider builds a
      // new lifecycle on its first get.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * A new activity builder per call. Each activity component made from it shares this retained
     * parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, created on first use.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Switch with a single case, id 0, for the lifecycle object.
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
        // Any id other than 0 hits the default branch.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // A no-argument factory call. DoubleCheck keeps the result for this retained component.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          // Throws with the unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Made by ActivityRetainedCImpl.activityComponentBuilder; the activity must be supplied before
   * build.
   */
  private static final class ActivityCBuilder implements MainApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null activities are rejected immediately.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ActivityC build() {
      // Throws IllegalStateException if activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // Each build makes a new ActivityCImpl sharing the retained and singleton parents.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

}
