/*
 * Model that loads and saves the chosen language as a LanguageDao.LanguageType. It passes both
 * calls to a LanguageDao owned by this model and returns the loaded value unchanged.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.LanguageDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class LanguageModel extends BaseModel {

    private final LanguageDao languageDao = new LanguageDao();

    @Inject
    public LanguageModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public LanguageDao.LanguageType loadLanguage() {
        return languageDao.loadLanguage();
    }

    public void saveLanguage(LanguageDao.LanguageType languageType) {
        languageDao.saveLanguage(languageType);
    }
}
