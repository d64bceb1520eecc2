/*
 * Holds layout ids as public static int fields: eight with a cf_ prefix and three spinner item
 * layouts.
 */
package ua.com.garralor.ciamfeedback;

public abstract class R$layout {
    public static int cf_categories = 0x7f0d003b;
    public static int cf_category_item = 0x7f0d003c;
    public static int cf_contact_us = 0x7f0d003d;
    public static int cf_container = 0x7f0d003e;
    public static int cf_feedback = 0x7f0d003f;
    public static int cf_sub_categories = 0x7f0d0040;
    public static int cf_sub_category_item = 0x7f0d0041;
    public static int cf_success = 0x7f0d0042;

    /**
     * These three use a feedback_list_spinner prefix instead of cf_, and each value is one above
     * the previous one.
     */
    public static int feedback_list_spinner_dropdown_item = 0x7f0d0079;
    public static int feedback_list_spinner_item = 0x7f0d007a;
    public static int feedback_list_spinner_item_empty = 0x7f0d007b;
}
