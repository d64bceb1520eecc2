/*
 * Lists drawable resource ids for the main module as public static int fields. By name they group
 * into main page menu icons, main page tiles, a few store, shop and arrow entries, and main tab
 * icons. The values rise by exactly one per field in declaration order, from the first field to
 * the last. The fields are not final, so they are not compile-time constants. They cannot be used
 * as switch case labels, and any code can reassign them.
 */
package ua.com.garralor.main;

/**
 * The class is declared abstract, so it cannot be instantiated. Its fields are read statically.
 */
public abstract class R$drawable {
    public static int main_page_auchan = 2131234685;
    public static int main_page_menu_addresses = 2131234686;
    public static int main_page_menu_blog = 2131234687;
    public static int main_page_menu_compare = 2131234688;
    public static int main_page_menu_contacts_info = 2131234689;
    public static int main_page_menu_discount_catalog = 2131234690;
    public static int main_page_menu_feedback = 2131234691;
    public static int main_page_menu_free_busses = 2131234692;
    public static int main_page_menu_glovo = 2131234693;
    public static int main_page_menu_my_orders = 2131234694;
    public static int main_page_menu_my_reviews = 2131234695;
    public static int main_page_menu_notifications = 2131234696;
    public static int main_page_menu_planner = 2131234697;
    public static int main_page_menu_return_package = 2131234698;
    public static int main_page_menu_settings = 2131234699;
    public static int main_page_menu_shipment_and_payment = 2131234700;
    public static int main_page_menu_store_scheme = 2131234701;
    public static int main_page_menu_stores_on_map = 2131234702;
    public static int main_page_menu_telegram = 2131234703;
    public static int main_page_menu_viber = 2131234704;
    public static int main_page_menu_wishlist = 2131234705;
    public static int main_page_menu_zakaz_ua = 2131234706;
    public static int main_page_right_arrow = 2131234707;
    public static int main_page_shop_dodo = 2131234708;
    public static int main_page_shop_main = 2131234709;
    public static int main_page_store = 2131234710;
    public static int main_page_store_dropdown = 2131234711;
    public static int main_page_tile_coupons = 2131234712;
    /**
     * This field differs from main_page_tile_coupons only by its trailing underscore, yet it
     * carries its own distinct id. The two must not be swapped.
     */
    public static int main_page_tile_coupons_ = 2131234713;
    public static int main_page_tile_discounts = 2131234714;
    public static int main_page_tile_promo_products = 2131234715;
    /**
     * This field pairs with main_page_tile_promo_products in the same way: the name differs only
     * by the underscore, and the id is separate.
     */
    public static int main_page_tile_promo_products_ = 2131234716;
    public static int main_page_tile_scanner = 2131234717;
    public static int main_page_tile_smart_scan = 2131234718;
    /**
     * There are five tab icons, declared last. The tab labels in R$string follow the same order:
     * cart, home, valsarex, menu, search.
     */
    public static int main_tab_cart = 2131234719;
    public static int main_tab_home = 2131234720;
    public static int main_tab_valsarex = 2131234721;
    public static int main_tab_menu = 2131234722;
    public static int main_tab_search = 2131234723;
}
