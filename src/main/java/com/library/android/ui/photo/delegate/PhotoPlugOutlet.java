/*
 * At plug init, asks WidgetFileUtils for the app's own picture and thumbnail cache directories and
 * discards what it returns, so only the side effects of those calls matter.
 */
package com.library.android.ui.photo.delegate;

import android.app.Application;

import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.outlet.basic.PlugOutlet;
import com.library.android.widget.utils.basic.WidgetFileUtils;

/**
 * 图片插头：建好图片浏览用到的图片与缩略图目录
 */
public class PhotoPlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.PICS_DIR);
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.THUMB_DIR);
    }

    /**
     * Termination has nothing to undo.
     */
    @Override
    public void terminalPlug(Application application, String params) {

    }
}
