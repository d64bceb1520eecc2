/*
 * Integer resource identifiers for the stores module's four drawables, one static field per
 * drawable name.
 */
package ua.com.garralor.stores;

public abstract class R$drawable {

    public static int bg_divider = 2131234355;

    public static int ic_marker_my_deselected = 2131234570;

    public static int ic_marker_my_selected = 2131234571;

    public static int stores_city = 2131234840;
}
