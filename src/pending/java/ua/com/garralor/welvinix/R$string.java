/*
 * Lists string resource ids, each named with the free_buses prefix, as public static, non-final
 * ints of an abstract class. They are read statically and, not being constants, cannot serve as
 * switch case labels.
 */
package ua.com.garralor.welvinix;

public abstract class R$string {
  public static int free_buses_all_schedules_title = 0x7f130143;

  public static int free_buses_departure = 0x7f130144;

  public static int free_buses_details_schedule_type_tutorial_description = 0x7f130145;

  public static int free_buses_nearest_from_store_route_title = 0x7f130148;

  public static int free_buses_nearest_schedules_title = 0x7f130149;

  public static int free_buses_nearest_to_store_route_title = 0x7f13014a;

  public static int free_buses_other_routes_title = 0x7f13014d;

  public static int free_buses_routes_title = 0x7f13014e;

  public static int free_buses_schedule_from_store_end_title = 0x7f13014f;

  public static int free_buses_schedule_from_store_start_title = 0x7f130150;

  public static int free_buses_schedule_hours_title = 0x7f130151;

  public static int free_buses_schedule_minutes_title = 0x7f130152;

  public static int free_buses_schedule_to_store_end_title = 0x7f130153;

  public static int free_buses_schedule_to_store_start_title = 0x7f130154;

  public static int free_buses_store_not_chosen_description = 0x7f130157;

  public static int free_buses_store_not_chosen_title = 0x7f130158;

  public static int free_buses_store_without_free_buses_title = 0x7f130159;

  public static int free_buses_title = 0x7f13015a;

  public static int free_buses_tutorial_chooser = 0x7f13015b;

  public static int free_buses_tutorial_map = 0x7f13015c;

  /**
   * References must use this name exactly as it is spelled here.
   */
  public static int free_buses_tutorial_routs = 0x7f13015d;

  public static int free_buses_tutorial_toolbar = 0x7f13015e;
}
