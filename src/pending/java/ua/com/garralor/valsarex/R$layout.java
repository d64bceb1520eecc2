/*
 * Holds layout resource ids, type byte 0x0d, for LayoutInflater.inflate, setContentView and
 * similar calls. There is one static int per layout, all prefixed mc_, with consecutive values
 * from 0x7f0d00a5 to 0x7f0d00c1.
 */
package ua.com.garralor.valsarex;

public abstract class R$layout {
    public static int mc_add_review = 0x7f0d00a5;
    public static int mc_add_review_comment = 0x7f0d00a6;
    public static int mc_address = 0x7f0d00a7;
    public static int mc_address_add = 0x7f0d00a8;
    public static int mc_address_edit = 0x7f0d00a9;
    public static int mc_address_footer = 0x7f0d00aa;
    public static int mc_address_form = 0x7f0d00ab;
    public static int mc_address_select = 0x7f0d00ac;
    public static int mc_addresses = 0x7f0d00ad;
    public static int mc_chip = 0x7f0d00ae;
    public static int mc_cities = 0x7f0d00af;
    public static int mc_compare_product = 0x7f0d00b0;
    public static int mc_compare_product_attrs_rating = 0x7f0d00b1;
    public static int mc_compare_product_attrs_text = 0x7f0d00b2;
    public static int mc_compared_product_bottom_menu = 0x7f0d00b3;
    /**
     * mc_container here (0x7f0d00b4) and R$navigation.mc_container (0x7f100001) share a name but
     * not a type or a value. The same holds for mc_main_page, so passing the navigation field
     * where a layout is expected looks up the wrong resource.
     */
    public static int mc_container = 0x7f0d00b4;
    public static int mc_foldable = 0x7f0d00b5;
    public static int mc_list_spinner_dropdown_item = 0x7f0d00b6;
    public static int mc_list_spinner_item = 0x7f0d00b7;
    public static int mc_main = 0x7f0d00b8;
    public static int mc_main_page = 0x7f0d00b9;
    public static int mc_product_characteristic = 0x7f0d00ba;
    public static int mc_product_compare = 0x7f0d00bb;
    public static int mc_product_details = 0x7f0d00bc;
    public static int mc_product_details_attrs = 0x7f0d00bd;
    public static int mc_product_details_gallery = 0x7f0d00be;
    public static int mc_search = 0x7f0d00bf;
    public static int mc_select_address = 0x7f0d00c0;
    public static int mc_select_street_dialog_item = 0x7f0d00c1;
}
