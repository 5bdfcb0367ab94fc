/*
 * Keeps the app's look in static fields (colors, image file paths, theme mode) and saves them in
 * MMKV so they survive restarts. `init` reads the saved keys and replays either a built-in local
 * theme or a cached server theme. `setLocalTheme` and `setNetworkTheme` first record the outgoing
 * theme, then fill the colors via `setThemeProps` and the image paths via `setThemeResProps`. They
 * then persist the choice and push the primary color to the feature-module theme manager.
 * `updateTheme` fetches the server list, merges properties, downloads zip packages for
 * package-mode themes and auto-applies flagged ones. It then saves the sorted list and falls back
 * to an earlier theme when the current one has vanished. All of these share the same static state,
 * so order matters: `themeType` must be set before `setThemeProps` runs, because that method reads
 * it.
 */
package cn.talrira.emp.mvvm.config;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;

import cn.talrira.emp.mvvm.R;
import cn.talrira.emp.mvvm.callback.HttpCallback;
import cn.talrira.emp.mvvm.helper.Color;
import cn.talrira.emp.mvvm.retrofit.DownloadUtils;
import cn.talrira.emp.mvvm.retrofit.RetrofitManager;
import cn.talrira.emp.mvvm.util.ActivityUtils;
import cn.talrira.emp.mvvm.util.GodUtils;
import cn.talrira.emp.mvvm.util.ViewUtils;
import cn.talrira.emp.service.callback.IHttpCallback;
import cn.talrira.feature.ui.theme.Theme;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.tencent.mmkv.MMKV;
import com.zennotec.aphone.base.config.BuildConfigUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.lang3.StringUtils;

import skin.support.SkinCompatManager;

/**
 * 皮肤主题管理</br>
 */
public class ThemeManager {

    /**
     * 皮肤模式
     */
    public enum SkinType {
        /**
         * 本地
         */
        local,
        /**
         * 网络
         */
        network
    }

    /**
     * 主题
     */
    public enum ThemeType {
        /**
         * 简洁
         */
        simplicity,
        /**
         * 经典
         */
        classic
    }

    /**
     * 主题颜色
     */
    public enum ThemeColorType {
        /**
         * 蓝色
         */
        blue,
        /**
         * 本地
         */
        local,
        /**
         * 网络
         */
        network
    }

    /**
     * 腾讯MMKV缓存key</br>
     */
    private static final String KEY_SKIN_TYPE = "KEY_SKIN_TYPE";
    /**
     * MMKV keys; each stores either an enum constant name or a fastjson string, and `init` reads
     * them back with the matching parser.
     */
    private static final String KEY_THEME_TYPE = "KEY_THEME_TYPE";
    private static final String KEY_THEME_COLOR_TYPE = "KEY_THEME_COLOR_TYPE";
    private static final String KEY_THEME_LAST_EFFECT_THEME = "KEY_THEME_LAST_EFFECT_THEME";
    /**
     * Holds the whole `ThemeInfo` list as a JSON array, including each entry's merged `propsObj`
     * and `resObj`, so network themes can be replayed without a request.
     */
    private static final String KEY_THEME_INFO_LIST = "KEY_THEME_INFO_LIST";
    private static final String KEY_THEME_ID = "KEY_THEME_ID";
    /**
     * Holds a JSON `PrevTheme` snapshot, used only by `restoreDefaultTheme`.
     */
    private static final String KEY_PREV_THEME_OBJECT = "KEY_PREV_THEME_OBJECT";

    /**
     * 功能按钮点击选中状态的tint颜色
     */
    private static int tintPressedColor = Color.parseColor("#999999");

    /**
     * 功能按钮禁用状态的tint颜色
     */
    private static int tintDisabledColor = Color.parseColor("#999999");

    /**
     * 当前皮肤类型
     */
    public static SkinType skinType = SkinType.local;

    /**
     * 当前主题
     */
    public static ThemeType themeType = ThemeType.simplicity;

    /**
     * 当前主题颜色
     */
    public static ThemeColorType themeColorType = ThemeColorType.local;

    /**
     * 当前更换主题ID
     */
    public static String themeId;

    /**
     * 上一次生效主题
     */
    public static ThemeInfo lastEffectThemeInfo;

    /**
     * 主题信息列表
     */
    public static List<ThemeInfo> themeInfoList = new ArrayList();

    /**
     * 复位以前主题
     */
    private static boolean isThemeRestored = false;

    /**
     * 是否设置底部TAB着色
     */
    public static boolean isSetTabTintColor = false;

    /**
     * 程序主题色
     */
    public static int themeColorPrimary = Color.parseColor("#1B6EFD");

    /**
     * H5主题色
     */
    public static String themeColorH5 = "theme-whblue";

    /**
     * 主题背景色
     */
    public static int themeColorBg = android.graphics.Color.WHITE;

    /**
     * 标签背景颜色
     */
    public static int tabBarColor = android.graphics.Color.WHITE;

    /**
     * 底部TAB标题颜色
     */
    public static int tabTitleColor = Color.parseColor("#737B8A");

    /**
     * 底部TAB标题选中颜色
     */
    public static int tabTitleColorSelected = Color.parseColor("#1C8DFD");

    /**
     * 导航栏颜色
     */
    public static int navBarColor = android.graphics.Color.WHITE;

    /**
     * 导航栏标题颜色
     */
    public static int navBarTitleColor = android.graphics.Color.BLACK;

    /**
     * 导航栏文字是否加深
     */
    public static boolean navBarDarkFont = true;

    /**
     * 登录界面样式
     */
    public static int loginFontStyle = 1;

    /**
     * 按钮背景色
     */
    public static int buttonBgColor = themeColorPrimary;

    /**
     * 禁用状态
     */
    public static int buttonDisableBgColor = GodUtils.TranslateLight(buttonBgColor, 102);

    /**
     * 登录界面按钮背景色
     */
    public static int loginButtonBgColor = themeColorPrimary;

    /**
     * 禁用状态
     */
    public static int loginButtonDisableBgColor = GodUtils.TranslateLight(loginButtonBgColor, 102);

    /**
     * 登录界面按钮字体色
     */
    public static int loginButtonTitleColor = android.graphics.Color.WHITE;

    /**
     * 登录界面复选框颜色
     */
    public static int loginCheckboxColor = themeColorPrimary;

    /**
     * 主题预览1
     */
    public static String themePreview0;

    /**
     * 主题预览2
     */
    public static String themePreview1;

    /**
     * 主题预览3
     */
    public static String themePreview2;

    /**
     * 工作汇报未选中
     */
    public static String mainMessage;

    /**
     * 工作汇报选中
     */
    public static String mainMessageActive;

    /**
     * 通讯录未选中
     */
    public static String mainAb;

    /**
     * 通讯录选中
     */
    public static String mainAbActive;

    /**
     * 协同办公未选中
     */
    public static String mainWork;

    /**
     * 协同办公选中
     */
    public static String mainWorkActive;

    /**
     * 日程计划未选中
     */
    public static String mainSchedule;

    /**
     * 日程计划选中
     */
    public static String mainScheduleActive;

    /**
     * 系统设置未选中
     */
    public static String mainSetting;

    /**
     * 系统设置选中
     */
    public static String mainSettingActive;

    /**
     * 底部TAB背景
     */
    public static String tabBarBg;

    /**
     * 导航条背景
     */
    public static String navBarBg;

    /**
     * 导航栏返回
     */
    public static String navBarBack;

    /**
     * 导航栏更多
     */
    public static String navBarMore;

    /**
     * 导航栏扫码
     */
    public static String navBarExtend;

    /**
     * 导航栏群组
     */
    public static String navBarGroup;

    /**
     * 导航栏联系人
     */
    public static String navBarPeople;

    /**
     * 导航栏收藏未选中
     */
    public static String navBarCollectNormal;

    /**
     * 导航栏收藏选中
     */
    public static String navBarCollectSelected;

    /**
     * 登录界面背景
     */
    public static String loginBg;

    /**
     * 启动界面背景显示图片
     */
    public static String mainLaunchScreen;

    /**
     * 启动界面Icon
     */
    public static String mainLaunchIcon;

    /**
     * 消息界面背景
     */
    public static String imChatBg;

    /**
     * 消息底部输入框栏背景
     */
    public static String imChatInputbarBg;

    /**
     * 输入框图标
     */
    public static String imChatInputbarInput;

    /**
     * 键盘图标
     */
    public static String imChatInputbarKeyboard;

    /**
     * 语音图标
     */
    public static String imChatInputbarVoice;

    /**
     * 表情图标
     */
    public static String imChatInputbarEmotion;

    /**
     * 添加图标
     */
    public static String imChatInputbarAdd;

    /**
     * 操作节点背景颜色
     */
    public static String imChatActionbarBg;

    /**
     * 我发出消息气泡
     */
    public static String imChatBubbleSend;

    /**
     * 接收消息气泡
     */
    public static String imChatBubbleFrom;

    /**
     * 详情背景
     */
    public static String contactsDetailBg;

    /**
     * 详情通话按钮
     */
    public static String contactsButtonCall;

    /**
     * 详情发消息按钮
     */
    public static String contactsButtonMessage;

    /**
     * 详情OA按钮
     */
    public static String contactsButtonOa;

    /**
     * 详情短信按钮
     */
    public static String contactsButtonSms;

    /**
     * 系统设置背景
     */
    public static String settingBg;

    /**
     * 是否切换新年主题
     */
    public static boolean isNewYear = false;

    /**
     * Snapshot of the theme that was active before the last switch with `isSavePrev` true; loaded
     * in `init`, rewritten by `setPrevTheme`.
     */
    private static PrevTheme prevTheme;

    /**
     * 初始化
     */
    public static void init(Context context) {
        //初始化皮肤引擎
        initSkinsSupport(context);
        // Each key is null-checked before parsing, so on a fresh install the field initializers
        // stay in force (local skin, simplicity, local color).
        MMKV mmkv = MMKV.defaultMMKV();
        //加载皮肤类型
        if (mmkv.decodeString(KEY_SKIN_TYPE) != null) {
            // The stored text must be an exact constant name; `valueOf` throws
            // `IllegalArgumentException` for anything else.
            skinType = SkinType.valueOf(mmkv.decodeString(KEY_SKIN_TYPE));
        }
        //加载主题
        if (mmkv.decodeString(KEY_THEME_TYPE) != null) {
            themeType = ThemeType.valueOf(mmkv.decodeString(KEY_THEME_TYPE, BuildConfigUtil.getString("defaultThemeType", ThemeType.simplicity.toString())));
        }
        //加载主题色
        if (mmkv.decodeString(KEY_THEME_COLOR_TYPE) != null) {
            themeColorType = ThemeColorType.valueOf(mmkv.decodeString(KEY_THEME_COLOR_TYPE));
        }
        //加载主题信息列表
        if (mmkv.decodeString(KEY_THEME_INFO_LIST) != null) {
            // Replaces the initial empty list wholesale with the cached server list, so
            // `getCurrentThemeInfo` below can find a network theme before any request is made.
            themeInfoList = JSON.parseObject(mmkv.decodeString(KEY_THEME_INFO_LIST), new TypeReference<List<ThemeInfo>>() {
            });
        }
        //加载主题ID
        if (mmkv.decodeString(KEY_THEME_ID) != null) {
            themeId = mmkv.decodeString(KEY_THEME_ID);
        }
        //加载上一个主题
        if (mmkv.decodeString(KEY_PREV_THEME_OBJECT) != null) {
            // Needed only when a later update finds the current network theme gone from the server
            // list.
            prevTheme = JSON.parseObject(mmkv.decodeString(KEY_PREV_THEME_OBJECT), PrevTheme.class);
        }
        //皮肤模式
        if (ThemeManager.skinType == SkinType.local) {
            //设置本地主题
            setLocalTheme(false, ThemeManager.themeType, ThemeManager.themeColorType);
        } else if (ThemeManager.skinType == SkinType.network) {
            // Returns null when `themeId` is blank or not in the cached list; the else branch then
            // falls back to the local theme with the saved type and color.
            ThemeInfo themeInfo = getCurrentThemeInfo();
            // Passes `false` for `isSavePrev` because this only replays the saved theme; saving
            // here would overwrite the real previous theme with the current one.
            if (themeInfo != null) {
                //设置网络主题
                setNetworkTheme(false, ThemeManager.themeType, themeInfo);
            } else {
                //设置本地主题
                setLocalTheme(false, ThemeManager.themeType, ThemeManager.themeColorType);
            }
        }
    }

    /**
     * 初始化皮肤引擎
     */
    private static void initSkinsSupport(Context context) {
        // Sets up the skin engine on the application context, with status-bar and
        // window-background skinning switched off.
        SkinCompatManager.withoutActivity((Application) context.getApplicationContext())//后续添加的换肤支持，记得都要在这里初始化
                .setSkinStatusBarColorEnable(false)
                .setSkinWindowBackgroundEnable(false)//关闭windowBackground换肤功能
                .loadSkin();

    }

    /**
     * 设置本地主题
     */
    public static void setLocalTheme(ThemeType themeType, ThemeColorType themeColorType) {
        // The public entry records the outgoing theme as previous; `init` and
        // `restoreDefaultTheme` call the three-argument form with `false` instead.
        setLocalTheme(true, themeType, themeColorType);
    }

    /**
     * 设置本地主题
     */
    public static void setLocalTheme(boolean isSavePrev, ThemeType themeType, ThemeColorType themeColorType) {
        //保存上一个主题
        setPrevTheme(isSavePrev);
        // Local themes always tint the bottom tab icons; network themes do so only in mode 1.
        isSetTabTintColor = true;
        ThemeManager.skinType = SkinType.local;
        ThemeManager.themeType = themeType;
        ThemeManager.themeColorType = themeColorType;
        // Clearing the id makes `getCurrentThemeInfo` return null and makes `restoreDefaultTheme`
        // return at its first check.
        ThemeManager.themeId = null;
        // Must come after `themeColorType` is assigned, because `getThemeColorStr` reads it. For
        // local or blue it parses the build-config color; for network it keeps the current
        // primary.
        themeColorPrimary = getThemeColor();
        JSONObject json = new JSONObject();
        // Only `theme_color_h5` is supplied, so `setThemeProps` takes its missing-key branches.
        // Tab-selected, nav bar, both button backgrounds and the checkbox follow the primary
        // color, the titles are white and the login style is 1. Simplicity then forces a white nav
        // bar with a black title.
        json.put("theme_color_h5", getThemeColorStr());
        setThemeProps(json);
        // A null `ThemeInfo` makes `getResPath` return null for every key, so every image-path
        // field is cleared to null.
        setThemeResProps(null, new JSONObject());
        // Persisted after the fields are set, so the next `init` replays this same local theme;
        // the theme id is stored as null.
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(KEY_SKIN_TYPE, ThemeManager.skinType.toString());
        mmkv.encode(KEY_THEME_TYPE, ThemeManager.themeType.toString());
        mmkv.encode(KEY_THEME_COLOR_TYPE, ThemeManager.themeColorType.toString());
        mmkv.encode(KEY_THEME_ID, (String) null);
        // Runs last so the feature module receives the `themeColorPrimary` computed just above.
        set5xTheme(themeType);
    }

    /**
     * Mirrors the current primary color into the feature-module theme manager, mapping simplicity
     * to "simple" and any other type to "classic". It then calls `setTheme`, `init` and `save` on
     * that manager in that order.
     */
    private static void set5xTheme(ThemeType themeType) {
        Theme theme = cn.talrira.feature.ui.theme.ThemeManager.INSTANCE.createNewTheme("", themeColorPrimary, ThemeType.simplicity.equals(themeType) ? "simple" : "classic");
        cn.talrira.feature.ui.theme.ThemeManager.INSTANCE.setTheme(theme);
        cn.talrira.feature.ui.theme.ThemeManager.INSTANCE.init(null);
        cn.talrira.feature.ui.theme.ThemeManager.INSTANCE.save();
    }

    /**
     * 设置网络主题
     */
    public static void setNetworkTheme(ThemeType themeType, ThemeInfo themeInfo) {
        // The public form records the previous theme; `init` and `restoreDefaultTheme` call the
        // private form with `false`.
        setNetworkTheme(true, themeType, themeInfo);
    }

    /**
     * 设置网络主题
     */
    private static void setNetworkTheme(boolean isSavePrev, ThemeType themeType, ThemeInfo themeInfo) {
        //保存上一个主题
        setPrevTheme(isSavePrev);
        // Mode is derived in `updateTheme`: 1 when the theme has no package file (properties
        // only), 2 when it ships a zip package.
        isSetTabTintColor = themeInfo.mode == 1;
        ThemeManager.skinType = SkinType.network;
        ThemeManager.themeId = themeInfo.id;
        // Package-mode themes ignore the requested type and are always shown as classic.
        if (themeInfo.mode == 2) {
            //代码模式设置成经典模式
            ThemeManager.themeType = ThemeType.classic;
        } else {
            ThemeManager.themeType = themeType;
        }
        // The network color type makes `getThemeColorStr` return an empty string, so
        // `getThemeColor` leaves the primary color to `setThemeProps`.
        ThemeManager.themeColorType = ThemeColorType.network;
        // Must follow the `themeType` assignment, because `setThemeProps` reads `themeType` to
        // decide the nav-bar overrides.
        setThemeProps(themeInfo.propsObj);
        // `resObj` maps keys to image names that `getResPath` resolves inside
        // `files/temp/theme<id>/`.
        setThemeResProps(themeInfo, themeInfo.resObj);
        MMKV mmkv = MMKV.defaultMMKV();
        mmkv.encode(KEY_SKIN_TYPE, ThemeManager.skinType.toString());
        mmkv.encode(KEY_THEME_TYPE, themeType.toString());
        mmkv.encode(KEY_THEME_COLOR_TYPE, ThemeManager.themeColorType.toString());
        mmkv.encode(KEY_THEME_ID, ThemeManager.themeId);
        // Uses the static field, so a mode 2 theme reaches the feature module as classic.
        set5xTheme(ThemeManager.themeType);
    }

    /**
     * 保存上一个主题</br>
     */
    private static void setPrevTheme(boolean isSavePrev) {
        // Copies the current static fields, so callers must run this before overwriting them.
        // Example: going from local/simplicity/local to network theme "7" stores {local,
        // simplicity, local, null}.
        if (isSavePrev) {
            prevTheme = new PrevTheme();
            prevTheme.skinType = skinType;
            prevTheme.themeType = themeType;
            prevTheme.themeColorType = themeColorType;
            prevTheme.themeId = themeId;
            MMKV mmkv = MMKV.defaultMMKV();
            mmkv.encode(KEY_PREV_THEME_OBJECT, JSON.toJSONString(prevTheme));
        }
    }

    /**
     * 更新主题
     */
    public static void updateTheme() {
        // Result arrives in one of the two callbacks; nothing changes on failure.
        HttpCallback.of(RetrofitManager.getInstance().httpApi().getThemes()).onComplete(new IHttpCallback<JSONArray>() {
            @Override
            public void onSuccess(JSONArray data, long totalCount) {
                List<ThemeInfo> list = new ArrayList();
                for (int i = 0; i < data.size(); i++) {
                    ThemeInfo themeInfo = JSON.toJavaObject(data.getJSONObject(i), ThemeInfo.class);
                    // Example: a blank `mobilePackageFile` gives mode 1; any path such as "x.zip"
                    // gives mode 2.
                    themeInfo.mode = StringUtils.isBlank(themeInfo.mobilePackageFile) ? 1 : 2;
                    // Entries with status 0 are left out of the new list. If the current theme is
                    // one of them, `restoreDefaultTheme` will replace it.
                    if (themeInfo.status != 0) {
                        list.add(themeInfo);
                        savePropsTheme(themeInfo, JSON.parseObject(themeInfo.mobileProps));
                        // Properties-mode themes can be applied immediately because they need no
                        // download; `effectTheme` still requires auto-effect and a change.
                        if (themeInfo.mode == 1) {
                            //属性模式生效
                            effectTheme(themeInfo);
                        } else if (themeInfo.mode == 2) {
                            //代码模式
                            ThemeInfo localThemeInfo = getThemeInfo(themeInfo.id);
                            // Carries over the image map from an earlier download, so an unchanged
                            // package keeps its resources without being fetched again.
                            if (localThemeInfo != null) {
                                themeInfo.resObj = localThemeInfo.resObj;
                            }
                            // Downloads when there is no cached entry, no cached hash, or a
                            // changed hash (cached "a1" vs server "b2"). Otherwise it merges the
                            // cached `theme.conf` props, with server keys winning.
                            if (localThemeInfo == null || localThemeInfo.mobileHash == null || !localThemeInfo.mobileHash.equals(themeInfo.mobileHash)) {
                                // Asynchronous: the new list is saved first, and `effectTheme` and
                                // `restoreDefaultTheme` run again when the download finishes.
                                downloadTheme(themeInfo);
                            } else {
                                savePropsTheme(themeInfo, localThemeInfo.propsObj);
                            }
                        }
                    }
                }
                // Ascending `sortNo`; for 3 and 10 the comparator gives -7, so 3 comes first.
                Collections.sort(list, (p1, p2) -> p1.sortNo - p2.sortNo);
                // Published before `restoreDefaultTheme`, which checks the current id against this
                // new list.
                ThemeManager.themeInfoList = list;
                MMKV mmkv = MMKV.defaultMMKV();
                mmkv.encode(KEY_THEME_INFO_LIST, JSON.toJSONString(list));
                // Reverts to an earlier theme if the active network theme is no longer listed.
                restoreDefaultTheme();
            }

            @Override
            public void onError(int code, String errorMessage) {
                // Errors show as a toast only in debug builds; otherwise they are silent and the
                // cached list stays in use.
                if (AppConfigHelper.getInstance().isDebug()) {
                    ViewUtils.toast(code + ":" + errorMessage);
                }
            }

        });
    }

    /**
     * 获取当前主题信息
     */
    public static ThemeInfo getCurrentThemeInfo() {
        // Returns null for a local theme, because `setLocalTheme` clears `themeId`.
        return getThemeInfo(themeId);
    }

    /**
     * 获取主题信息
     */
    public static ThemeInfo getThemeInfo(String id) {
        // A blank id returns null without scanning the list.
        if (StringUtils.isBlank(id)) {
            return null;
        }
        for (ThemeInfo info : themeInfoList) {
            // First match wins; each entry needs a non-null id, since `equals` is called on it.
            if (info.id.equals(id)) {
                return info;
            }
        }
        return null;
    }

    /**
     * 是否需要激活主题</br>
     */
    private static boolean isNeedEffect(ThemeInfo themeInfo) {
        // Only themes flagged with `autoEffect` 1 can apply themselves; all others return false.
        if (themeInfo.autoEffect == 1) {
            MMKV mmkv = MMKV.defaultMMKV();
            // Reloaded from MMKV on every call, replacing the static value. If parsing throws, the
            // old static value is kept.
            if (mmkv.decodeString(KEY_THEME_LAST_EFFECT_THEME) != null) {
                try {
                    lastEffectThemeInfo = JSON.parseObject(mmkv.decodeString(KEY_THEME_LAST_EFFECT_THEME), ThemeInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (lastEffectThemeInfo == null) {
                return true;
            }
            // A theme re-applies when its id, package hash or theme hash differs from the last one
            // applied. Example: same id, but `mobileThemeHash` changed from "x" to "y", gives
            // true.
            if (!StringUtils.equals(lastEffectThemeInfo.id, themeInfo.id) || !StringUtils.equals(lastEffectThemeInfo.mobileHash, themeInfo.mobileHash) || !StringUtils.equals(lastEffectThemeInfo.mobileThemeHash, themeInfo.mobileThemeHash)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 激活主题</br>
     */
    private static void effectTheme(ThemeInfo themeInfo) {
        // Applies as classic while saving the outgoing theme, then records this theme so the same
        // id and hashes do not re-apply on the next update.
        if (isNeedEffect(themeInfo)) {
            ThemeManager.setNetworkTheme(true, ThemeType.classic, themeInfo);
            //保存上一个生效主题
            MMKV.defaultMMKV().encode(KEY_THEME_LAST_EFFECT_THEME, JSON.toJSONString(themeInfo));
            //刷新主题
            ThreadUtils.runOnUiThread(() -> ActivityUtils.refreshAll());
        }
    }

    /**
     * 复位以前主题</br>
     */
    private static void restoreDefaultTheme() {
        // Skips when the skin is local, no theme id is set, or a restore to a previous network
        // theme already happened in this process.
        if (skinType == SkinType.local || StringUtils.isBlank(themeId) || isThemeRestored) {
            return;
        }
        boolean isExist = false;
        for (ThemeInfo themeInfo : themeInfoList) {
            if (themeInfo.id.equals(themeId)) {
                isExist = true;
                break;
            }
        }
        // Reached when the active theme was removed from the server list or filtered out by status
        // 0.
        if (!isExist) {
            // A local previous theme is reapplied with its own type and color, without saving
            // another previous theme.
            if (prevTheme.skinType == SkinType.local) {
                setLocalTheme(false, prevTheme.themeType, prevTheme.themeColorType);
                ThreadUtils.runOnUiThread(() -> ActivityUtils.refreshAll());
                return;
            }
            for (ThemeInfo themeInfo : themeInfoList) {
                if (themeInfo.id.equals(prevTheme.themeId)) {
                    // This flag is set only on this path and blocks any further restore for the
                    // rest of the process.
                    isThemeRestored = true;
                    setNetworkTheme(false, prevTheme.themeType, themeInfo);
                    ThreadUtils.runOnUiThread(() -> ActivityUtils.refreshAll());
                    return;
                }
            }
            // When the previous theme is neither local nor still listed, the app drops to the
            // default simplicity/local theme.
            setLocalTheme(false, ThemeType.simplicity, ThemeColorType.local);
            ThreadUtils.runOnUiThread(() -> ActivityUtils.refreshAll());
        }
    }

    /**
     * 下载主题压缩文件</br>
     */
    private static void downloadTheme(ThemeInfo themeInfo) {
        // Taken from the app config helper, since this method may run from a callback with no
        // caller context.
        Context context = AppConfigHelper.getInstance().getContext();
        RetrofitManager.getInstance().httpApi().downloadFile(themeInfo.mobilePackageFile).thenAcceptAsync((responseBody) -> {
            // Layout is `files/temp/theme<id>.zip` unpacked into `files/temp/theme<id>/`; for id
            // "12" that is `theme12.zip` and `theme12/`. `getResPath` builds the same directory
            // name, so the two must stay in step.
            File file = new File(context.getFilesDir(), "temp");
            File theme = new File(file, "theme" + themeInfo.id + ".zip");
            File themeDir = new File(file, FileUtils.getFileNameNoExtension(theme));
            DownloadUtils.downloadFile(responseBody, theme, () -> {
                try {
                    //删除目录文件
                    FileUtils.deleteAllInDir(themeDir);
                    //解压目文件
                    ZipUtils.unzipFile(theme, themeDir);
                    // `theme.conf` props are merged, but keys already in `propsObj` (for example
                    // from the server) are kept.
                    File themeProps = new File(themeDir, "theme.conf");
                    if (themeProps.exists()) {
                        savePropsTheme(themeInfo, propertiesToJSON(themeProps));
                    }
                    File resTheme = new File(themeDir, "res_android.conf");
                    // If the package has no `res_android.conf`, the copy bundled in assets is used
                    // instead.
                    if (!resTheme.exists()) {
                        ResourceUtils.copyFileFromAssets("res_android.conf", resTheme.getAbsolutePath());
                    }
                    // Checked again because the copy from assets may have failed.
                    if (resTheme.exists()) {
                        saveResTheme(themeInfo, propertiesToJSON(resTheme));
                    }
                    // Apply first, then restore: restoring checks whether the now-current theme is
                    // still in the list.
                    effectTheme(themeInfo);
                    restoreDefaultTheme();
                } catch (Exception e) {
                    // Any unzip or parse failure is only printed; the theme keeps whatever
                    // `resObj` it had before.
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * 读取配置文件转换JSON
     */
    private static JSONObject propertiesToJSON(File file) {
        // Every key and value is stored as a string. On a read error it returns whatever was
        // parsed so far, possibly empty, and never returns null.
        JSONObject json = new JSONObject();
        Properties prop = new Properties();
        try (FileInputStream in = new FileInputStream(file)) {
            prop.load(in);
            for (Map.Entry<Object, Object> entry : prop.entrySet()) {
                json.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * 保存属性模式主题</br>
     */
    private static void savePropsTheme(ThemeInfo themeInfo, JSONObject json) {
        //主题
        if (themeInfo.propsObj == null) {
            // Guarantees a map to merge into, even if deserialization left `propsObj` null.
            themeInfo.propsObj = new JSONObject();
        }
        // A null `json` leaves the props unchanged, but the list is still persisted.
        if (json != null) {
            for (Map.Entry<String, Object> entry : json.entrySet()) {
                // Existing keys win. If `propsObj` already has `theme_color_primary` "#FF0000" and
                // `json` brings "#00FF00", it stays "#FF0000".
                if (!themeInfo.propsObj.containsKey(entry.getKey())) {
                    themeInfo.propsObj.put(entry.getKey(), entry.getValue());
                }
            }
        }
        //保存主题
        MMKV mmkv = MMKV.defaultMMKV();
        // Saves the whole current list; changes to this `themeInfo` reach storage only if the same
        // object is in that list.
        mmkv.encode(KEY_THEME_INFO_LIST, JSON.toJSONString(themeInfoList));
    }

    /**
     * 保存资源主题</br>
     */
    private static void saveResTheme(ThemeInfo themeInfo, JSONObject json) {
        //资源
        themeInfo.resObj = json == null ? new JSONObject() : json;
        //保存主题
        MMKV mmkv = MMKV.defaultMMKV();
        // Unlike the props merge, `resObj` is replaced wholesale by the new file's contents.
        mmkv.encode(KEY_THEME_INFO_LIST, JSON.toJSONString(themeInfoList));
    }

    /**
     * 设置普通主题</br>
     */
    private static void setThemeProps(JSONObject json) {
        //属性配置
        if (json == null) {
            // With an empty object every `getString` yields null, so each color is parsed with its
            // current value passed as the second argument.
            json = new JSONObject();
        }
        //主题颜色
        themeColorPrimary = Color.parseColor(json.getString("theme_color_primary"), themeColorPrimary);
        //H5主题色
        themeColorH5 = json.getString("theme_color_h5");
        //主题背景色
        themeColorBg = Color.parseColor(json.getString("theme_color_bg"), themeColorBg);
        //底部TAB标题颜色
        tabTitleColor = Color.parseColor(json.getString("tab_title_color"), tabTitleColor);
        //底部TAB标题选中颜色
        if (json.containsKey("tab_title_color_selected")) {
            // Present keys are parsed with the previous selected color as the fallback argument.
            tabTitleColorSelected = Color.parseColor(json.getString("tab_title_color_selected"), tabTitleColorSelected);
        } else {
            // Without the key, the selected tab title follows the primary color assigned a few
            // lines above.
            tabTitleColorSelected = themeColorPrimary;
        }
        //标签背景颜色
        tabBarColor = Color.parseColor(json.getString("tab_bar_color"), tabBarColor);
        //导航栏颜色
        if (json.containsKey("nav_bar_color")) {
            // Nav-bar and title values set here are kept only for classic; the simplicity lines
            // below replace them.
            navBarColor = Color.parseColor(json.getString("nav_bar_color"), navBarColor);
        } else {
            // Classic themes default to a nav bar in the primary color.
            navBarColor = themeColorPrimary;
        }
        //导航栏标题颜色
        if (json.containsKey("nav_title_color")) {
            navBarTitleColor = Color.parseColor(json.getString("nav_title_color"), navBarTitleColor);
        } else {
            // A white title pairs with a primary-colored bar. For simplicity the following lines
            // set a white bar with a black title, which makes `navBarDarkFont` true.
            navBarTitleColor = android.graphics.Color.WHITE;
        }
        //导航栏颜色
        navBarColor = themeType == ThemeType.simplicity ? android.graphics.Color.WHITE : navBarColor;
        //导航栏标题颜色
        navBarTitleColor = themeType == ThemeType.simplicity ? android.graphics.Color.BLACK : navBarTitleColor;
        //加深字体颜色
        navBarDarkFont = navBarTitleColor == android.graphics.Color.BLACK;
        //登录界面样式
        if (json.containsKey("login_font_style")) {
            // `getIntValue` converts the stored string value to an int.
            loginFontStyle = json.getIntValue("login_font_style");
        } else {
            // Reset to 1 so a previous theme's login style does not linger.
            loginFontStyle = 1;
        }
        //覆盖按钮背景色
        buttonBgColor = themeColorPrimary;
        // Recomputed here because the field initializers derived it only once, from the startup
        // primary color.
        buttonDisableBgColor = GodUtils.TranslateLight(buttonBgColor, 102);
        //覆盖登录按钮背景
        if (json.containsKey("login_button_bg_color")) {
            // An explicit login button color may differ from the general button color.
            loginButtonBgColor = Color.parseColor(json.getString("login_button_bg_color"), loginButtonBgColor);
        } else {
            // Without the key, the login button follows the primary color.
            loginButtonBgColor = themeColorPrimary;
        }
        // Derived after `loginButtonBgColor` is final for this theme.
        loginButtonDisableBgColor = GodUtils.TranslateLight(loginButtonBgColor, 102);
        //登录按钮字体色
        if (json.containsKey("login_button_title_color")) {
            loginButtonTitleColor = Color.parseColor(json.getString("login_button_title_color"), loginButtonTitleColor);
        } else {
            // Reset to white so a previous theme's title color does not linger.
            loginButtonTitleColor = android.graphics.Color.WHITE;
        }
        //登录复选框颜色
        if (json.containsKey("login_checkbox_color")) {
            // Parsed with the previous checkbox color as the fallback argument.
            loginCheckboxColor = Color.parseColor(json.getString("login_checkbox_color"), loginCheckboxColor);
        } else {
            // Without the key, the checkbox follows the primary color.
            loginCheckboxColor = themeColorPrimary;
        }
    }

    /**
     * 获取相对路径资源
     */
    private static String getResPath(ThemeInfo themeInfo, String resPath) {
        if (themeInfo != null && !StringUtils.isBlank(resPath)) {
            Context context = AppConfigHelper.getInstance().getContext();
            File file = new File(context.getFilesDir(), "temp");
            File oneDir = new File(file, "theme" + themeInfo.id);
            File res = new File(oneDir, resPath + ".png");
            if (!res.exists()) {
                res = new File(oneDir, resPath + "@3x.png");
            }
            if (res.exists()) {
                return "file://" + res.getAbsolutePath();
            }
        }
        return null;
    }

    /**
     * 设置普通主题资源</br>
     */
    private static void setThemeResProps(ThemeInfo themeInfo, JSONObject json) {
        //资源配置
        if (json == null) {
            // With an empty object every key is absent, so every image field becomes null.
            json = new JSONObject();
        }
        //主题预览1
        themePreview0 = getResPath(themeInfo, json.getString("theme_preview_0"));
        //主题预览2
        themePreview1 = getResPath(themeInfo, json.getString("theme_preview_1"));
        //主题预览3
        themePreview2 = getResPath(themeInfo, json.getString("theme_preview_2"));
        //工作汇报未选中
        mainMessage = getResPath(themeInfo, json.getString("main_message"));
        //工作汇报选中
        mainMessageActive = getResPath(themeInfo, json.getString("main_message_active"));
        //通讯录未选中
        mainAb = getResPath(themeInfo, json.getString("main_ab"));
        //通讯录选中
        mainAbActive = getResPath(themeInfo, json.getString("main_ab_active"));
        //协同办公未选中
        mainWork = getResPath(themeInfo, json.getString("main_work"));
        //协同办公选中
        mainWorkActive = getResPath(themeInfo, json.getString("main_work_active"));
        //日程计划未选中
        mainSchedule = getResPath(themeInfo, json.getString("main_schedule"));
        //日程计划选中
        mainScheduleActive = getResPath(themeInfo, json.getString("main_schedule_active"));
        //系统设置未选中
        mainSetting = getResPath(themeInfo, json.getString("main_setting"));
        //系统设置选中
        mainSettingActive = getResPath(themeInfo, json.getString("main_setting_active"));
        //底部TAB背景
        tabBarBg = getResPath(themeInfo, json.getString("main_tabbar_bg"));
        //导航条背景
        navBarBg = getResPath(themeInfo, json.getString("main_navbar_bg"));
        //导航栏返回
        navBarBack = getResPath(themeInfo, json.getString("main_nav_back"));
        //导航栏更多
        navBarMore = getResPath(themeInfo, json.getString("main_nav_more"));
        //导航栏扫码
        navBarExtend = getResPath(themeInfo, json.getString("main_nav_extend"));
        //导航栏群组
        navBarGroup = getResPath(themeInfo, json.getString("main_nav_group"));
        //导航栏联系人
        navBarPeople = getResPath(themeInfo, json.getString("main_nav_people"));
        //导航栏收藏未选中
        navBarCollectNormal = getResPath(themeInfo, json.getString("main_nav_collect_normal"));
        //导航栏收藏选中
        navBarCollectSelected = getResPath(themeInfo, json.getString("main_nav_collect_selected"));
        //登录界面背景
        loginBg = getResPath(themeInfo, json.getString("main_login_bg"));
        //启动界面背景显示图片
        mainLaunchScreen = getResPath(themeInfo, json.getString("main_launch_screen"));
        //启动界面Icon
        mainLaunchIcon = getResPath(themeInfo, json.getString("main_launch_icon"));
        //消息界面背景
        imChatBg = getResPath(themeInfo, json.getString("im_chat_bg"));
        //消息底部输入框栏背景
        imChatInputbarBg = getResPath(themeInfo, json.getString("im_chat_inputbar_bg"));
        //输入框图标
        imChatInputbarInput = getResPath(themeInfo, json.getString("im_chat_inputbar_input"));
        //键盘图标
        imChatInputbarKeyboard = getResPath(themeInfo, json.getString("im_chat_inputbar_keyboard"));
        //语音图标
        imChatInputbarVoice = getResPath(themeInfo, json.getString("im_chat_inputbar_voice"));
        //表情图标
        imChatInputbarEmotion = getResPath(themeInfo, json.getString("im_chat_inputbar_emotion"));
        //添加图标
        imChatInputbarAdd = getResPath(themeInfo, json.getString("im_chat_inputbar_add"));
        //操作节点背景颜色
        imChatActionbarBg = getResPath(themeInfo, json.getString("im_chat_actionbar_bg"));
        //我发出消息气泡
        imChatBubbleSend = getResPath(themeInfo, json.getString("im_chat_bubble_send"));
        //接收消息气泡
        imChatBubbleFrom = getResPath(themeInfo, json.getString("im_chat_bubble_from"));
        //详情背景
        contactsDetailBg = getResPath(themeInfo, json.getString("ab_detail_bg"));
        //详情通话按钮
        contactsButtonCall = getResPath(themeInfo, json.getString("ab_button_call"));
        //详情发消息按钮
        contactsButtonMessage = getResPath(themeInfo, json.getString("ab_button_message"));
        //详情OA按钮
        contactsButtonOa = getResPath(themeInfo, json.getString("ab_button_oa"));
        //详情短信按钮
        contactsButtonSms = getResPath(themeInfo, json.getString("ab_button_sms"));
        //系统设置背景
        settingBg = getResPath(themeInfo, json.getString("setting_bg"));
    }

    /**
     * 获取主题颜色字符
     */
    public static String getThemeColorStr() {
        // Local and blue both use the build-config "defaultThemeColor" (falling back to
        // "#1B6EFD"); the network type returns an empty string.
        return themeColorType == ThemeColorType.local || themeColorType == ThemeColorType.blue ? BuildConfigUtil.getString("defaultThemeColor", "#1B6EFD") : "";
    }

    /**
     * 获取主题颜色
     */
    public static int getThemeColor() {
        String themeColor = getThemeColorStr();
        // An empty string means a network theme, so the current primary color is returned
        // unchanged.
        if (StringUtils.isNotEmpty(themeColor)) {
            return Color.parseColor(themeColor);
        }
        return themeColorPrimary;
    }

    /**
     * 获取EditText查询样式背景
     */
    public static int getEdittextSearchResId() {
        // Simplicity gets the plain search background; classic gets the white variant.
        return themeType == ThemeType.simplicity ? R.drawable.emp_edittext_search : R.drawable.emp_edittext_search_white;
    }

    /**
     * One server theme entry. It is stored in MMKV with fastjson, and its two JSON maps start
     * non-null so merges and lookups work straight after parsing.
     */
    public static class ThemeInfo {
        public String id;
        public String name;
        public String mobileHash;
        //打包文件
        public String mobilePackageFile;
        //属性模式
        public String mobileProps;
        public String mobileThemeHash;
        /**
         * Holds the server properties merged with `theme.conf`; `setThemeProps` reads colors from
         * it.
         */
        public JSONObject propsObj = new JSONObject();
        public String icon;
        public long createTime;
        public long updateTime;
        /**
         * Status 0 entries are dropped in `updateTheme`.
         */
        public int status;
        /**
         * Set on the client: 1 for properties only, 2 for a zip package.
         */
        public int mode;
        //自动激活
        public int autoEffect;
        /**
         * Sort key for `themeInfoList`, ascending.
         */
        public int sortNo;
        public String relMainPage;
        //手机配置
        public JSONObject resObj = new JSONObject();
    }

    /**
     * Minimal snapshot of the outgoing theme, enough for `restoreDefaultTheme` to reapply it.
     */
    public static class PrevTheme {
        public SkinType skinType;
        public ThemeType themeType;
        public ThemeColorType themeColorType;
        public String themeId;
    }

    /**
     * 获取导航栏标题颜色
     */
    public static ColorStateList getNavBarTitleColorList() {
        // `ColorStateList` uses the first state set that matches, so disabled comes first and the
        // empty catch-all set must stay last. Example: enabled and pressed gives
        // `tintPressedColor`; plain enabled gives `navBarTitleColor`.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_enabled,}, // disabled
                new int[]{android.R.attr.state_selected}, // selected
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_selected, android.R.attr.state_pressed},
                new int[]{}, // default enabled

        };
        // Colors match the state sets by index, so both arrays must keep the same length and
        // order.
        int[] colors = new int[]{
                tintDisabledColor,
                tintPressedColor,
                tintPressedColor,
                tintPressedColor,
                navBarTitleColor
        };
        // Built on each call, so it reflects the `navBarTitleColor` of whichever theme is current.
        return new ColorStateList(states, colors);
    }
}
