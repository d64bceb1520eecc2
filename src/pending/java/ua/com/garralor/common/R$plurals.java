/*
 * Numeric ids of plural string resources. They are resolved with a count, for example through
 * getQuantityString.
 */
package ua.com.garralor.common;

public abstract class R$plurals {
  public static int common_coupon = 2131820545;

  public static int common_month = 2131820546;

  public static int common_offer = 2131820547;
}
