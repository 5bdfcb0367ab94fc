/*
 * Hilt entry point installed in ActivityComponent; the generated component implements
 * injectFontSizeActivity, which performs member injection on a FontSizeActivity instance.
 */
package cn.talrira.emp.more.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FontSizeActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface FontSizeActivity_GeneratedInjector {
  void injectFontSizeActivity(FontSizeActivity fontSizeActivity);
}
