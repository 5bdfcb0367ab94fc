/*
 * Declares one method that takes a RecordVideoActivity to inject its dependencies into.
 */
package cn.talrira.emp.mvvm.ui.activity;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public interface RecordVideoActivity_GeneratedInjector {
  void injectRecordVideoActivity(RecordVideoActivity recordVideoActivity);
}
