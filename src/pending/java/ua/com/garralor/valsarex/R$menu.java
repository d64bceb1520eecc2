/*
 * Holds the menu resource id for MenuInflater.inflate, type byte 0x0e.
 */
package ua.com.garralor.valsarex;

public abstract class R$menu {
    public static int valsarex_delete = 0x7f0e0009;
}
