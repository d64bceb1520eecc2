/*
 * Lists string resource ids for the main module as non-final static ints. By name prefix they
 * group into in-app update messages, main page titles and subtitles, menu entry titles with their
 * tutorial texts, password change dialog texts, tab labels, and entries ending in _url. The values
 * mostly rise by one per field but skip at two points. Counting fields from the start therefore
 * does not give the offset of a later id.
 */
package ua.com.garralor.main;

public abstract class R$string {
    /**
     * After this field the values jump from 2131952147 to 2131952150. This is the first of the two
     * gaps.
     */
    public static int main_blog_url = 2131952147;
    /**
     * The three in-app update entries are consecutive: downloaded, downloading, install.
     */
    public static int main_in_app_update_downloaded = 2131952150;
    public static int main_in_app_update_downloading = 2131952151;
    public static int main_in_app_update_install = 2131952152;
    public static int main_page_barcode_scanner_subtitle = 2131952153;
    public static int main_page_barcode_scanner_title = 2131952154;
    public static int main_page_choose_store = 2131952155;
    public static int main_page_coupons_title = 2131952156;
    public static int main_page_discounts_subtitle = 2131952157;
    public static int main_page_discounts_title = 2131952158;
    public static int main_page_loyalty_products_title = 2131952159;
    /**
     * Menu entries often pair a _title field with a _tutorial field, but not always. For example,
     * main_page_menu_discount_catalogs_tutorial has no matching title field, and
     * main_page_menu_telegram_title has no tutorial field.
     */
    public static int main_page_menu_addresses_title = 2131952160;
    public static int main_page_menu_addresses_tutorial = 2131952161;
    public static int main_page_menu_blog_title = 2131952162;
    public static int main_page_menu_cart_title = 2131952163;
    public static int main_page_menu_catalog_title = 2131952164;
    public static int main_page_menu_compare_title = 2131952165;
    public static int main_page_menu_contacts_info_title = 2131952166;
    public static int main_page_menu_discount_catalogs_tutorial = 2131952167;
    public static int main_page_menu_feedback_title = 2131952168;
    public static int main_page_menu_feedback_tutorial = 2131952169;
    public static int main_page_menu_free_buses_title = 2131952170;
    public static int main_page_menu_free_busses_tutorial = 2131952171;
    public static int main_page_menu_glovo_title = 2131952172;
    public static int main_page_menu_glovo_tutorial = 2131952173;
    public static int main_page_menu_loyalty_tutorial = 2131952174;
    public static int main_page_menu_my_orders_tutorial = 2131952175;
    public static int main_page_menu_my_reviews_title = 2131952176;
    public static int main_page_menu_my_reviews_tutorial = 2131952177;
    public static int main_page_menu_notifications_title = 2131952178;
    public static int main_page_menu_order_list_title = 2131952179;
    /**
     * Unlike most menu entries, main_page_menu_planner has neither a _title nor a _tutorial
     * suffix.
     */
    public static int main_page_menu_planner = 2131952180;
    public static int main_page_menu_return_package_tutorial = 2131952181;
    public static int main_page_menu_return_title = 2131952182;
    public static int main_page_menu_settings_title = 2131952183;
    public static int main_page_menu_settings_tutorial = 2131952184;
    public static int main_page_menu_shipment_and_payment_title = 2131952185;
    public static int main_page_menu_shipment_and_payment_tutorial = 2131952186;
    public static int main_page_menu_store_scheme_title = 2131952187;
    public static int main_page_menu_store_scheme_tutorial = 2131952188;
    public static int main_page_menu_stores_on_map_title = 2131952189;
    public static int main_page_menu_stores_on_map_tutorial = 2131952190;
    public static int main_page_menu_telegram_title = 2131952191;
    public static int main_page_menu_title = 2131952192;
    public static int main_page_menu_viber_title = 2131952193;
    public static int main_page_menu_wishlist_title = 2131952194;
    public static int main_page_menu_wishlist_tutorial = 2131952195;
    public static int main_page_menu_zakaz_ua_title = 2131952196;
    public static int main_page_shop_categories_title = 2131952197;
    public static int main_page_shops_title = 2131952198;
    public static int main_page_smart_scan_subtitle = 2131952199;
    public static int main_page_smart_scan_title = 2131952200;
    public static int main_page_store_lead = 2131952201;
    /**
     * These four consecutive fields (confirm, dismiss, msg, title) form the texts of the password
     * change prompt.
     */
    public static int main_password_change_confirm = 2131952202;
    public static int main_password_change_dismiss = 2131952203;
    public static int main_password_change_msg = 2131952204;
    public static int main_password_change_title = 2131952205;
    /**
     * The value jumps from 2131952205 to 2131952207 here. This is the second gap.
     */
    public static int main_return_package_url = 2131952207;
    public static int main_shipment_and_payment_url = 2131952208;
    /**
     * There are five tab labels, one for each tab icon in R$drawable, in the same order.
     */
    public static int main_tab_cart_label = 2131952209;
    public static int main_tab_home_label = 2131952210;
    public static int main_tab_valsarex_label = 2131952211;
    public static int main_tab_menu_label = 2131952212;
    public static int main_tab_search_label = 2131952213;
    /**
     * main_telegram_url and main_viber_url pair by name with the telegram and viber menu titles
     * and drawables.
     */
    public static int main_telegram_url = 2131952214;
    public static int main_viber_url = 2131952215;
}
