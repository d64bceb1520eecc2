/*
 * Numeric ids of two shared style resources, held as static non-final ints.
 */
package ua.com.garralor.common;

public abstract class R$style {
  public static int DialogStyleTheme = 2132017442;

  public static int PickerStyle = 2132017522;
}
