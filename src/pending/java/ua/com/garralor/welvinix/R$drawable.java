/*
 * Holds three drawable resource ids as public static, non-final ints.
 */
package ua.com.garralor.welvinix;

public abstract class R$drawable {
  public static int ic_bus_stop_marker = 0x7f080eb5;

  public static int ic_store_marker = 0x7f080f42;

  public static int img_free_buses_empty_state = 0x7f080f53;
}
