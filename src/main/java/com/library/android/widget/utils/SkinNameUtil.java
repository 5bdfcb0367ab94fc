/*
 * Lazily created singleton holding the current skin name, which starts empty and keeps whatever
 * setSkinName last stored.
 */
package com.library.android.widget.utils;

/**
 * 皮肤名称工具类
 */
public class SkinNameUtil {

    //唯一实例
    private static volatile SkinNameUtil instance;

    //皮肤名称
    private String skinName = "";

    //私有构造器
    private SkinNameUtil() {

    }

    /**
     * 获取实例
     *
     * @return SkinNameUtil
     */
    public static SkinNameUtil getInstance() {
        // Double-checked locking; the inner null check stops two racing threads from each creating
        // an instance.
        if (instance == null) {
            synchronized (SkinNameUtil.class) {
                if (instance == null) {
                    instance = new SkinNameUtil();
                }
            }
        }
        return instance;
    }


    /**
     * 获取皮肤名字
     *
     * @return 皮肤名字
     */
    public String getSkinName() {
        return this.skinName;
    }

    /**
     * 设置皮肤名字
     */
    public void setSkinName(String skinName) {
        this.skinName = skinName;
    }
}
