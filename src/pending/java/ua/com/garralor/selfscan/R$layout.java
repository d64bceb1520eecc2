/*
 * Holds integer resource identifiers for nine selfscan layouts, whose values run consecutively in
 * name order from 2131558723 to 2131558731.
 */
package ua.com.garralor.selfscan;

public abstract class R$layout {
    public static int selfscan_barcode = 2131558723;
    public static int selfscan_cart = 2131558724;
    public static int selfscan_cart_op = 2131558725;
    public static int selfscan_finish = 2131558726;
    public static int selfscan_home = 2131558727;
    public static int selfscan_main = 2131558728;
    public static int selfscan_manual = 2131558729;
    public static int selfscan_qrcode = 2131558730;
    public static int selfscan_settings = 2131558731;
}
