/*
 * Fills the inherited routerBeanMap with fifteen login-host routes, each keyed as default scheme +
 * "://login/" + path and mapped to a RouterBean naming its target activity and a description.
 * initMap calls the inherited initMap first, then reads the scheme once for all keys. Only the
 * forgetPassword route gets a page interceptor; every other route receives an empty list. getHost
 * returns the "login" string embedded in each key.
 */
package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

public final class LoginRouterGenerated extends ModuleRouterImpl {
  @Override
  public void initMap() {
    // Lets the parent's setup finish before the fifteen puts below.
    super.initMap();
    String defaultSchemeLogin = Component.getConfig().getDefaultScheme();
    RouterBean tmp_image_xiaojinzi_1 = new RouterBean();
    tmp_image_xiaojinzi_1.setDesc("电脑端扫码登录");
    tmp_image_xiaojinzi_1.setTargetClass(cn.talrira.emp.login.activity.PCScanLoginActivity.class);
    // Routes without interceptors get an empty list of capacity zero, so each bean in this file
    // holds a list rather than null.
    tmp_image_xiaojinzi_1.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/pcScanLogin", tmp_image_xiaojinzi_1);
    RouterBean tmp_image_xiaojinzi_2 = new RouterBean();
    tmp_image_xiaojinzi_2.setDesc("指纹解锁登录");
    tmp_image_xiaojinzi_2.setTargetClass(cn.talrira.emp.login.activity.FingerprintUnlockActivity.class);
    tmp_image_xiaojinzi_2.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/fingerprintUnlock", tmp_image_xiaojinzi_2);
    RouterBean tmp_image_xiaojinzi_3 = new RouterBean();
    tmp_image_xiaojinzi_3.setDesc("验证码解锁");
    tmp_image_xiaojinzi_3.setTargetClass(cn.talrira.emp.login.activity.CodeUnlockActivity.class);
    tmp_image_xiaojinzi_3.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/codeUnlock", tmp_image_xiaojinzi_3);
    RouterBean tmp_image_xiaojinzi_4 = new RouterBean();
    tmp_image_xiaojinzi_4.setDesc("企业配置");
    tmp_image_xiaojinzi_4.setTargetClass(cn.talrira.emp.login.activity.EnterpriseConfigActivity.class);
    tmp_image_xiaojinzi_4.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/enterpriseConfig", tmp_image_xiaojinzi_4);
    RouterBean tmp_image_xiaojinzi_5 = new RouterBean();
    tmp_image_xiaojinzi_5.setDesc("密码解锁");
    tmp_image_xiaojinzi_5.setTargetClass(cn.talrira.emp.login.activity.PasswordUnlockActivity.class);
    tmp_image_xiaojinzi_5.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/passwordUnlock", tmp_image_xiaojinzi_5);
    RouterBean tmp_image_xiaojinzi_6 = new RouterBean();
    tmp_image_xiaojinzi_6.setDesc("CA证书解锁");
    tmp_image_xiaojinzi_6.setTargetClass(cn.talrira.emp.login.activity.CaCertUnlockActivity.class);
    tmp_image_xiaojinzi_6.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/caCertUnlock", tmp_image_xiaojinzi_6);
    RouterBean tmp_image_xiaojinzi_7 = new RouterBean();
    tmp_image_xiaojinzi_7.setDesc("忘记密码");
    tmp_image_xiaojinzi_7.setTargetClass(cn.talrira.emp.login.activity.ForgetPasswordActivity.class);
    // Capacity one matches the single interceptor appended on the next line. This is the only
    // route in the file with a non-empty interceptor list.
    tmp_image_xiaojinzi_7.setPageInterceptors(new ArrayList<>(1));
    // Appended after setPageInterceptors, so the list must be set first. The bean wraps the
    // interceptor class with 0 as its first constructor argument.
    tmp_image_xiaojinzi_7.getPageInterceptors().add(new PageInterceptorBean(0,cn.talrira.emp.login.ui.forgetpassword.ForgetPasswordH5RouterInterceptor.class));
    routerBeanMap.put(defaultSchemeLogin + "://login/forgetPassword", tmp_image_xiaojinzi_7);
    RouterBean tmp_image_xiaojinzi_8 = new RouterBean();
    tmp_image_xiaojinzi_8.setDesc("解锁引导页");
    tmp_image_xiaojinzi_8.setTargetClass(cn.talrira.emp.login.ui.lockguide.LockGuideActivity.class);
    tmp_image_xiaojinzi_8.setPageInterceptors(new ArrayList<>(0));
    // This path segment is LockGuideActivity, capitalized unlike the other login paths, and its
    // target class sits in a different package from the rest.
    routerBeanMap.put(defaultSchemeLogin + "://login/LockGuideActivity", tmp_image_xiaojinzi_8);
    RouterBean tmp_image_xiaojinzi_9 = new RouterBean();
    tmp_image_xiaojinzi_9.setDesc("验证设备");
    tmp_image_xiaojinzi_9.setTargetClass(cn.talrira.emp.login.activity.VerifyDeviceActivity.class);
    tmp_image_xiaojinzi_9.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/verifyDevice", tmp_image_xiaojinzi_9);
    RouterBean tmp_image_xiaojinzi_10 = new RouterBean();
    tmp_image_xiaojinzi_10.setDesc("手机号验证码登录");
    tmp_image_xiaojinzi_10.setTargetClass(cn.talrira.emp.login.activity.MobileLoginActivity.class);
    tmp_image_xiaojinzi_10.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/mobileLogin", tmp_image_xiaojinzi_10);
    RouterBean tmp_image_xiaojinzi_11 = new RouterBean();
    tmp_image_xiaojinzi_11.setDesc("重置密码");
    tmp_image_xiaojinzi_11.setTargetClass(cn.talrira.emp.login.activity.ResetPasswordActivity.class);
    tmp_image_xiaojinzi_11.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/resetPassword", tmp_image_xiaojinzi_11);
    RouterBean tmp_image_xiaojinzi_12 = new RouterBean();
    tmp_image_xiaojinzi_12.setDesc("账号密码登录");
    tmp_image_xiaojinzi_12.setTargetClass(cn.talrira.emp.login.activity.LoginActivity.class);
    tmp_image_xiaojinzi_12.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/login", tmp_image_xiaojinzi_12);
    RouterBean tmp_image_xiaojinzi_13 = new RouterBean();
    tmp_image_xiaojinzi_13.setDesc("手势解锁登录");
    tmp_image_xiaojinzi_13.setTargetClass(cn.talrira.emp.login.activity.GestureUnlockActivity.class);
    tmp_image_xiaojinzi_13.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/gestureUnlock", tmp_image_xiaojinzi_13);
    RouterBean tmp_image_xiaojinzi_14 = new RouterBean();
    tmp_image_xiaojinzi_14.setDesc("快捷登录");
    tmp_image_xiaojinzi_14.setTargetClass(cn.talrira.emp.login.activity.FastLoginActivity.class);
    tmp_image_xiaojinzi_14.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/fastLogin", tmp_image_xiaojinzi_14);
    RouterBean tmp_image_xiaojinzi_15 = new RouterBean();
    // Same description string as the mobileLogin entry but a different target class and key, so
    // descriptions need not be unique.
    tmp_image_xiaojinzi_15.setDesc("手机号验证码登录");
    tmp_image_xiaojinzi_15.setTargetClass(cn.talrira.emp.login.activity.FastMobileLoginActivity.class);
    tmp_image_xiaojinzi_15.setPageInterceptors(new ArrayList<>(0));
    routerBeanMap.put(defaultSchemeLogin + "://login/fastMobileLogin", tmp_image_xiaojinzi_15);
  }

  @Override
  public String getHost() {
    // Matches the "login" segment between "://" and the path in every key built above.
    return "login";
  }
}
