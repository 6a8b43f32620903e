package app.talvadex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String acraPassword = "ACRA_PASSWORD_PLACEHOLDER";

  public static final String acraUsername = "ACRA_USERNAME_PLACEHOLDER";

  public static final String APPLICATION_ID = "app.talvadex.android.fdroid";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "fdroid";

  public static final int VERSION_CODE = 42;

  public static final String VERSION_NAME = "2.4.1-fdroid";
}
