/*
 * Numeric ids of shared animation resources, held as static non-final ints for calls that take an
 * animation resource id.
 */
package ua.com.garralor.common;

public abstract class R$anim {
  public static int common_enter = 2130771992;

  public static int common_exit = 2130771993;

  public static int common_pop_enter = 2130771994;

  public static int common_pop_exit = 2130771995;

  public static int common_slide_in_left = 2130771996;

  public static int common_slide_in_right = 2130771997;

  public static int common_slide_out_left = 2130771998;

  public static int common_slide_out_right = 2130771999;
}
