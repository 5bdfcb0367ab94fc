/*
 * Model that loads and saves the chosen font size as a FontSizeDao.FontSizeType value. Both calls
 * go directly to a FontSizeDao the model creates itself, and the loaded value is returned
 * unchanged.
 */
package cn.talrira.emp.more.model;

import cn.talrira.emp.more.dao.FontSizeDao;
import cn.talrira.emp.mvvm.base.BaseModel;
import cn.talrira.emp.mvvm.repository.IDataRepository;

import javax.inject.Inject;

public class FontSizeModel extends BaseModel {

    private final FontSizeDao fontSizeDao = new FontSizeDao();

    @Inject
    public FontSizeModel(IDataRepository dataRepository) {
        super(dataRepository);
    }

    public FontSizeDao.FontSizeType loadFontSize() {
        return fontSizeDao.loadFontSize();
    }

    public void saveFontSize(FontSizeDao.FontSizeType fontSizeType) {
        fontSizeDao.saveFontSize(fontSizeType);
    }
}
