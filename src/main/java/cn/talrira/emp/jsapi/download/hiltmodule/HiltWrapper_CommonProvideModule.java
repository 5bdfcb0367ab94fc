/*
 * Declares no bindings of its own; it includes CommonProvideModule so that module's provisions
 * come with it.
 */
package cn.talrira.emp.jsapi.download.hiltmodule;

@dagger.Module(
    includes = CommonProvideModule.class
)
public final class HiltWrapper_CommonProvideModule {
}
