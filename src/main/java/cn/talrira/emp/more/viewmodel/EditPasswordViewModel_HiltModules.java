/*
 * Registers EditPasswordViewModel with Hilt through two Dagger modules. BindsModule places the
 * instance in a map of ViewModel keyed by its fully qualified class name, and KeyModule
 * contributes that same name to a set of strings. Both modules use the identical class-name
 * string.
 */
package cn.talrira.emp.more.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EditPasswordViewModel_HiltModules {
  private EditPasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("cn.talrira.emp.more.viewmodel.EditPasswordViewModel")
    public abstract ViewModel binds(EditPasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      String key = "cn.talrira.emp.more.viewmodel.EditPasswordViewModel";
      return key;
    }
  }
}
