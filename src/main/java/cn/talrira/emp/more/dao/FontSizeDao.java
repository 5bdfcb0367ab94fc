/*
 * Persists the chosen font size as the enum constant's name through the base class's string
 * storage, falling back to standard when nothing is stored.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;

/**
 * 字体大小 - 本地修改
 */
public class FontSizeDao extends BaseMMKVDao {

    /**
     * 字体大小类型
     */
    public enum FontSizeType{
        follow,
        small,
        standard,
        big,
        bigger,
        ;
    }

    private static final String KEY_MORE_FONT_SIZE = "KEY_MORE_FONT_SIZE";

    /**
     * 获取缓存的字体大小类型
     * @return
     */
    public FontSizeType loadFontSize(){
        // valueOf throws IllegalArgumentException for a stored name with no matching constant, so
        // renaming a constant breaks values saved earlier.
        return FontSizeType.valueOf(getString(KEY_MORE_FONT_SIZE, FontSizeType.standard.toString()));
    }

    /**
     * 保存字体大小类型
     * @param fontSizeType
     */
    public void saveFontSize(FontSizeType fontSizeType){
        saveString(KEY_MORE_FONT_SIZE, fontSizeType.toString());
    }
}
