/*
 * Declares the member-injection entry point for MyDisGroupAty, which Hilt components implement.
 */
package com.zennotec.emp.group.activity;

public interface MyDisGroupAty_GeneratedInjector {
  void injectMyDisGroupAty(MyDisGroupAty myDisGroupAty);
}
