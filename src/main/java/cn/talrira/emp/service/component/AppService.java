/*
 * Declares one query: the drawable resource id for the splash screen.
 */
package cn.talrira.emp.service.component;

public interface AppService {
    int getSplashDrawableId();
}
