/*
 * Entry point through which a PreviewActivity receives its injected members.
 */
package com.zennotec.aphone.remotefile;

public interface PreviewActivity_GeneratedInjector {
  void injectPreviewActivity(PreviewActivity previewActivity);
}
