/*
 * Declares the one method through which Hilt's ActivityComponent injects a WebActivity; the
 * annotations tie it to WebActivity.
 */
package cn.talrira.emp.micro.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebActivity_GeneratedInjector {
  void injectWebActivity(WebActivity webActivity);
}
