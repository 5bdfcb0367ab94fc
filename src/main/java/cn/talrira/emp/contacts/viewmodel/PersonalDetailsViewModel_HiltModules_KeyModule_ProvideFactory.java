/*
 * Supplies the PersonalDetailsViewModel key string as a Dagger Factory. create returns one shared
 * instance that the holder class builds lazily, and provide wraps the module method so that a null
 * return fails at once instead of entering the set.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonalDetailsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonalDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
