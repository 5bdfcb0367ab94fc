/*
 * Shared constants for the upload module: string keys, the opt operation codes, the chunk size and
 * storage reserve in bytes, subscriber role codes and task status codes. The opt, role and status
 * codes are separate int sets whose values overlap (3 is both OPT_PAUSE_UPLOAD and ROLE_ACTOR), so
 * a value is only meaningful when compared against the set for the field it came from.
 */
package com.library.android.widget.plug.upload;

/**
 * 上传模块常量参数配置参数
 *
 */
public class UploadConstants {
    /**
     * 50 * 1024 * 1024 = 52428800 bytes kept free on external storage.
     */
    public static final long SAFE_AVAILABLE_EXTERNAL_MEMORY_SIZE = 52428800L;//  50M 存储空间预留
    public static final String UPLOAD_ASYNC_HTTP_CLIENT_KEY = "upload";

    /**
     * Unlike its neighbours this is not final, so it can be reassigned at runtime and readers see
     * the current value.
     */
    public static String UPLOAD_TASK_RECEIVER_ACTION = "com.zennotec.Upload.Task.Receiver";

    public static final String OPT_KEY = "opt";

    public static final int OPT_NOTHING = 0; //无效
    public static final int OPT_JOIN_UPLOAD = 1;//加入上传队列
    public static final int OPT_START_UPLOAD = 2;//开始上传
    public static final int OPT_PAUSE_UPLOAD = 3;//暂停
    public static final int OPT_RESUME_UPLOAD = 4;//继续上传
    public static final int OPT_CANCEL_UPLOAD = 5;//取消上传
    public static final int OPT_NEXT_TASK_UPLOAD = 6;//开始上传下1个任务
    public static final int OPT_ADD_SUBSCRIBER = 7;//添加订阅者
    public static final int OPT_STOP_UPLOAD = 8;//停止上传


    public static final String EXTRA_INFO_KEY = "extra_info";

    public static final String MAX_UPLOAD_TASK_KEY = "max_upload_task";

    /**
     * 5 * 1024 * 1024 = 5242880 bytes per uploaded chunk, so a 12 MB file splits into three parts
     * of 5, 5 and 2 MB.
     */
    public static final int SPLIT_PART_SIZE_BYTE = 1024 * 1024 * 5;  //每次上传的文件块大小  5M

    /**
     * YES is 0 and NO is 1, the reverse of the usual boolean-as-int mapping, so compare against
     * these names rather than against literals.
     */
    public static final int UPLOADING_FILE_FRAGMENT_YES = 0;   //当前上传文件有分片
    public static final int UPLOADING_FILE_FRAGMENT_NO = 1;    //当前上传文件无分片

    public static final String ROLE_OBSERVER_HAS_UPLOADING_TASK = "has_uploading_task";
    public static final int ROLE_ACTOR = 3;  //标记订阅者为上传监听角色
    public static final int ROLE_ACTOR_PREPARE = 4; //订阅者上传准备角色
    public static final int ROLE_ACTOR_START = 5; //订阅者上传开始角色
    public static final int ROLE_ACTOR_PUSH = 6; //订阅者上传推送消息角色
    public static final int ROLE_ACTOR_RESUME = 7; //订阅者上传恢复角色
    public static final int ROLE_ACTOR_PAUSE = 8; //订阅者上传暂停角色
    public static final int ROLE_ACTOR_STOP = 9; //订阅者上传停止角色



    /**
     * Status codes run from 1 to 13 with no gaps or repeats, so each status maps to exactly one
     * value.
     */
    public static final int UPLOAD_TASK_STATUS_PREPARE = 1; //准备

    public static final int UPLOAD_TASK_STATUS_READY = 2; //准备就绪

    public static final int UPLOAD_TASK_STATUS_WAITING = 3;  //等待上传

    public static final int UPLOAD_TASK_STATUS_START = 4; //开始上传

    public static final int UPLOAD_TASK_STATUS_UPLOADING = 5; //上传中

    public static final int UPLOAD_TASK_STATUS_PAUSE = 6; //暂停

    public static final int UPLOAD_TASK_STATUS_RESUME = 7; //从暂停恢复

    public static final int UPLOAD_TASK_STATUS_CANCEL = 8; //取消

    public static final int UPLOAD_TASK_STATUS_FAIL = 9; //失败

    public static final int UPLOAD_TASK_STATUS_SUCCESS = 10; //成功

    public static final int UPLOAD_TASK_STATUS_JOIN_FAIL = 11; //合并失败

    public static final int UPLOAD_TASK_STATUS_JOIN_SUCC = 12; //合并成功

    public static final int UPLOAD_TASK_STATUS_STOP = 13; //停止



    public static final String DEBUG_WHOES_COMMAND = "debug_whoes_command";
}
