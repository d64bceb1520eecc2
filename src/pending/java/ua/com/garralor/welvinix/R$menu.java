/*
 * Holds one menu resource id as a public static, non-final int.
 */
package ua.com.garralor.welvinix;

public abstract class R$menu {
  public static int free_buses_warning_menu = 0x7f0e0008;
}
