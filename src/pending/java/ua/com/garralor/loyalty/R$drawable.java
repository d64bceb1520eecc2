/*
 * Names thirteen drawable resources, each a non-final static int id that is read at run time
 * rather than inlined into callers.
 */
package ua.com.garralor.loyalty;

public abstract class R$drawable {
    public static int ic_coupon = 2131234520;
    public static int ic_loyalty_card_add = 2131234561;
    public static int ic_money_spent = 2131234575;
    public static int ic_store = 2131234625;
    public static int ic_transaction_empty = 2131234631;
    /**
     * loyalty_coupon_image through loyalty_ic_about take consecutive ids, 2131234667 to
     * 2131234670.
     */
    public static int loyalty_coupon_image = 2131234667;
    public static int loyalty_coupons_empty = 2131234668;
    public static int loyalty_coupons_error = 2131234669;
    public static int loyalty_ic_about = 2131234670;
    public static int loyalty_ic_change_pin = 2131234672;
    public static int loyalty_ic_promo = 2131234673;
    public static int loyalty_ic_transaction = 2131234675;
    public static int loyalty_info_shorten_card = 2131234676;
}
