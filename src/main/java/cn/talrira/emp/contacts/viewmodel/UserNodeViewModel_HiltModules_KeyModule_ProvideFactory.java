/*
 * Factory<String> whose get and static provide both return the key from
 * UserNodeViewModel_HiltModules.KeyModule.provide(), failing on null through Preconditions; create
 * returns one shared instance from a holder class that is loaded on first use.
 */
package cn.talrira.emp.contacts.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserNodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserNodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(UserNodeViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserNodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
