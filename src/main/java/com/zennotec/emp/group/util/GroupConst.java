/*
 * String constants shared across the group module. Event names sit in the nested EventKey class,
 * so callers refer to them as GroupConst.EventKey.NAME, kept apart from the plain keys and the
 * route values.
 */
package com.zennotec.emp.group.util;

public class GroupConst {

    public static final String GROUP_ID = "groupId";

    public static final String OPER_TYPE = "operType";

    public static final String ROUTE_USERINFO = "toUserInfo";

    public static final String ROUTE_CHATTING = "toChatting";

    public static final class EventKey {
        public static final String PUBLISH_MEMO = "publishMemo";

        public static final String UPLOAD_ICON = "uploadIcon";

        public static final String REFRESH_GROUP = "refreshGroup";

        public static final String REFRESH_MEMBER = "refreshMember";

        public static final String CHANGE_OWNER = "changeOwner";
    }
}
