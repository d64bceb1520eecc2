/*
 * Holds one color resource id as a public static, non-final int.
 */
package ua.com.garralor.welvinix;

public abstract class R$color {
  public static int dodger_blue = 0x7f060089;
}
