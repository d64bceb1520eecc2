/*
 * Lists layout resource ids as public static, non-final ints of an abstract class. Names such as
 * fb_container_activity, fb_empty_state, fb_loading_state and fb_failed_loading_state match the
 * layouts the binding classes inflate.
 */
package ua.com.garralor.welvinix;

public abstract class R$layout {
  public static int fb_container_activity = 0x7f0d0068;

  public static int fb_container_fragment = 0x7f0d0069;

  public static int fb_empty_state = 0x7f0d006a;

  public static int fb_failed_loading_state = 0x7f0d006b;

  public static int fb_loading_state = 0x7f0d006c;

  public static int fb_main_page = 0x7f0d006d;

  public static int fb_onboarding = 0x7f0d006e;

  public static int fb_route_details = 0x7f0d006f;

  public static int fb_route_details_on_map = 0x7f0d0070;

  public static int fb_route_group_header = 0x7f0d0071;

  public static int fb_route_item = 0x7f0d0072;

  public static int fb_route_schedule_group_header = 0x7f0d0073;

  public static int fb_route_schedule_item = 0x7f0d0074;

  public static int fb_routes = 0x7f0d0075;

  public static int fb_routes_on_map = 0x7f0d0076;

  public static int fb_warning_menu_bottom = 0x7f0d0077;

  public static int fb_widget = 0x7f0d0078;
}
