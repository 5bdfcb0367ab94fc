/*
 * Holds the relative URL paths of the group HTTP endpoints, each built by joining the private
 * GROUP_PRE prefix with a suffix. All of them are static final Strings concatenated from literals,
 * which makes them compile-time constants, and the Retrofit annotations in GroupApis require that.
 */
package com.zennotec.emp.group.net;

public class PathConst {
    //群组
    private static final String GROUP_PRE = "/interface/talrira/i/im/group";

    //获取群详情
    public static final String GROUP_DETAIL = GROUP_PRE + "/detail";

    /**
     * The .token suffix is part of the path itself. The favourite-list path uses it too, and that
     * suffix is the only thing separating it from the plain /favorite save path.
     */
    public static final String GROUP_ALL = GROUP_PRE + "/groups" + ".token";
    //修改群信息
    public static final String GROUP_EDIT = GROUP_PRE + "/edit";
    //加入群
    public static final String GROUP_CREATE = GROUP_PRE + "/join";
    //退出群聊
    public static final String GROUP_QUIT = GROUP_PRE + "/quit";
    //踢人
    public static final String GROUP_KICK = GROUP_PRE + "/kick";

    //管理员设置
    public static final String GROUP_ADD_MANAGER = GROUP_PRE + "/managerAdmin/add";

    /**
     * Removal path for a group manager, the counterpart of GROUP_ADD_MANAGER under the same
     * managerAdmin segment.
     */
    public static final String GROUP_DEL_MANAGER = GROUP_PRE + "/managerAdmin/del";

    //设置禁言
    public static final String GROUP_SET_SPEECH = GROUP_PRE + "/groupSpeech";

    //解散群
    public static final String GROUP_DISMISS = GROUP_PRE + "/dismiss";

    //群文档 创建
    public static final String GROUP_CREATE_SHARE_DIRS = GROUP_PRE + "/share/create";

    //群文档 删除
    public static final String GROUP_DELETE_SHARE_FILE = GROUP_PRE + "/share/delete";

    //群文档 修改
    public static final String GROUP_UPDATE_SHARE_FILE = GROUP_PRE + "/share/update";

    //转让群主权限
    public static final String GROUP_TRANSFER_OWNER = GROUP_PRE + "/transfer";

    //取消收藏
    public static final String GROUP_CANCEL_FAVORITE = GROUP_PRE + "/unfavorite";
    //获取群二维码
    public static final String GROUP_GET_QRCODE = GROUP_PRE + "/getQrCode";
    //收藏群
    public static final String GROUP_SAVE_FAVORITE = GROUP_PRE + "/favorite";
    //获取收藏的群
    public static final String GROUP_GET_FAVORITE = GROUP_PRE + "/favorite.token";
    //设置群logo
    public static final String GROUP_UPLOAD_ICON = GROUP_PRE + "/uploadIcon";

    //***************** begin 群文档 接口 *************************
    public static final String GROUP_QUERY_SHARE_FILES = GROUP_PRE + "/share/query";
    /**
     * Move and join paths for share files. The join path is the one addShareFiles posts to.
     */
    public static final String GROUP_MOVE_SHARE_FILE = GROUP_PRE + "/share/move";
    public static final String GROUP_ADD_SHARE_FILES = GROUP_PRE + "/share/join";

    //***************** end 群文档 接口 *************************
}
