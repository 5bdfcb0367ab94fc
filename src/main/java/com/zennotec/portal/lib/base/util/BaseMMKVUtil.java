package com.zennotec.portal.lib.base.util;

import cn.talrira.emp.mvvm.helper.textsize.AppTextSizeHelper;

public class BaseMMKVUtil {
    /** The font scale the app's pages use now (the one chosen in the app, else the system's). */
    public static float getDefaultFontSize() {
        return AppTextSizeHelper.fontScaled;
    }
}
