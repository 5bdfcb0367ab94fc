/*
 * Lets the user pick the app language. The choice is held in languageType: initData loads it from
 * the model, and the four click handlers only change it in memory. Only onSaveClick commits it, by
 * saving through the model, applying the matching locale, showing a toast and finishing the
 * screen.
 */
package cn.talrira.emp.more.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import cn.talrira.emp.more.R;
import cn.talrira.emp.more.dao.LanguageDao;
import cn.talrira.emp.more.model.LanguageModel;
import cn.talrira.emp.mvvm.base.BaseViewModel;

import com.blankj.utilcode.util.LanguageUtils;

import java.util.Locale;

import javax.inject.Inject;

public class LanguageViewModel extends BaseViewModel<LanguageModel> {

    /**
     * Empty until initData runs; if it is still unset at save time, null goes to changeLanguage.
     */
    public MutableLiveData<LanguageDao.LanguageType> languageType = new MutableLiveData<>();

    @Inject
    public LanguageViewModel(Application application, LanguageModel model) {
        super(application, model);
    }

    public void initData() {
        languageType.setValue(model.loadLanguage());
    }

    public void onSaveClick() {
        // The language is saved and applied before the toast and finish(), so closing the screen
        // without saving leaves the previous language in place.
        changeLanguage(languageType.getValue());
        toastMessage(getString(R.string.more_language_success));
        finish();
    }

    public void onFollowClick() {
        languageType.setValue(LanguageDao.LanguageType.follow);
    }

    public void onZhClick() {
        languageType.setValue(LanguageDao.LanguageType.zh);
    }

    public void onZhTWClick() {
        languageType.setValue(LanguageDao.LanguageType.zhTW);
    }

    public void onEnClick() {
        languageType.setValue(LanguageDao.LanguageType.en);
    }


    private void changeLanguage(LanguageDao.LanguageType type) {
        // The type is persisted before any locale is applied. Any value other than zh, zhTW or en,
        // including follow and null, falls through to the system language.
        model.saveLanguage(type);

        if (type == LanguageDao.LanguageType.zh) {
            // 设置为中文
            LanguageUtils.applyLanguage(Locale.CHINESE);
        } else if (type == LanguageDao.LanguageType.zhTW) {
            // 设置为中文
            LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE);
        } else if (type == LanguageDao.LanguageType.en) {
            // 设置为英文
            LanguageUtils.applyLanguage(Locale.ENGLISH);
        } else {
            // 设置为手机系统
            LanguageUtils.applySystemLanguage();
        }
    }
}
