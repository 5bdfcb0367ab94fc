package com.library.android.widget;

public final class BuildConfig {

    /**
     * widget 工程包名
     */
    public static final String LIBRARY_PACKAGE_NAME = "com.library.android.widget";

    /**
     * 发布任务/构建任务名
     */
    public static final String BUILD_TYPE = "release";

    /**
     * Is Debuggable?
     */
    public static final boolean DEBUG = false;

    /**
     * 版本号
     */
    public static final int VERSION_CODE = 3;

    /**
     * 版本名
     */
    public static final String VERSION_NAME = "6.0.0";

    /**
     * HAPP 版本号
     */
    public static final String HAPP_VERSION = "6.0.0";


    public static final String JAVA_CALL_JS = "app";


    public static final String namespace = "widget-library-release";
    public static final String name = "Happ";
    // git 分支名称
    public static final String buildGitBranch = "emp-happ-4.0.0";
    // git 提交 SHA
    public static final String buildGitSHA = "39119741";
    // 编译时间戳
    public static final String buildTimstamp = "2023-03-06 15:17:12";
    // 编译机器用户名
    public static final String buildByWho = "builduser";
}
