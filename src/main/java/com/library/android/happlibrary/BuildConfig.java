package com.library.android.happlibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);
  public static final String LIBRARY_PACKAGE_NAME = "com.library.android.happlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String HAPP_VERSION = "6.0.0";
  public static final String buildGitSHA = "e78d2047";
  public static final String buildGitBranch = "feature_refactor_4.0.0";
  public static final String buildTimstamp = "2022-06-05 16:03:31";
  public static final String buildByWho = "jordan-lee";

  public static final String VERSION_NAME = "6.0.0";
  public static final int VERSION_CODE = 3;
  public static final String namespace = "happ-library-release";
}
