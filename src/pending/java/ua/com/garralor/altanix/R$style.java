/*
 * Holds one static int field, DialogStyleTheme, which is not final.
 */
package ua.com.garralor.altanix;

public abstract class R$style {
   public static int DialogStyleTheme = 2132017442;
}
