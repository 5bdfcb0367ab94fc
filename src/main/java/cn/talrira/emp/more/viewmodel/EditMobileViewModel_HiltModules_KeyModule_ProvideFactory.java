/*
 * Exposes KeyModule.provide as a Dagger Factory of String. One shared instance is created lazily
 * through the InstanceHolder idiom and returned by create. Each get call delegates to provide,
 * which fails through Preconditions if the module method returns null.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditMobileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditMobileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditMobileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditMobileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMobileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
