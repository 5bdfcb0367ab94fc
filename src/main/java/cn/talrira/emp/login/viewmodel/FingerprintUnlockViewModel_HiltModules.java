/*
 * Registers FingerprintUnlockViewModel with Hilt's ViewModel support. BindsModule puts the
 * instance into a ViewModel map under its class name, and KeyModule adds the same name to the set
 * of keys.
 */
package cn.talrira.emp.login.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FingerprintUnlockViewModel_HiltModules {
  private FingerprintUnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel")
    public abstract ViewModel binds(FingerprintUnlockViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the @StringKey in BindsModule exactly, so that the key set and the
      // map refer to the same entry.
      return "cn.talrira.emp.login.viewmodel.FingerprintUnlockViewModel";
    }
  }
}
