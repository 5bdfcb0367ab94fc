/*
 * Hilt entry point installed in ActivityComponent; the generated component implements
 * injectEditPhoneActivity, which performs member injection on an EditPhoneActivity instance.
 */
package cn.talrira.emp.more.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EditPhoneActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EditPhoneActivity_GeneratedInjector {
  void injectEditPhoneActivity(EditPhoneActivity editPhoneActivity);
}
