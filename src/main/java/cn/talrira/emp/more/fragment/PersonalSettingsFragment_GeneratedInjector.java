/*
 * Hilt entry point installed in FragmentComponent; its single method lets the component inject a
 * PersonalSettingsFragment.
 */
package cn.talrira.emp.more.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PersonalSettingsFragment_GeneratedInjector {
  void injectPersonalSettingsFragment(PersonalSettingsFragment personalSettingsFragment);
}
