/*
 * ActivityComponent entry point used by Hilt_SignatureSetActivity.inject(), which casts its
 * component to this interface to inject the activity.
 */
package cn.talrira.emp.more.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignatureSetActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignatureSetActivity_GeneratedInjector {
  void injectSignatureSetActivity(SignatureSetActivity signatureSetActivity);
}
