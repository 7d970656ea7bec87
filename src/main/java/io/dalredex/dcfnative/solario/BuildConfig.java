package io.dalredex.dcfnative.solario;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String LIBRARY_PACKAGE_NAME = "io.dalredex.dcfnative.solario";
  public static final String BUILD_TYPE = "debug";
}
