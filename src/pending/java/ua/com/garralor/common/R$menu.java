/*
 * Numeric ids of shared menu resources, held as static non-final ints.
 */
package ua.com.garralor.common;

public abstract class R$menu {
  public static int common_discounts_search = 2131623942;

  public static int common_settings = 2131623943;
}
