/*
 * Entry point through which a PreviewFragment receives its injected members.
 */
package com.zennotec.aphone.remotefile;

public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
