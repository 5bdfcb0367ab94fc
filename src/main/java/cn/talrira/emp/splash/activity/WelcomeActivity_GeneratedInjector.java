/*
 * Implemented by the activity component; Hilt_WelcomeActivity calls it once to inject.
 */
package cn.talrira.emp.splash.activity;

public interface WelcomeActivity_GeneratedInjector {
  void injectWelcomeActivity(WelcomeActivity welcomeActivity);
}
