/*
 * Numeric ids of shared drawable resources, held as static non-final ints.
 */
package ua.com.garralor.common;

public abstract class R$drawable {
  /**
   * Each value is an id, not a Drawable. It must be loaded through the resources or handed to an
   * id-taking setter such as setImageResource.
   */
  public static int bg_bordered_main_button = 2131234351;

  public static int bg_dot_selector = 2131234356;

  public static int bg_green_button_enabled = 2131234363;

  public static int bg_section_intermediate_item = 2131234373;

  public static int bg_semilight_bottom_line_1dp_inset_start_16dp = 2131234374;

  public static int common_arrow_down = 2131234400;

  public static int common_back_home = 2131234401;

  public static int common_bg_red_ripple_32c = 2131234402;

  public static int common_discounts_add_to_planer = 2131234405;

  public static int common_discounts_store_map = 2131234408;

  public static int common_ic_filters = 2131234429;

  public static int common_ic_info = 2131234430;

  /**
   * The deselected and selected markers are separate resources, so switching a marker's look means
   * swapping between these two ids.
   */
  public static int common_marker_deselected = 2131234432;

  public static int common_marker_selected = 2131234433;

  public static int common_rating_bar_star = 2131234434;

  public static int common_right_arrow_btn = 2131234437;

  public static int ic_app_logo = 2131234466;

  public static int ic_base_arrow = 2131234476;

  public static int ic_base_info = 2131234477;

  public static int ic_bottom_phone = 2131234482;

  public static int ic_bottom_time = 2131234484;

  public static int ic_cart = 2131234493;

  public static int ic_cart_dark = 2131234494;

  public static int ic_close_circled_transparent = 2131234502;

  public static int ic_copy = 2131234519;

  public static int ic_delete = 2131234521;

  public static int ic_dialog_close_white = 2131234525;

  public static int ic_discounts_error = 2131234526;

  public static int ic_edit_text_cancel = 2131234532;

  public static int ic_email_confirm_failed = 2131234533;

  public static int ic_email_confirm_succided = 2131234534;

  public static int ic_fab_plus = 2131234535;

  public static int ic_home_black = 2131234544;

  public static int ic_home_close = 2131234545;

  public static int ic_itemlist_category_default = 2131234547;

  public static int ic_mail = 2131234566;

  public static int ic_menu_map = 2131234572;

  public static int ic_menu_search = 2131234573;

  public static int ic_pin = 2131234587;

  public static int ic_search_no_result = 2131234609;

  public static int ic_sorts_down = 2131234623;

  public static int ic_sorts_up = 2131234624;

  public static int ic_tag_user_empty = 2131234628;

  public static int ic_toolbar_itemlist_group = 2131234629;

  /**
   * Two distinct placeholder ids; choosing one over the other selects a different resource.
   */
  public static int img_placeholder = 2131234650;

  public static int img_placeholder_transparent = 2131234651;
}
