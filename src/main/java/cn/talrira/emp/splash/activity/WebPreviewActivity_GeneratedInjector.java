/*
 * Implemented by the activity component; Hilt_WebPreviewActivity calls it once to inject.
 */
package cn.talrira.emp.splash.activity;

public interface WebPreviewActivity_GeneratedInjector {
  void injectWebPreviewActivity(WebPreviewActivity webPreviewActivity);
}
