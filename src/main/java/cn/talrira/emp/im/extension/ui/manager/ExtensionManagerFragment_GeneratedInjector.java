/*
 * Hilt injector contract through which a component injects an ExtensionManagerFragment.
 */
package cn.talrira.emp.im.extension.ui.manager;

public interface ExtensionManagerFragment_GeneratedInjector {
  void injectExtensionManagerFragment(ExtensionManagerFragment extensionManagerFragment);
}
