/*
 * Hilt wrapper interface exposing ContactsServiceImpl2's nested entry point, adding no members.
 */
package cn.talrira.emp.contacts.service;

public interface HiltWrapper_ContactsServiceImpl2_ContactsServiceImplEntryPoint extends
      ContactsServiceImpl2.ContactsServiceImplEntryPoint {
}
