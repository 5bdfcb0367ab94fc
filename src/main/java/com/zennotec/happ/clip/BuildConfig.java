package com.zennotec.happ.clip;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String VERSION_NAME = "6.0.0";
  public static final String HAPP_VERSION = "6.0.0";
  public static final String BUILD_TYPE = "release";
  
  public static final String ROUTER_CLIP_JS_FRAME = "router_clip_js_frame";

  public static final String ROUTER_CLIP_JS_LINEAR = "router_clip_js_linear";

  public static final String ROUTER_CLIP_JS_IMMERSION = "router_clip_js_immersion";

  public static final String ROUTER_CLIP_JS_NOTITLE_PORTRAIT_LINEAR = "suibianxie";

  /**
   *  编译清单信息
   */
  public static final String LIBRARY_PACKAGE_NAME = "com.zennotec.happ.clip";

  public static final int VERSION_CODE = 3;

  public static final String namespace = "clip-library-release";

  public static final String buildGitSHA = "3027f82c";

  public static final String buildGitBranch = "emp-happ-4.0.0";

  public static final String buildByWho = "builder";

  public static final String buildTimstamp = "2023-12-08 13:51:57";

  
}
