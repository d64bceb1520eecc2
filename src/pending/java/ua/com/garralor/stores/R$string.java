/*
 * Integer resource identifiers for the stores module's strings; each one can be resolved to text
 * with Resources.getString. The show-more and show-less filter labels are separate ids, so
 * toggling that label means switching between two fields.
 */
package ua.com.garralor.stores;

public abstract class R$string {

    public static int all_stores_title = 2131951668;

    public static int city_chooser_all_cities = 2131951796;

    public static int local_json = 2131952004;

    public static int store_chooser_description = 2131952890;

    public static int store_locator_city_filter_title = 2131952894;

    public static int store_locator_filters_empty = 2131952895;

    public static int store_locator_selected_filters_options_title = 2131952896;

    public static int store_locator_show_less_filter_options = 2131952897;

    public static int store_locator_show_more_filter_options = 2131952898;

    public static int store_locator_type_filter_title = 2131952899;

    public static int stores_locate_title = 2131952900;
}
