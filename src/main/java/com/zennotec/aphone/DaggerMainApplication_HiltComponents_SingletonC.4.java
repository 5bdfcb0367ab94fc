package com.zennotec.aphone;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.SavedStateHandle;
import cn.talrira.emp.contacts.dao.ContactDao;
import cn.talrira.emp.contacts.dao.FavoriteUserDao;
import cn.talrira.emp.contacts.dao.ShortcutDao;
import cn.talrira.emp.contacts.dao.UserNodeDao;
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideFavoriteUserDaoFactory;
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideShortcutDaoFactory;
import cn.talrira.emp.contacts.hilt.DaoModule_ProvideUserNodeDaoFactory;
import cn.talrira.emp.jsapi.download.hiltmodule.CommonProvideModule_ProvideThirdHttpApiFactory;
import cn.talrira.emp.jsapi.download.http.ThirdHttpApi;
import cn.talrira.emp.jsapi.download.service.ThirdDownloadService;
import cn.talrira.emp.jsapi.download.service.ThirdDownloadServiceImpl;
import cn.talrira.emp.login.dao.EnterpriseDao;
import cn.talrira.emp.login.dao.LoginDao;
import cn.talrira.emp.login.fragment.LoginCheckFragment;
import cn.talrira.emp.login.hilt.LoginModule;
import cn.talrira.emp.login.hilt.LoginModule_ProvideEnterpriseDaoFactory;
import cn.talrira.emp.login.hilt.LoginModule_ProvideLoginDaoFactory;
import cn.talrira.emp.login.model.GestureUnlockModel;
import cn.talrira.emp.login.model.GestureUnlockModel_Factory;
import cn.talrira.emp.login.model.UnlockBaseModel_MembersInjector;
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
import cn.talrira.emp.more.fragment.PermissionFragment;
import cn.talrira.emp.more.hilt.DaoModule_ProvideAppStoreDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideDeviceDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFavoriteDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFeedbackDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideFontSizeDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideLanguageDaoFactory;
import cn.talrira.emp.more.hilt.DaoModule_ProvideUserInfoDaoFactory;
import cn.talrira.emp.mvvm.base.BaseModel_MembersInjector;
import cn.talrira.emp.mvvm.base.IConfig;
import cn.talrira.emp.mvvm.config.HoconConfigModule;
import cn.talrira.emp.mvvm.config.HoconConfigModule_ProvideConfigFactory;
import cn.talrira.emp.mvvm.config.ServiceModule;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideFingerprintServiceFactory;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideImageServiceFactory;
import cn.talrira.emp.mvvm.config.ServiceModule_ProvideLoginServiceFactory;
import cn.talrira.emp.mvvm.repository.DataRepository;
import cn.talrira.emp.mvvm.repository.DataRepository_Factory;
import cn.talrira.emp.mvvm.repository.DataRepository_MembersInjector;
import cn.talrira.emp.service.common.FingerprintService;
import cn.talrira.emp.service.common.ImageService;
import cn.talrira.emp.service.component.LoginService;
import cn.talrira.emp.work.dao.AppDao;
import cn.talrira.emp.work.hilt.DaoModule;
import cn.talrira.emp.work.hilt.DaoModule_ProvideAppDaoFactory;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.zennotec.aphone.base.application.BaseApplication_MembersInjector;
import com.zennotec.im.dao.ImDao;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import java.util.Set;

import javax.inject.Provider;

public final class DaggerMainApplication_HiltComponents_SingletonC {

  /**
   * Builds the ViewModel component. A SavedStateHandle must be supplied before build().
   */
  private static final class ViewModelCBuilder implements MainApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(
        SavedStateHandle handle) {
      // Null is rejected here with a NullPointerException rather than deferred to build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewModelC build() {
      // This throws IllegalStateException if savedStateHandle() was never called.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
    }
  }

  private static final class ViewCImpl extends MainApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, passed to child builders so they can link back to this component.
     */
    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  private static final class ViewCBuilder implements MainApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ViewC build() {
      // This throws IllegalStateException if view() was never called on this builder.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component. Each binding wrapped in DoubleCheck here has exactly one instance
   * per SingletonCImpl.
   */
  private static final class SingletonCImpl extends MainApplication_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final HoconConfigModule hoconConfigModule;

    private final LoginModule loginModule;

    /**
     * daoModule is the work module, daoModule2 the more module and daoModule3 the contacts module.
     * The same DaoModule class name exists in all three packages, so the numbered names tell them
     * apart.
     */
    private final DaoModule daoModule;

    private final ServiceModule serviceModule;

    private final cn.talrira.emp.more.hilt.DaoModule daoModule2;

    private final cn.talrira.emp.contacts.hilt.DaoModule daoModule3;

    /**
     * Self reference handed to each SwitchingProvider and child builder as the parent component.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<ContactDao> contactDaoProvider;

    private Provider<ThirdHttpApi> provideThirdHttpApiProvider;

    private Provider<ThirdDownloadService> bindThirdDownloadServiceProvider;

    private Provider<DataRepository> dataRepositoryProvider;

    private Provider<IConfig> provideConfigProvider;

    private Provider<LoginDao> provideLoginDaoProvider;

    private Provider<AppDao> provideAppDaoProvider;

    private Provider<LoginService> provideLoginServiceProvider;

    /**
     * This AppDao is the one from the more package. provideAppDaoProvider above holds the work
     * package type.
     */
    private Provider<cn.talrira.emp.more.dao.AppDao> provideAppDaoProvider2;

    private Provider<DeviceDao> provideDeviceDaoProvider;

    private Provider<UserInfoDao> provideUserInfoDaoProvider;

    private Provider<FingerprintService> provideFingerprintServiceProvider;

    private Provider<ShortcutDao> provideShortcutDaoProvider;

    private Provider<FavoriteUserDao> provideFavoriteUserDaoProvider;

    private Provider<UserNodeDao> provideUserNodeDaoProvider;

    private Provider<ImageService> provideImageServiceProvider;

    private Provider<MoreApiImpl> moreApiImplProvider;

    private Provider<MoreApi> bindMoreApiProvider;

    private Provider<ThirdDownloadServiceImpl> thirdDownloadServiceImplProvider;

    private Provider<EnterpriseDao> provideEnterpriseDaoProvider;

    private Provider<FavoriteDao> provideFavoriteDaoProvider;

    private Provider<FeedbackDao> provideFeedbackDaoProvider;

    private Provider<FontSizeDao> provideFontSizeDaoProvider;

    private Provider<LanguageDao> provideLanguageDaoProvider;

    private Provider<AppStoreDao> provideAppStoreDaoProvider;

    /**
     * Modules are kept in fields because SwitchingProvider reads them lazily from this component
     * when a binding is first requested.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        cn.talrira.emp.contacts.hilt.DaoModule contactsDaoModuleParam,
        cn.talrira.emp.more.hilt.DaoModule moreDaoModuleParam, DaoModule workDaoModuleParam,
        HoconConfigModule hoconConfigModuleParam, LoginModule loginModuleParam,
        ServiceModule serviceModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.hoconConfigModule = hoconConfigModuleParam;
      this.loginModule = loginModuleParam;
      this.daoModule = workDaoModuleParam;
      this.serviceModule = serviceModuleParam;
      this.daoModule2 = moreDaoModuleParam;
      this.daoModule3 = contactsDaoModuleParam;
      initialize(applicationContextModuleParam, contactsDaoModuleParam, moreDaoModuleParam, workDaoModuleParam, hoconConfigModuleParam, loginModuleParam, serviceModuleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final cn.talrira.emp.contacts.hilt.DaoModule contactsDaoModuleParam,
        final cn.talrira.emp.more.hilt.DaoModule moreDaoModuleParam,
        final DaoModule workDaoModuleParam, final HoconConfigModule hoconConfigModuleParam,
        final LoginModule loginModuleParam, final ServiceModule serviceModuleParam) {
      // DoubleCheck.provider caches the first result, so each wrapped binding yields one instance
      // for the life of this component. Providers only record an id here. No object is built until
      // get(), so these assignments may run in any order.
      this.contactDaoProvider = DoubleCheck.provider(new SwitchingProvider<ContactDao>(singletonCImpl, 0));
      this.provideThirdHttpApiProvider = DoubleCheck.provider(new SwitchingProvider<ThirdHttpApi>(singletonCImpl, 2));
      this.thirdDownloadServiceImplProvider = new SwitchingProvider<ThirdDownloadServiceImpl>(singletonCImpl, 1);
      // The interface provider is memoized but the raw implementation provider on the line above
      // is not. A caller that takes thirdDownloadServiceImplProvider directly gets a new
      // ThirdDownloadServiceImpl on each get(), while ThirdDownloadService is one shared instance.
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
      this.moreApiImplProvider = new SwitchingProvider<MoreApiImpl>(singletonCImpl, 16);
      // Same split as for ThirdDownloadService. MoreApi is a single cached instance, but
      // moreApiImplProvider builds a fresh MoreApiImpl on every get().
      this.bindMoreApiProvider = DoubleCheck.provider((Provider) moreApiImplProvider);
      this.provideEnterpriseDaoProvider = DoubleCheck.provider(new SwitchingProvider<EnterpriseDao>(singletonCImpl, 17));
      this.provideFavoriteDaoProvider = DoubleCheck.provider(new SwitchingProvider<FavoriteDao>(singletonCImpl, 18));
      this.provideFeedbackDaoProvider = DoubleCheck.provider(new SwitchingProvider<FeedbackDao>(singletonCImpl, 19));
      this.provideFontSizeDaoProvider = DoubleCheck.provider(new SwitchingProvider<FontSizeDao>(singletonCImpl, 20));
      this.provideLanguageDaoProvider = DoubleCheck.provider(new SwitchingProvider<LanguageDao>(singletonCImpl, 21));
      this.provideAppStoreDaoProvider = DoubleCheck.provider(new SwitchingProvider<AppStoreDao>(singletonCImpl, 22));
    }

    @Override
    public void injectMainApplication(MainApplication mainApplication) {
      injectMainApplication2(mainApplication);
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // No value is contributed to this multibinding, so the flag takes Hilt's default.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public ContactDao contactDao() {
      return contactDaoProvider.get();
    }

    @Override
    public ThirdDownloadService getThirdDownloadService() {
      return bindThirdDownloadServiceProvider.get();
    }

    @Override
    public GestureUnlockModel getGestureUnlockModel() {
      // Nothing caches this, so each call returns a new GestureUnlockModel. The DataRepository
      // passed in is the shared one. Config and LoginDao are set only after construction, so they
      // are unavailable inside the constructor.
      return injectGestureUnlockModel(GestureUnlockModel_Factory.newInstance(dataRepositoryProvider.get()));
    }

    @Override
    public ImDao imDao() {
      // No provider backs ImDao, so every call returns a separate instance.
      return new ImDao();
    }

    @Override
    public AppDao appDao() {
      return provideAppDaoProvider.get();
    }

    private DataRepository injectDataRepository(DataRepository instance) {
      DataRepository_MembersInjector.injectApplication(instance, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
      return instance;
    }

    /**
     * BaseModel's config is injected before UnlockBaseModel's login DAO, following the class
     * hierarchy from base to subclass.
     */
    private GestureUnlockModel injectGestureUnlockModel(GestureUnlockModel instance) {
      BaseModel_MembersInjector.injectConfig(instance, provideConfigProvider.get());
      UnlockBaseModel_MembersInjector.injectLoginDao(instance, provideLoginDaoProvider.get());
      return instance;
    }

    private MainApplication injectMainApplication2(MainApplication instance) {
      // The application receives its worker factory by field injection, so it is unset until
      // injectMainApplication has run.
      BaseApplication_MembersInjector.injectWorkerFactory(instance, hiltWorkerFactory());
      return instance;
    }

    private HiltWorkerFactory hiltWorkerFactory() {
      // The map of worker factories is empty, so this factory has no worker types registered
      // through this component. A new HiltWorkerFactory is built on each call.
      return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(ImmutableMap.of());
    }

    private MoreApiImpl injectMoreApiImpl(MoreApiImpl instance) {
      MoreApiImpl_MembersInjector.injectUserInfoDao(instance, provideUserInfoDaoProvider.get());
      return instance;
    }

    /**
     * A single Provider class serves every binding in this component and dispatches on id. This
     * avoids one class per binding.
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
        // The id picks the binding and the result is cast unchecked to T. An id paired with the
        // wrong type argument in initialize compiles but fails with ClassCastException where the
        // value is used. An id outside 0..22 throws AssertionError.
        switch (id) {
          case 0: // cn.talrira.emp.contacts.dao.ContactDao 
          return (T) new ContactDao();

          case 1: // cn.talrira.emp.jsapi.download.service.ThirdDownloadServiceImpl 
          // This reads the other provider field when get() runs, not when the provider is built.
          // get() must therefore never be called before initialize has assigned
          // provideThirdHttpApiProvider, or it throws NullPointerException.
          return (T) new ThirdDownloadServiceImpl(singletonCImpl.provideThirdHttpApiProvider.get());

          case 2: // cn.talrira.emp.jsapi.download.http.ThirdHttpApi 
          return (T) CommonProvideModule_ProvideThirdHttpApiFactory.provideThirdHttpApi();

          case 3: // cn.talrira.emp.mvvm.repository.DataRepository 
          // The repository is constructed first and then has its application injected into a
          // field. Until injectDataRepository returns, that field is unset.
          return (T) singletonCImpl.injectDataRepository(DataRepository_Factory.newInstance());

          case 4: // cn.talrira.emp.mvvm.base.IConfig 
          return (T) HoconConfigModule_ProvideConfigFactory.provideConfig(singletonCImpl.hoconConfigModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 5: // cn.talrira.emp.login.dao.LoginDao 
          return (T) LoginModule_ProvideLoginDaoFactory.provideLoginDao(singletonCImpl.loginModule);

          case 6: // cn.talrira.emp.work.dao.AppDao 
          return (T) DaoModule_ProvideAppDaoFactory.provideAppDao(singletonCImpl.daoModule);

          case 7: // cn.talrira.emp.service.component.LoginService 
          return (T) ServiceModule_ProvideLoginServiceFactory.provideLoginService(singletonCImpl.serviceModule);

          case 8: // cn.talrira.emp.more.dao.AppDao 
          return (T) cn.talrira.emp.more.hilt.DaoModule_ProvideAppDaoFactory.provideAppDao(singletonCImpl.daoModule2);

          case 9: // cn.talrira.emp.more.dao.DeviceDao 
          return (T) DaoModule_ProvideDeviceDaoFactory.provideDeviceDao(singletonCImpl.daoModule2);

          case 10: // cn.talrira.emp.more.dao.UserInfoDao 
          return (T) DaoModule_ProvideUserInfoDaoFactory.provideUserInfoDao(singletonCImpl.daoModule2);

          case 11: // cn.talrira.emp.service.common.FingerprintService 
          return (T) ServiceModule_ProvideFingerprintServiceFactory.provideFingerprintService(singletonCImpl.serviceModule);

          case 12: // cn.talrira.emp.contacts.dao.ShortcutDao 
          return (T) DaoModule_ProvideShortcutDaoFactory.provideShortcutDao(singletonCImpl.daoModule3);

          case 13: // cn.talrira.emp.contacts.dao.FavoriteUserDao 
          return (T) DaoModule_ProvideFavoriteUserDaoFactory.provideFavoriteUserDao(singletonCImpl.daoModule3);

          case 14: // cn.talrira.emp.contacts.dao.UserNodeDao 
          return (T) DaoModule_ProvideUserNodeDaoFactory.provideUserNodeDao(singletonCImpl.daoModule3);

          case 15: // cn.talrira.emp.service.common.ImageService 
          return (T) ServiceModule_ProvideImageServiceFactory.provideImageService(singletonCImpl.serviceModule);

          case 16: // cn.talrira.emp.more.data.api.MoreApiImpl 
          // The UserInfoDao is field-injected after construction, so it is not available inside
          // the MoreApiImpl constructor.
          return (T) singletonCImpl.injectMoreApiImpl(MoreApiImpl_Factory.newInstance());

          case 17: // cn.talrira.emp.login.dao.EnterpriseDao 
          return (T) LoginModule_ProvideEnterpriseDaoFactory.provideEnterpriseDao(singletonCImpl.loginModule);

          case 18: // cn.talrira.emp.more.dao.FavoriteDao 
          return (T) DaoModule_ProvideFavoriteDaoFactory.provideFavoriteDao(singletonCImpl.daoModule2);

          case 19: // cn.talrira.emp.more.dao.FeedbackDao 
          return (T) DaoModule_ProvideFeedbackDaoFactory.provideFeedbackDao(singletonCImpl.daoModule2);

          case 20: // cn.talrira.emp.more.dao.FontSizeDao 
          return (T) DaoModule_ProvideFontSizeDaoFactory.provideFontSizeDao(singletonCImpl.daoModule2);

          case 21: // cn.talrira.emp.more.dao.LanguageDao 
          return (T) DaoModule_ProvideLanguageDaoFactory.provideLanguageDao(singletonCImpl.daoModule2);

          case 22: // cn.talrira.emp.more.dao.AppStoreDao 
          return (T) DaoModule_ProvideAppStoreDaoFactory.provideAppStoreDao(singletonCImpl.daoModule2);

          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ServiceCImpl extends MainApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;
    }
  }

  private static final class ServiceCBuilder implements MainApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MainApplication_HiltComponents.ServiceC build() {
      // The build fails with IllegalStateException unless service() was set first. A null argument
      // is already refused in service().
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Fragments reuse their activity's ViewModel factory source, so they do not hold one of
      // their own.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // The view builder receives this fragment component, so views built from it sit under this
      // fragment in the hierarchy.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    @Override
    public void injectLoginCheckFragment(LoginCheckFragment loginCheckFragment) {
      injectLoginCheckFragment2(loginCheckFragment);
    }

    @Override
    public void injectPermissionFragment(PermissionFragment permissionFragment) {
      injectPermissionFragment2(permissionFragment);
    }

  }
}
