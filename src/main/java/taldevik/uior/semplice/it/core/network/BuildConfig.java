package taldevik.uior.semplice.it.core.network;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean(null);

  public static final String LIBRARY_PACKAGE_NAME = "taldevik.uior.semplice.it.core.network";

  public static final String BUILD_TYPE = "release";

  public static final String DEV_URL = "https://dev-api.example/";

  public static final String PROD_URL = "https://api.example/";
}
