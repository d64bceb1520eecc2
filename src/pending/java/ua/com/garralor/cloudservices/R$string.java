/*
 * Numeric string resource ids for this package. The fields are static but not final, so any
 * assignment elsewhere changes what every reader sees.
 */
package ua.com.garralor.cloudservices;

public abstract class R$string {
  public static int cs_google_market_button = 2131951850;

  public static int cs_store_get_directions_title = 2131951851;

  public static int google_api_key = 2131951977;
}
