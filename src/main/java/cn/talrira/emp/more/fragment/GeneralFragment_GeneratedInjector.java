package cn.talrira.emp.more.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point in the fragment component that injects GeneralFragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface GeneralFragment_GeneratedInjector {
  void injectGeneralFragment(GeneralFragment generalFragment);
}
