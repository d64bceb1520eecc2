/*
 * Numeric ids of shared string resources. Each must be resolved through getString or a similar
 * call before it is shown.
 */
package ua.com.garralor.common;

public abstract class R$string {
  /**
   * Because these fields are static and not final, code that reassigns one changes the text every
   * later lookup resolves.
   */
  public static int add_to_planner_error = 2131951665;

  public static int add_to_planner_success = 2131951666;

  public static int add_to_planner_success_without_count = 2131951667;

  public static int beacons_loyalty_channel_name = 2131951707;

  public static int common_address_clipboard_text = 2131951804;

  public static int common_apply_title = 2131951805;

  public static int common_dialog_action_cancel = 2131951806;

  public static int common_dialog_action_no = 2131951807;

  public static int common_dialog_action_ok = 2131951808;

  public static int common_dialog_action_yes = 2131951809;

  public static int common_filters_title = 2131951812;

  public static int common_location_settings_not_found = 2131951828;

  public static int common_reset_title = 2131951830;

  public static int common_search_empty_desc = 2131951831;

  public static int common_search_empty_title = 2131951832;

  /**
   * Same name as a layout id in R$layout. The two fields sit in different classes and hold
   * different values, so the class prefix decides which one is meant.
   */
  public static int common_user_agreement = 2131951835;

  public static int common_user_agreement_url = 2131951836;

  public static int content_error_allert_desc = 2131951844;

  public static int content_error_allert_negative_btn = 2131951845;

  public static int content_error_allert_positive_btn = 2131951846;

  public static int content_error_allert_title = 2131951847;

  public static int family_status_married = 2131951935;

  public static int family_status_not_married = 2131951936;

  public static int gender_female = 2131951974;

  public static int gender_male = 2131951975;

  public static int gender_or_family_status_not_defined = 2131951976;

  public static int no_internet_error = 2131952643;

  public static int service_unavailable_error = 2131952876;

  public static int validate_cyrillic_only_error = 2131952941;

  public static int validate_digits_only_error = 2131952942;

  public static int validate_email_error = 2131952943;

  public static int validate_empty_error = 2131952944;

  public static int validate_latin_cyrillic_only_error = 2131952945;

  public static int validate_length_error = 2131952946;

  public static int validate_max_length_error = 2131952947;

  public static int validate_min_length_error = 2131952948;

  public static int validate_phone_error = 2131952949;
}
