/*
 * Holds the font resource id, type byte 0x09, for lobster_regular.
 */
package ua.com.garralor.valsarex;

public abstract class R$font {
    public static int lobster_regular = 0x7f090006;
}
