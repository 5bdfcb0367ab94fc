package com.library.android.maplocation;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public BuildConfig() {}

    public static final boolean DEBUG = Boolean.parseBoolean("false");
    public static final String LIBRARY_PACKAGE_NAME = "com.library.android.maplocation";
    public static final String BUILD_TYPE = "release";
    public static final String namespace = "location-library-release";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String HAPP_VERSION = "2.1.0";
}
