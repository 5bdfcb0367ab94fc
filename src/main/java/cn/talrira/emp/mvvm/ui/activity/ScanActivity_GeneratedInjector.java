/*
 * Declares one method that takes a ScanActivity so its dependencies can be injected.
 */
package cn.talrira.emp.mvvm.ui.activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}
