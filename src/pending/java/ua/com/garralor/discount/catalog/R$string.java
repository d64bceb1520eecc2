/*
 * Integer identifiers for the catalog package's text resources, with values rising by one down the
 * list.
 */
package ua.com.garralor.discount.catalog;

public abstract class R$string {
  public static int cds_discounts_current_footer = 2131951746;

  public static int cds_discounts_timer_title = 2131951747;

  public static int cds_module_name = 2131951748;

  public static int cds_no_data_desc = 2131951749;

  public static int cds_no_data_msg = 2131951750;

  public static int cds_update_success = 2131951751;
}
