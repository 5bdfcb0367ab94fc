/*
 * Static holder for a volatile start and end date and a shared set of checked group members.
 */
package com.zennotec.im.util;

import com.zennotec.emp.im.base.data.GroupMember;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class SearchStaticUtil {

    public static volatile Date startDate;
    public static volatile Date endDate;
    public static Set<GroupMember> checked = new HashSet<>();
}
