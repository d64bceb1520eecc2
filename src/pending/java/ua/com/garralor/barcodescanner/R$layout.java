/*
 * Layout resource IDs for the barcode scanner module. The ten bs_ entries take consecutive values
 * from 2131558449 to 2131558458 in name order, so each value is one more than the one before it.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$layout {
    public static int bs_activity = 2131558449;
    public static int bs_container_activity = 2131558450;
    public static int bs_container_fragment = 2131558451;
    public static int bs_main_page = 2131558452;
    public static int bs_onboarding = 2131558453;
    public static int bs_scanned = 2131558454;
    public static int bs_scanned_bottom_menu = 2131558455;
    public static int bs_scanned_item_view = 2131558456;
    public static int bs_scanned_view = 2131558457;
    public static int bs_scanner = 2131558458;
}
