package com.sytenia.cloudseq;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final String APPLICATION_ID = "com.sytenia.cloudseq";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 2;

  public static final String VERSION_NAME = "3.14";

  public static final boolean APP_CONFIG_URL_FLAG = true;

  public static final boolean DEBUG = Boolean.parseBoolean("true");
}
