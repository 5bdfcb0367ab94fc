/*
 * Hilt-generated interface with one method that injects dependencies into MiddleJsActivity.
 */
package com.zennotec.emp.happ.activity;

public interface MiddleJsActivity_GeneratedInjector {
  void injectMiddleJsActivity(MiddleJsActivity middleJsActivity);
}
