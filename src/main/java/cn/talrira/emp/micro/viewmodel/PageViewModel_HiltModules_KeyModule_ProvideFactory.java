/*
 * Supplies the KeyModule key string through Dagger's Factory interface. One instance is created
 * lazily in a nested holder class and shared by every `create` call.
 */
package cn.talrira.emp.micro.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method ever returns null, rather than passing null on.
    return Preconditions.checkNotNullFromProvides(PageViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
