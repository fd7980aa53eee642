package com.quanenor.aqiu;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quanenor.aqiu";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "YINGYONGBAO";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.6.0";
  public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
  public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";
  public static final boolean IS_HERMES_ENABLED = true;
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = false;
}
