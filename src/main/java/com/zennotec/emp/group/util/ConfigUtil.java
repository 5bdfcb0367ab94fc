/*
 * Looks up, through ResUtil and the given context, the string resource naming where a click on a
 * disgroup member routes to.
 */
package com.zennotec.emp.group.util;

import android.content.Context;

import com.zennotec.emp.group.R;
import com.zennotec.emp.im.base.util.ResUtil;

public class ConfigUtil {

    public static String disgroupRouteTo(Context context) {
        return ResUtil.getString(context, R.string.default_click_disgroup_member_route_to);
    }

}
