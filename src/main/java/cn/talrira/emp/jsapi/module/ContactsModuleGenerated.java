/*
 * Describes one JS API module under two names, "contacts" and "addressBook", offering the methods
 * "choose" and "selectContacts". Each newJSApiPlugin call creates a new ContactsJSApiPlugin, and
 * registerToRoot returns true.
 */
package cn.talrira.emp.jsapi.module;

import cn.talrira.emp.contacts.jsapi.ContactsJSApiPlugin;
import cn.talrira.emp.service.jsapi.api.JSApiModule;
import cn.talrira.emp.service.jsapi.api.JSApiPlugin;

import java.util.List;

public final class ContactsModuleGenerated implements JSApiModule {
  @Override
  public List<String> getModuleNameList() {
    return java.util.List.of("contacts", "addressBook");
  }

  @Override
  public List<String> getMethodNameList() {
    return java.util.List.of("choose", "selectContacts");
  }

  @Override
  public JSApiPlugin newJSApiPlugin() {
    return new ContactsJSApiPlugin();
  }

  @Override
  public boolean registerToRoot() {
    return true;
  }
}
