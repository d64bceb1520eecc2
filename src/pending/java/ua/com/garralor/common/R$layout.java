/*
 * Numeric ids of shared layout resources. These are the values LayoutInflater.inflate takes, as
 * the binding classes do with their own layout ids.
 */
package ua.com.garralor.common;

public abstract class R$layout {
  public static int common_appbar = 2131558468;

  public static int common_dialog = 2131558469;

  public static int common_dialog_logout = 2131558470;

  public static int common_error = 2131558471;

  public static int common_loading = 2131558472;

  public static int common_primary_button = 2131558474;

  public static int common_search_empty = 2131558475;

  public static int common_tutorial = 2131558476;

  /**
   * Shares its name with a string id in R$string, but the two live in separate classes, so they do
   * not clash.
   */
  public static int common_user_agreement = 2131558477;

  public static int view_cart_with_items = 2131558769;
}
