/*
 * Integer identifiers for layouts. The names match the layouts the binding classes inflate, such
 * as ds_details_activity and ds_filters_activity.
 */
package ua.com.garralor.discount;

public abstract class R$layout {
  public static int ds_details_activity = 2131558495;

  public static int ds_discounts = 2131558496;

  public static int ds_discounts_activity = 2131558497;

  public static int ds_filters = 2131558498;

  public static int ds_filters_activity = 2131558499;

  public static int ds_search_activity = 2131558500;

  public static int ds_settings_activity = 2131558501;

  public static int ds_show_state_dialog = 2131558502;
}
