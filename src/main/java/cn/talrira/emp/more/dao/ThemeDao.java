/*
 * Stores the ThemeManager theme color type by enum name and reads it back, defaulting to local
 * when nothing is stored.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;
import cn.talrira.emp.mvvm.config.ThemeManager;

/**
 * 主题 - 本地修改
 */
public class ThemeDao extends BaseMMKVDao {

    private static final String KEY_MORE_THEME_COLOR_TYPE = "KEY_MORE_THEME_COLOR_TYPE";

    public ThemeDao() {
    }

    /**
     * 加载主题色
     *
     * @return
     */
    public ThemeManager.ThemeColorType loadThemeColorType() {
        // The stored string must match a ThemeColorType constant exactly, or valueOf throws
        // IllegalArgumentException.
        return ThemeManager.ThemeColorType.valueOf(getString(KEY_MORE_THEME_COLOR_TYPE, ThemeManager.ThemeColorType.local.toString()));
    }

    /**
     * 缓存主题色对象
     *
     * @param themeColorType
     */
    public void saveThemeColorType(ThemeManager.ThemeColorType themeColorType) {
        saveString(KEY_MORE_THEME_COLOR_TYPE, themeColorType.toString());
    }
}
