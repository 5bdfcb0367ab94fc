/*
 * A Dagger module that only pulls in RepositoryModule and adds no bindings of its own.
 */
package cn.talrira.emp.mvvm.config;

@dagger.Module(includes = RepositoryModule.class)
public final class HiltWrapper_RepositoryModule {

}
