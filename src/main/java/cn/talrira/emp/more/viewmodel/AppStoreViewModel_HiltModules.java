/*
 * Makes AppStoreViewModel findable by Hilt: BindsModule adds it to the ViewModel map under its
 * full class name, and KeyModule contributes the same name to the key set; the two strings are
 * identical and must stay so.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AppStoreViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.AppStoreViewModel")
    public abstract ViewModel binds(AppStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "cn.talrira.emp.more.viewmodel.AppStoreViewModel";
    }
  }

  private AppStoreViewModel_HiltModules() {
  }
}
