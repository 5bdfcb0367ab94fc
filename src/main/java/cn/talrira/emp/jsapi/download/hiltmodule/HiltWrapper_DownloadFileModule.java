/*
 * Declares no bindings of its own; it includes DownloadFileModule so that module's provisions come
 * with it.
 */
package cn.talrira.emp.jsapi.download.hiltmodule;

@dagger.Module(
    includes = DownloadFileModule.class
)
public final class HiltWrapper_DownloadFileModule {
}
