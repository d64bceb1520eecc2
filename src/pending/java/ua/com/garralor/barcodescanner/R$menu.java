/*
 * Menu resource IDs for the barcode scanner module's two menus.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$menu {
    public static int barcode_scanner_menu = 2131623941;
    public static int scanned_products_menu = 2131623947;
}
