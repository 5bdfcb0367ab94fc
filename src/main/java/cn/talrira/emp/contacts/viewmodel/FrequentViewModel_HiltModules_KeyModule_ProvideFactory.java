/*
 * Dagger factory for the string that KeyModule contributes. create() always returns one shared
 * instance, and both get() and provide() return the module's string after a null check.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FrequentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FrequentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key can
    // never enter the set.
    return Preconditions.checkNotNullFromProvides(FrequentViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialized the first time create() reads INSTANCE, which gives lazy,
  // thread-safe creation through JVM class initialization.
  private static final class InstanceHolder {
    private static final FrequentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FrequentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
