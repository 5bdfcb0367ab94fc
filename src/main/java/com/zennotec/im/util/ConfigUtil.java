package com.zennotec.im.util;

import android.content.Context;

import com.zennotec.emp.im.base.util.ResUtil;
import com.zennotec.im.R;

/**
 * The chat's switches, read from resources.
 */
public class ConfigUtil {
    /**
     * The tab the file chooser opens on.
     */
    public static int getChooseFileTab(Context context) {
        return context.getResources().getInteger(R.integer.choose_file_tab);
    }

    public static boolean uploadFileInMuc(Context context) {
        return ResUtil.getBoolean(context, R.bool.upload_file_in_muc);
    }

    public static boolean supportBurnMsg(Context context) {
        return ResUtil.getBoolean(context, R.bool.support_burn_msg);
    }
}
