/*
 * Integer resource identifiers for the stores module's layouts, one static field per layout name.
 * As elsewhere in this package, the fields are mutable static ints rather than constants, so they
 * cannot appear as switch case labels, and any of them can be resolved with a LayoutInflater.
 */
package ua.com.garralor.stores;

public abstract class R$layout {

    public static int stores_current_store_contacts = 2131558733;

    public static int stores_locator_container = 2131558736;

    public static int stores_locator_filters = 2131558737;

    public static int stores_locator_map = 2131558738;

    public static int stores_locator_product_filter_city_option = 2131558739;

    public static int stores_locator_product_filter_footer = 2131558740;

    public static int stores_locator_product_filter_header = 2131558741;

    public static int stores_locator_product_filter_type_option = 2131558742;

    public static int stores_locator_store = 2131558743;

    public static int stores_selected_text_filter_option = 2131558744;

    public static int stores_selection = 2131558745;

    public static int stores_selection_manual = 2131558746;

    public static int stores_selection_map = 2131558747;
}
