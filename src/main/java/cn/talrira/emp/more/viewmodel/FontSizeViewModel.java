/*
 * Holds the chosen font-size level and turns each choice into a scale factor for the UI. initData
 * loads the saved level. Each click handler sets the level, then changeFontSize saves it and emits
 * the matching scale through uiFontScaleEvent. The two visibility values are read from build
 * config once, when the view model is created.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.dao.FontSizeDao;
import cn.talrira.emp.more.model.FontSizeModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;
import cn.talrira.emp.mvvm.base.SingleLiveEvent;

import com.zennotec.aphone.base.config.BuildConfigUtil;

import javax.inject.Inject;

public class FontSizeViewModel extends BaseViewModel<FontSizeModel> {
    /**
     * standard is shown until initData replaces it with the saved level.
     */
    public MutableLiveData<FontSizeDao.FontSizeType> fontSizeType = new MutableLiveData<>(FontSizeDao.FontSizeType.standard);
    /**
     * A true flag gives View.VISIBLE and false gives View.GONE; a missing flag defaults to true,
     * so the option is visible.
     */
    public MutableLiveData<Integer> fontSettingSmallVisible = new MutableLiveData<Integer>(BuildConfigUtil.getBoolean("fontSettingSmallVisible", true) ? View.VISIBLE : View.GONE);

    public MutableLiveData<Integer> fontSettingWithSystem = new MutableLiveData<Integer>(BuildConfigUtil.getBoolean("fontSettingWithSystem", true) ? View.VISIBLE : View.GONE);

    public SingleLiveEvent<Float> uiFontScaleEvent = new SingleLiveEvent<>();

    @Inject
    public FontSizeViewModel(Application application, FontSizeModel model) {
        super(application, model);
    }


    /**
     * This only updates the selection; no scale is emitted while loading.
     */
    public void initData() {
        fontSizeType.setValue(model.loadFontSize());
    }

    public void onFollowClick(View view) {
        fontSizeType.setValue(FontSizeDao.FontSizeType.follow);
        changeFontSize();
    }

    public void onSmallClick(View view) {
        fontSizeType.setValue(FontSizeDao.FontSizeType.small);
        changeFontSize();
    }

    public void onStandardClick(View view) {
        fontSizeType.setValue(FontSizeDao.FontSizeType.standard);
        changeFontSize();
    }

    public void onBigClick(View view) {
        fontSizeType.setValue(FontSizeDao.FontSizeType.big);
        changeFontSize();
    }

    public void onBiggerClick(View view) {
        fontSizeType.setValue(FontSizeDao.FontSizeType.bigger);
        changeFontSize();
    }

    private void changeFontSize() {
        // The handlers use setValue, which updates at once, so this reads the level that was just
        // chosen.
        FontSizeDao.FontSizeType fontSizeType = this.fontSizeType.getValue();
        model.saveFontSize(fontSizeType);
        // The levels map to scales as follows: follow gives -1, small 0.8, big 1.1 and bigger 1.3.
        // standard, and any value not matched above, falls through to 1.
        if (fontSizeType == FontSizeDao.FontSizeType.follow) {
            setFontScale(-1f);
        } else if (fontSizeType == FontSizeDao.FontSizeType.small) {
            setFontScale(.8f);
        } else if (fontSizeType == FontSizeDao.FontSizeType.big) {
            setFontScale(1.1f);
        } else if (fontSizeType == FontSizeDao.FontSizeType.bigger) {
            setFontScale(1.3f);
        } else {
            setFontScale(1f);
        }
    }

    private void setFontScale( float fontScale) {
        // The scale is passed on unchanged, so the observer receives the exact value chosen above.
        uiFontScaleEvent.setValue(fontScale);
    }
}
