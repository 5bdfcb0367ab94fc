package com.library.android.meeting;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public BuildConfig() {}

    public static final String LIBRARY_PACKAGE_NAME = "com.library.android.meeting";
    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String BUILD_TYPE = "release";
    public static final String namespace = "meeting-library-release";
    public static final int VERSION_CODE = 3;
    public static final String VERSION_NAME = "6.0.0";
    public static final String HAPP_VERSION = "6.0.0";
    public static final String buildGitSHA = "a90530c8";
    public static final String buildByWho = "builder";
    public static final String buildGitBranch = "emp-happ-4.0.0";
    public static final String buildTimstamp = "2024-04-01 14:42:40";
    public static final String MEETING_DEFAULT_URL = "https://meeting.example";
    public static final String JS_CALL_JAVA = "MeetingApp";
}
