/*
 * Holds plural string ids for Resources.getQuantityString, which picks the form by count.
 */
package ua.com.garralor.valsarex;

public abstract class R$plurals {
    public static int mc_days = 0x7f110004;
    public static int mc_hours = 0x7f110005;
    public static int mc_minutes = 0x7f110006;
    public static int mc_seconds = 0x7f110007;
}
