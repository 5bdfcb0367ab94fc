/*
 * Hilt injector contract through which a component injects an ExtensionManagerActivity.
 */
package cn.talrira.emp.im.extension.ui.manager;

public interface ExtensionManagerActivity_GeneratedInjector {
  void injectExtensionManagerActivity(ExtensionManagerActivity extensionManagerActivity);
}
