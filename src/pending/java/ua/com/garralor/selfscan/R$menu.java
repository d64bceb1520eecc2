/*
 * Holds the selfscan_cart menu identifier, separate from the layout of the same name.
 */
package ua.com.garralor.selfscan;

public abstract class R$menu {
    public static int selfscan_cart = 2131623949;
}
