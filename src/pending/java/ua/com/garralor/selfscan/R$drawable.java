/*
 * Holds integer resource identifiers for the selfscan minus and plus drawables.
 */
package ua.com.garralor.selfscan;

public abstract class R$drawable {
    public static int selfscan_minus = 2131234838;
    public static int selfscan_plus = 2131234839;
}
