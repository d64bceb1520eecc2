/*
 * Holds static int fields for eight layout names, four of which match the layouts the binding
 * classes inflate: products_activity, products_keyword, products_search and
 * products_search_main_page.
 */
package ua.com.garralor.products;

public abstract class R$layout {
    public static int products_activity = 2131558688;
    public static int products_keyword = 2131558689;
    public static int products_keyword_noresult = 2131558690;
    public static int products_keyword_popular = 2131558691;
    public static int products_search = 2131558693;
    public static int products_search_main_page = 2131558694;
    public static int products_show = 2131558695;
    public static int products_store_map = 2131558697;
}
