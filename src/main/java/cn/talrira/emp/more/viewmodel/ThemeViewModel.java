/*
 * Drives the theme screen. Its LiveData start from ThemeManager's current static state and from
 * the build config's default theme name and colour. Each click handler updates either the layout
 * style or the skin source, plus the chosen network theme, and then calls changeTheme. changeTheme
 * pushes the combined choice back into ThemeManager and refreshes. Style and skin are stored
 * separately, so switching style keeps the current skin.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.model.ThemeModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.config.ThemeManager;

import com.zennotec.aphone.base.config.BuildConfigUtil;

import javax.inject.Inject;

/**
 * 主题 页面
 *
 */
public class ThemeViewModel extends BaseViewModel<ThemeModel> {

    /**
     * 皮肤类型 本地 网络
     */
    public MutableLiveData<ThemeManager.SkinType> skinType = new MutableLiveData<>(
            ThemeManager.skinType);

    /**
     * 主题样式 切换记录
     */
    public MutableLiveData<ThemeManager.ThemeType> themeType = new MutableLiveData<>(
            ThemeManager.themeType);

    /**
     * 默认主题 默认颜色 切换记录
     */
    public MutableLiveData<ThemeManager.ThemeColorType> themeColorType = new MutableLiveData<>(
            ThemeManager.themeColorType);

    /**
     * 网络主题 切换记录
     */
    public MutableLiveData<ThemeManager.ThemeInfo> themeInfo = new MutableLiveData<>(
            ThemeManager.getThemeInfo(ThemeManager.themeId));

    /**
     * 默认主题 名称
     */
    public MutableLiveData<String> defaultThemeName = new MutableLiveData<>(BuildConfigUtil
            .getString("defaultThemeName", "商务蓝"));

    /**
     * 默认主题 颜色
     */
    public MutableLiveData<Integer> defaultThemeColor = new MutableLiveData<>(Color
            .parseColor(BuildConfigUtil.getString("defaultThemeColor", "#1B6EFD")));

    @Inject
    public ThemeViewModel(Application application, ThemeModel model) {
        super(application, model);
    }

    public void initData() {

    }

    /**
     * 极简 主题 点击
     */
    public void onSimplicityClick(View view) {
        themeType.setValue(ThemeManager.ThemeType.simplicity);
        changeTheme();
    }

    /**
     * 经典 主题 点击
     */
    public void onClassicClick(View view) {
        themeType.setValue(ThemeManager.ThemeType.classic);
        changeTheme();
    }

    /**
     * 默认主题 主题 点击
     */
    public void onBlueClick(View view) {
        // themeInfo keeps its last network choice here. Because skinType now routes changeTheme to
        // setLocalTheme, later style clicks apply only the local colour.
        skinType.setValue(ThemeManager.SkinType.local);
        themeColorType.setValue(ThemeManager.ThemeColorType.local);
        changeTheme();
    }

    /**
     * 网络 主题 点击
     */
    public void onThemeClick(ThemeManager.ThemeInfo themeInfo) {

        // All three values are set before changeTheme reads them; setNetworkTheme then receives
        // the clicked themeInfo together with the current style.
        skinType.setValue(ThemeManager.SkinType.network);
        this.themeInfo.setValue(themeInfo);
        themeColorType.setValue(ThemeManager.ThemeColorType.network);
        changeTheme();

    }

    /**
     * 切换 主题
     */
    private void changeTheme() {
        // If skinType is neither local nor network, for example null, ThemeManager is left
        // unchanged but refreshAll still runs.
        if (skinType.getValue() == ThemeManager.SkinType.local) {
            ThemeManager.setLocalTheme(themeType.getValue(), themeColorType.getValue());
        } else if (skinType.getValue() == ThemeManager.SkinType.network) {
            ThemeManager.setNetworkTheme(themeType.getValue(), themeInfo.getValue());
        }
        refreshAll();
    }
}
