/*
 * Declares a service type that has no methods at all.
 */
package cn.talrira.emp.service.component;

public interface SplashService {
}
