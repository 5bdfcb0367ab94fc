/*
 * Implemented by the activity component; Hilt_SplashActivity calls it once to inject.
 */
package cn.talrira.emp.splash.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
