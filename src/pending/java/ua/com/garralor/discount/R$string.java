/*
 * Integer identifiers for text resources of the discount screens, referenced by field name.
 * Declared in alphabetical order of name, with values rising by one from each field to the next,
 * from ds_details_add_to_planer to ds_update_success.
 */
package ua.com.garralor.discount;

public abstract class R$string {
  public static int ds_details_add_to_planer = 2131951865;

  public static int ds_details_show_on_shop_map = 2131951866;

  public static int ds_discount_channel_name = 2131951867;

  public static int ds_discount_collapse_all_title = 2131951868;

  public static int ds_discount_current_footer = 2131951869;

  public static int ds_discount_current_reset = 2131951870;

  public static int ds_discount_timer_title = 2131951871;

  public static int ds_discounts_filters = 2131951872;

  /**
   * Consecutive with its neighbours. Inserting a field between existing ones with a hand-picked
   * value would break the step-of-one run.
   */
  public static int ds_discounts_info = 2131951873;

  public static int ds_discounts_no_data_desc = 2131951874;

  public static int ds_discounts_no_data_for_filters = 2131951875;

  public static int ds_filters_amount_desc = 2131951876;

  public static int ds_filters_amount_from = 2131951877;

  public static int ds_filters_amount_title = 2131951878;

  public static int ds_filters_amount_to = 2131951879;

  public static int ds_filters_category_all = 2131951880;

  public static int ds_filters_sort_cheep = 2131951881;

  public static int ds_filters_sort_expensive = 2131951882;

  public static int ds_search_empty_desc = 2131951883;

  public static int ds_search_empty_msg = 2131951884;

  public static int ds_search_hint = 2131951885;

  public static int ds_search_no_result_desc = 2131951886;

  public static int ds_search_no_result_msg = 2131951887;

  public static int ds_setting_view_type_title = 2131951888;

  public static int ds_settings_by_category_title = 2131951889;

  public static int ds_settings_by_raw_title = 2131951890;

  public static int ds_settings_category_view_title = 2131951891;

  public static int ds_settings_show_type_title = 2131951892;

  public static int ds_settings_title = 2131951893;

  public static int ds_title = 2131951894;

  public static int ds_update_success = 2131951895;
}
