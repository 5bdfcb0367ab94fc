/*
 * Persists the chosen language as its enum name, defaulting to follow when no value has been
 * saved.
 */
package cn.talrira.emp.more.dao;

import cn.talrira.emp.mvvm.base.BaseMMKVDao;

/**
 * 语言 - 本地修改
 */
public class LanguageDao extends BaseMMKVDao {

    /**
     * 语言类型
     */
    public enum LanguageType{
        follow,//系统语言跟随
        zh,//中文
        zhTW,//繁体中文
        en,//英语
        ;
    }

    private static final String KEY_MORE_LANGUAGE = "KEY_MORE_LANGUAGE";

    /**
     * 获取缓存的语言类型
     * @return
     */
    public LanguageType loadLanguage(){
        // A saved name that no longer matches a constant makes valueOf throw
        // IllegalArgumentException.
        return LanguageType.valueOf(getString(KEY_MORE_LANGUAGE, LanguageType.follow.toString()));
    }

    /**
     * 保存语言类型
     * @param languageType
     */
    public void saveLanguage(LanguageType languageType){
        saveString(KEY_MORE_LANGUAGE, languageType.toString());
    }
}
