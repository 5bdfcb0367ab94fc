/*
 * Fills the loginService field of a PermissionFragment. The injector keeps a Provider of
 * LoginService, and create simply wraps a provider in a new injector. On each injectMembers call
 * it takes one instance from the provider and passes it to the static injectLoginService, which
 * assigns the field directly.
 */
package cn.talrira.emp.more.fragment;

import cn.talrira.emp.service.component.LoginService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionFragment_MembersInjector implements MembersInjector<PermissionFragment> {
  private final Provider<LoginService> loginServiceProvider;

  public PermissionFragment_MembersInjector(Provider<LoginService> loginServiceProvider) {
    this.loginServiceProvider = loginServiceProvider;
  }

  public static MembersInjector<PermissionFragment> create(
      Provider<LoginService> loginServiceProvider) {
    return new PermissionFragment_MembersInjector(loginServiceProvider);
  }

  @Override
  public void injectMembers(PermissionFragment instance) {
    // The provider is asked once per injected fragment, so whether fragments share one
    // LoginService depends on how the provider is scoped.
    injectLoginService(instance, loginServiceProvider.get());
  }

  @InjectedFieldSignature("cn.talrira.emp.more.fragment.PermissionFragment.loginService")
  public static void injectLoginService(PermissionFragment instance, LoginService loginService) {
    // The assignment is direct, so the field must stay non-private and reachable from this
    // package.
    instance.loginService = loginService;
  }
}
