/*
 * Supplies the PersonalSettingsViewModel key string through Dagger's Factory interface. Both get
 * and provide call KeyModule.provide and pass the result through a null check, while create hands
 * out one shared factory.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalSettingsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Java's holder idiom creates the single instance lazily and thread-safely on the first call to
   * create.
   */
  private static final class InstanceHolder {
    private static final PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
