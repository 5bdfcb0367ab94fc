/*
 * Builds the relative endpoint paths used by ImPublicApis by appending fixed suffixes to two
 * private prefixes, one for push history and one for public-account requests.
 */
package com.zennotec.emp.impublic.net;

public class PathConst {
    private static final String IM_PUSH_PRE = "/interface/talrira/i/push";

    public static final String PUBLIC_HISTORY = IM_PUSH_PRE + "/history";
    public static final String PUBLIC_TOP = IM_PUSH_PRE + "/topHistory";


    private static final String IM_PUBLIC_PRE = "/interface/talrira/i/publicSign";
    public static final String IM_PUBLIC_GET_INFO = IM_PUBLIC_PRE + "/getInfo";
    public static final String PUBLIC_ALL = IM_PUBLIC_PRE + "/query.token";
    public static final String PUBLIC_SUBSCRIBE = IM_PUBLIC_PRE + "/subscribe";

}
