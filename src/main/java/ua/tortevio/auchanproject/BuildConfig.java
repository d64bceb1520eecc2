package ua.tortevio.auchanproject;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "ua.tortevio.auchanproject";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prodGoogle";
  public static final int VERSION_CODE = 41405;
  public static final String VERSION_NAME = "4.14.5-prod-google";
  public static final boolean LOGGED = true;
  public static final String FLAVOR_market = "google";
  public static final String FLAVOR_server = "prod";
  public static final boolean STAGING = false;
  public static final String BASE_URL = "https://mobileapi.shopvendor.example/mobileapi/";
  public static final String HTTP_HEADER_SERVICES = "";
}
