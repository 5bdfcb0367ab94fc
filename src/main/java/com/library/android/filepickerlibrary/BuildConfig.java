package com.library.android.filepickerlibrary;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.library.android.filepickerlibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FILE_PICKER_APP = "FilePickerApp";
  public static final String HAPP_VERSION = "6.0.0";
  public static final String buildByWho = "builduser";
  public static final String buildTimstamp = "2022-04-01 11:17:07";
  public static final String buildGitSHA = "";
  public static final String buildGitBranch = "";
  public static final String namespace = "filepicker-library-release";
  public static final int VERSION_CODE = 3;
  public static final String VERSION_NAME = "6.0.0";
}
