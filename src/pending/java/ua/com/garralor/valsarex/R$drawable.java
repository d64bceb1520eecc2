/*
 * Holds integer handles for drawable resources, one public static int per image, for Android calls
 * such as ContextCompat.getDrawable or ImageView.setImageResource. In the standard Android
 * resource id layout, every value here starts with the package byte 0x7f, then the drawable type
 * byte 0x08, then a 16-bit entry index. No two fields share a value. Being abstract, the class is
 * not instantiated; callers read its static fields directly.
 */
package ua.com.garralor.valsarex;

public abstract class R$drawable {
    /**
     * The fields are static but not final, so they are not compile-time constants. They cannot be
     * used as switch case labels, javac does not inline them into other classes, and an assignment
     * at runtime would change the id seen by every later reader.
     */
    public static int bg_promotion_timer = 0x7f080e42;
    public static int bg_solid_alabaster_corners_2dp = 0x7f080e48;
    /**
     * Worked example: 0x7f080ebf splits into package 0x7f, type 0x08 and entry 0x0ebf, which is
     * 3775 in decimal.
     */
    public static int ic_cart_empty = 0x7f080ebf;
    public static int ic_catalog = 0x7f080ec0;
    public static int ic_checkout_slot = 0x7f080ec2;
    public static int ic_comment_empty = 0x7f080ec7;
    public static int ic_compare_empty = 0x7f080ec8;
    public static int ic_compare_stroke = 0x7f080ec9;
    /**
     * The six ic_compare_stroke ids are separate drawables with consecutive values from 0x7f080ec9
     * to 0x7f080ece. Choosing the animated, non-animated or reversed one is up to the code that
     * reads these fields.
     */
    public static int ic_compare_stroke_anim = 0x7f080eca;
    public static int ic_compare_stroke_not_anim = 0x7f080ecb;
    public static int ic_compare_stroke_reverse = 0x7f080ecc;
    public static int ic_compare_stroke_reverse_anim = 0x7f080ecd;
    public static int ic_compare_stroke_reverse_not_anim = 0x7f080ece;
    public static int ic_gold = 0x7f080ee9;
    /**
     * The ic_heart_stroke family has five ids, against six for ic_compare_stroke. There is no
     * plain ic_heart_stroke_reverse, only its _anim and _not_anim forms.
     */
    public static int ic_heart_stroke = 0x7f080eeb;
    public static int ic_heart_stroke_anim = 0x7f080eec;
    public static int ic_heart_stroke_not_anim = 0x7f080eed;
    public static int ic_heart_stroke_reverse_anim = 0x7f080eee;
    public static int ic_heart_stroke_reverse_not_anim = 0x7f080eef;
    public static int ic_in_cart = 0x7f080ef2;
    public static int ic_pin_red = 0x7f080f1c;
    public static int ic_pod_bottom = 0x7f080f22;
    public static int ic_preorder = 0x7f080f23;
    public static int ic_share_stroke = 0x7f080f3c;
    public static int ic_tooltip_cancel = 0x7f080f46;
    public static int mc_additional_cashback = 0x7f080fae;
    public static int mc_auchan_logo = 0x7f080faf;
    public static int mc_base_edit = 0x7f080fb0;
    public static int mc_checkout_dodo_actual_price_may_vary = 0x7f080fb1;
    public static int mc_checkout_dodo_max_floor_lift = 0x7f080fb2;
    public static int mc_checkout_dodo_on_air_alert_no_deliver = 0x7f080fb3;
    public static int mc_checkout_dodo_packing = 0x7f080fb4;
    public static int mc_dodo_add_address = 0x7f080fb5;
    public static int mc_dodo_address = 0x7f080fb6;
    public static int mc_dodo_address_add_ic = 0x7f080fb7;
    public static int mc_dodo_address_delete = 0x7f080fb8;
    public static int mc_dodo_slot_msg = 0x7f080fb9;
    public static int mc_free_shipping_truck = 0x7f080fba;
    public static int mc_ic_category_tree_promotions = 0x7f080fbb;
    public static int mc_ic_discount = 0x7f080fbc;
    public static int mc_ic_grid2 = 0x7f080fbd;
    public static int mc_ic_grid3 = 0x7f080fbe;
    public static int mc_ic_immediate_rebate = 0x7f080fbf;
    public static int mc_ic_list = 0x7f080fc0;
    public static int mc_ic_nova_post = 0x7f080fc1;
    public static int mc_ic_pin_white = 0x7f080fc2;
    public static int mc_ic_shipment_nova_parcel_locker = 0x7f080fc3;
    public static int mc_ic_shipment_nova_poshta_home = 0x7f080fc4;
    public static int mc_ic_shipment_store = 0x7f080fc5;
    public static int mc_ic_shipment_ukrposhta = 0x7f080fc6;
    public static int mc_ic_warranty_exchange = 0x7f080fc7;
    public static int mc_loyalty_card = 0x7f080fc8;
    /**
     * Map markers come as selected and deselected pairs for meest, nova, nova_parcel_locker and
     * ukr. Showing a change of state means switching to the other id of the pair.
     */
    public static int mc_marker_meest_deselected = 0x7f080fc9;
    public static int mc_marker_meest_selected = 0x7f080fca;
    public static int mc_marker_nova_deselected = 0x7f080fcb;
    public static int mc_marker_nova_parcel_locker_deselected = 0x7f080fcc;
    public static int mc_marker_nova_parcel_locker_selected = 0x7f080fcd;
    public static int mc_marker_nova_selected = 0x7f080fce;
    public static int mc_marker_ukr_deselected = 0x7f080fcf;
    public static int mc_marker_ukr_selected = 0x7f080fd0;
    public static int mc_menu_wishlist = 0x7f080fd1;
    public static int mc_minus = 0x7f080fd2;
    public static int mc_notifications_empty = 0x7f080fd3;
    public static int mc_payment_card = 0x7f080fd4;
    public static int mc_payment_cash_on_delivery = 0x7f080fd5;
    public static int mc_payment_credit = 0x7f080fd6;
    public static int mc_plus = 0x7f080fd7;
    public static int mc_pod_time_backgroud = 0x7f080fd8;
    public static int mc_pod_top_right_corner = 0x7f080fd9;
    public static int mc_products_top_scroller = 0x7f080fda;
    public static int mc_shipment_courrier = 0x7f080fdb;
    public static int mc_shipment_meest = 0x7f080fdc;
    public static int mc_shipment_meest_home = 0x7f080fdd;
    public static int mc_shipment_nova_home = 0x7f080fde;
    public static int mc_shipment_ukr_home = 0x7f080fdf;
    /**
     * The 24 and 36 suffixes are part of the names and mark two distinct drawables, 0x7f080fe0 and
     * 0x7f080fe1.
     */
    public static int mc_warning_24 = 0x7f080fe0;
    public static int mc_warning_36 = 0x7f080fe1;
}
