/*
 * Plug that, at init, calls WidgetFileUtils.getOwnCacheDirectory for each of the five configured
 * directories: files, media, pictures, temp and thumbnails. The return values are discarded, so
 * the calls matter only for their side effects.
 */
package com.library.android.widget.plug.file.delegate;

import android.app.Application;

import com.library.android.widget.config.WidgetConfigProperties;
import com.library.android.widget.utils.basic.WidgetFileUtils;
import com.library.android.widget.outlet.basic.PlugOutlet;

/**
 * 文件插头：建好应用自己的文件、媒体、图片、临时和缩略图目录
 */
public class FilePlugOutlet implements PlugOutlet {

    @Override
    public void initPlug(Application application, String params) {
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.FILE_DIR);
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.MEDIAS_DIR);
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.PICS_DIR);
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.TEMP_DIR);
        WidgetFileUtils.getOwnCacheDirectory(application, WidgetConfigProperties.THUMB_DIR);
    }

    /**
     * Termination removes nothing, so the directories and their contents remain.
     */
    @Override
    public void terminalPlug(Application application, String params) {
    }
}
