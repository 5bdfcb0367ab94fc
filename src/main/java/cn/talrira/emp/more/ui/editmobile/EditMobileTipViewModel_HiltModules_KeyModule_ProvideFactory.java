/*
 * Exposes KeyModule.provide as a Dagger Factory of the key string. The holder class creates one
 * shared instance the first time create() is called. provide() throws if the module returns null.
 */
package cn.talrira.emp.more.ui.editmobile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditMobileTipViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditMobileTipViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
