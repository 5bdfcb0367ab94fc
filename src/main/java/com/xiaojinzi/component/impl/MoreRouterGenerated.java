package com.xiaojinzi.component.impl;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.RouterBean;

import java.util.ArrayList;

/**
 * Final and without fields of its own; all route data lives in the inherited routerBeanMap, which
 * in this class only initMap writes.
 */
public final class MoreRouterGenerated extends ModuleRouterImpl {

    /**
     * Adds 31 routes, each in the same steps: a new bean, its description, its target class and an
     * empty interceptor list, then a put under its full URL.
     */
    @Override
    public void initMap() {
        // Called before any put here, so whatever the parent's initMap sets up is in place before
        // the more routes are added.
        super.initMap();
        String defaultScheme = Component.getConfig().getDefaultScheme();

        // 字体大小设置
        RouterBean fontSize = new RouterBean();
        // The description is kept on the bean only; the lookup key built below does not use it.
        fontSize.setDesc("字体大小设置");
        // A class literal, so FontSizeActivity must exist at compile time; a renamed or removed
        // activity breaks the build rather than failing at navigation time.
        fontSize.setTargetClass(cn.talrira.emp.more.activity.FontSizeActivity.class);
        // A new empty list with initial capacity 0 for each route, so no page interceptors are
        // attached to this page; every entry below follows the same pattern.
        fontSize.setPageInterceptors(new ArrayList<>(0));
        // The path after the host is the name callers give to reach this page; all keys in this
        // method share the scheme and the more host, and no two of the 31 keys are equal.
        routerBeanMap.put(defaultScheme + "://more/fontSize", fontSize);

        // 多语言设置
        RouterBean language = new RouterBean();
        language.setDesc("多语言设置");
        language.setTargetClass(cn.talrira.emp.more.activity.LanguageActivity.class);
        language.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/language", language);

        // 修改电子邮箱
        RouterBean editEmail = new RouterBean();
        editEmail.setDesc("修改电子邮箱");
        editEmail.setTargetClass(cn.talrira.emp.more.activity.EditEmailActivity.class);
        editEmail.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editEmail", editEmail);

        // 修改CA证书Pin码
        RouterBean editCaPin = new RouterBean();
        editCaPin.setDesc("修改CA证书Pin码");
        editCaPin.setTargetClass(cn.talrira.emp.more.activity.EditCaPinActivity.class);
        editCaPin.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editCaPin", editCaPin);

        // 工作签名设置
        RouterBean signature = new RouterBean();
        signature.setDesc("工作签名设置");
        signature.setTargetClass(cn.talrira.emp.more.activity.SignatureSetActivity.class);
        signature.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/signature", signature);

        // 指纹解锁设置
        RouterBean fingerprintSettings = new RouterBean();
        fingerprintSettings.setDesc("指纹解锁设置");
        fingerprintSettings.setTargetClass(cn.talrira.emp.more.activity.FingerprintSettingsActivity.class);
        fingerprintSettings.setPageInterceptors(new ArrayList<>(0));
        // fingerprintSettings and gestureSettings further down are separate keys, and the
        // editGesture key opens a third, different activity.
        routerBeanMap.put(defaultScheme + "://more/fingerprintSettings", fingerprintSettings);

        // 最近登录记录
        RouterBean loginLog = new RouterBean();
        loginLog.setDesc("最近登录记录");
        loginLog.setTargetClass(cn.talrira.emp.more.activity.LoginLogActivity.class);
        loginLog.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/loginLog", loginLog);

        // 个性换肤
        RouterBean theme = new RouterBean();
        theme.setDesc("个性换肤");
        theme.setTargetClass(cn.talrira.emp.more.activity.ThemeActivity.class);
        theme.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/theme", theme);

        // 问题反馈
        RouterBean feedback = new RouterBean();
        feedback.setDesc("问题反馈");
        feedback.setTargetClass(cn.talrira.emp.more.activity.FeedbackActivity.class);
        feedback.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/feedback", feedback);

        // 更新日志
        RouterBean versions = new RouterBean();
        versions.setDesc("更新日志");
        versions.setTargetClass(cn.talrira.emp.more.activity.VersionsActivity.class);
        versions.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/versions", versions);

        // 关于我们
        RouterBean about = new RouterBean();
        about.setDesc("关于我们");
        about.setTargetClass(cn.talrira.emp.more.activity.AboutActivity.class);
        about.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/about", about);

        // 绑定设备管理
        RouterBean bindDevice = new RouterBean();
        bindDevice.setDesc("绑定设备管理");
        bindDevice.setTargetClass(cn.talrira.emp.more.activity.BindDeviceActivity.class);
        bindDevice.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/bindDevice", bindDevice);

        // 最近登录记录详情
        RouterBean loginLogDetail = new RouterBean();
        loginLogDetail.setDesc("最近登录记录详情");
        loginLogDetail.setTargetClass(cn.talrira.emp.more.activity.LoginLogDetailActivity.class);
        loginLogDetail.setPageInterceptors(new ArrayList<>(0));
        // Detail pages get their own keys, such as loginLogDetail beside loginLog; the two are
        // separate entries with separate target classes.
        routerBeanMap.put(defaultScheme + "://more/loginLogDetail", loginLogDetail);

        // 权限说明
        RouterBean permission = new RouterBean();
        permission.setDesc("权限说明");
        permission.setTargetClass(cn.talrira.emp.more.activity.PermissionActivity.class);
        permission.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/permission", permission);

        // 修改密码
        RouterBean editPassword = new RouterBean();
        editPassword.setDesc("修改密码");
        editPassword.setTargetClass(cn.talrira.emp.more.activity.EditPasswordActivity.class);
        editPassword.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editPassword", editPassword);

        // 个人设置
        RouterBean personalSettings = new RouterBean();
        personalSettings.setDesc("个人设置");
        personalSettings.setTargetClass(cn.talrira.emp.more.activity.PersonalSettingsActivity.class);
        personalSettings.setPageInterceptors(new ArrayList<>(0));
        // This entry and the settings entry further down carry the same description text but
        // differ in key and target class, so they are two distinct routes.
        routerBeanMap.put(defaultScheme + "://more/personalSettings", personalSettings);

        // 修改头像
        RouterBean editHead = new RouterBean();
        editHead.setDesc("修改头像");
        editHead.setTargetClass(cn.talrira.emp.more.activity.EditHeadActivity.class);
        editHead.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editHead", editHead);

        // 修改办公电话
        RouterBean editPhone = new RouterBean();
        editPhone.setDesc("修改办公电话");
        editPhone.setTargetClass(cn.talrira.emp.more.activity.EditPhoneActivity.class);
        editPhone.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editPhone", editPhone);

        // 个人设置
        RouterBean settings = new RouterBean();
        settings.setDesc("个人设置");
        settings.setTargetClass(cn.talrira.emp.more.activity.SettingsActivity.class);
        settings.setPageInterceptors(new ArrayList<>(0));
        // The key settings opens SettingsActivity, not PersonalSettingsActivity; only the key
        // decides which of the two same-described pages opens.
        routerBeanMap.put(defaultScheme + "://more/settings", settings);

        // 设置手势密码
        RouterBean editGesture = new RouterBean();
        editGesture.setDesc("设置手势密码");
        editGesture.setTargetClass(cn.talrira.emp.more.activity.EditGestureActivity.class);
        editGesture.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editGesture", editGesture);

        // 收藏
        RouterBean favorite = new RouterBean();
        favorite.setDesc("收藏");
        favorite.setTargetClass(cn.talrira.emp.more.activity.FavoriteActivity.class);
        favorite.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/favorite", favorite);

        // 修改手机号码
        RouterBean editMobile = new RouterBean();
        editMobile.setDesc("修改手机号码");
        editMobile.setTargetClass(cn.talrira.emp.more.activity.EditMobileActivity.class);
        editMobile.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/editMobile", editMobile);

        // 重命名设备
        RouterBean renameDevice = new RouterBean();
        renameDevice.setDesc("设置设备名称");
        renameDevice.setTargetClass(cn.talrira.emp.more.activity.RenameDeviceActivity.class);
        renameDevice.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/renameDevice", renameDevice);

        // 账号与安全
        RouterBean accountSecurity = new RouterBean();
        accountSecurity.setDesc("账号与安全");
        accountSecurity.setTargetClass(cn.talrira.emp.more.activity.AccountSecurityActivity.class);
        accountSecurity.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/accountSecurity", accountSecurity);

        // 应用市场
        RouterBean appStore = new RouterBean();
        appStore.setDesc("应用市场");
        appStore.setTargetClass(cn.talrira.emp.more.activity.AppStoreActivity.class);
        appStore.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/appStore", appStore);

        // 隐私设置
        RouterBean privacySettings = new RouterBean();
        privacySettings.setDesc("隐私设置");
        privacySettings.setTargetClass(cn.talrira.emp.more.activity.PrivacySettingsActivity.class);
        privacySettings.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/privacySettings", privacySettings);

        // 绑定设备管理详情
        RouterBean bindDeviceDetail = new RouterBean();
        bindDeviceDetail.setDesc("绑定设备管理详情");
        bindDeviceDetail.setTargetClass(cn.talrira.emp.more.activity.BindDeviceDetailActivity.class);
        bindDeviceDetail.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/bindDeviceDetail", bindDeviceDetail);

        // 通用
        RouterBean general = new RouterBean();
        general.setDesc("通用");
        general.setTargetClass(cn.talrira.emp.more.activity.GeneralActivity.class);
        general.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/general", general);

        // 隐私详情设置
        RouterBean privacySettingsDetail = new RouterBean();
        privacySettingsDetail.setDesc("隐私详情设置");
        privacySettingsDetail.setTargetClass(cn.talrira.emp.more.activity.PrivacySettingsDetailActivity.class);
        privacySettingsDetail.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/privacySettingsDetail", privacySettingsDetail);

        // 手势解锁设置
        RouterBean gestureSettings = new RouterBean();
        gestureSettings.setDesc("手势解锁设置");
        gestureSettings.setTargetClass(cn.talrira.emp.more.activity.GestureSettingsActivity.class);
        gestureSettings.setPageInterceptors(new ArrayList<>(0));
        routerBeanMap.put(defaultScheme + "://more/gestureSettings", gestureSettings);

        // 更新日志详情
        RouterBean versionsDetail = new RouterBean();
        versionsDetail.setDesc("更新日志详情");
        versionsDetail.setTargetClass(cn.talrira.emp.more.activity.VersionsDetailActivity.class);
        versionsDetail.setPageInterceptors(new ArrayList<>(0));
        // Last of the 31 entries; another page for this host is added as one more block of the
        // same shape under a key not used above.
        routerBeanMap.put(defaultScheme + "://more/versionsDetail", versionsDetail);

    }

    @Override
    public String getHost() {
        // Matches the host segment that follows the scheme in every key built in initMap.
        return "more";
    }

}
