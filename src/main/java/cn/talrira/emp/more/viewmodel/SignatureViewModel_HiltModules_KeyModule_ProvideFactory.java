/*
 * Wraps the class name that SignatureViewModel_HiltModules.KeyModule contributes as a Factory. get
 * and the static provide both return that name after a null check, and create hands out one shared
 * instance.
 */
package cn.talrira.emp.more.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignatureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SignatureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SignatureViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building the single instance until create first touches it, and relies
   * on Java class initialisation to make that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final SignatureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SignatureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
