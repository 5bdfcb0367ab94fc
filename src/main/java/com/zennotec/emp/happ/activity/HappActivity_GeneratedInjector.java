/*
 * Hilt-generated interface with one method that injects dependencies into HappActivity.
 */
package com.zennotec.emp.happ.activity;

public interface HappActivity_GeneratedInjector {
  void injectHappActivity(HappActivity happActivity);
}
