/*
 * Hilt entry point installed in FragmentComponent; its one method lets the component inject a
 * FontSizeFragment.
 */
package cn.talrira.emp.more.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FontSizeFragment_GeneratedInjector {
  void injectFontSizeFragment(FontSizeFragment fontSizeFragment);
}
