/*
 * Declares a Hilt entry point, installed in the fragment component, whose one method injects
 * dependencies into FileReceivedDetailListFrag.
 */
package com.zennotec.im.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FileReceivedDetailListFrag.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface FileReceivedDetailListFrag_GeneratedInjector {
  void injectFileReceivedDetailListFrag(FileReceivedDetailListFrag fileReceivedDetailListFrag);
}
