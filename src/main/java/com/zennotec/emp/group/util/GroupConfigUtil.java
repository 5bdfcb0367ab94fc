/*
 * Reads the boolean resource transmit_file_control through ResUtil to decide whether file
 * transmission is allowed.
 */
package com.zennotec.emp.group.util;

import android.content.Context;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.util.ResUtil;

public class GroupConfigUtil {

    public static boolean canTransmitFile(Context context) {
        return ResUtil.getBoolean(context, R.bool.transmit_file_control);
    }

}
