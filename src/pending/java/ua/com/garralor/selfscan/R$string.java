/*
 * Maps selfscan string resource names to integer identifiers for calls such as getString. As in
 * the id holder, the fields are static but not final, so they cannot be switch case labels. Values
 * follow the names' order from 2131952801 to 2131952874 but skip two numbers, so an entry cannot
 * be found by offset from another.
 */
package ua.com.garralor.selfscan;

public abstract class R$string {
    /**
     * Add and remove texts come as separate resources (action hints, app bar titles, manual labels
     * and hints, options), so editing one never changes its counterpart.
     */
    public static int selfscan_action_add_hint = 2131952801;
    public static int selfscan_action_remove_hint = 2131952802;
    public static int selfscan_action_scan = 2131952803;
    public static int selfscan_add_manually = 2131952804;
    public static int selfscan_add_option = 2131952805;
    /**
     * 2131952806 is skipped between selfscan_add_option and this entry, so the numbering is not
     * contiguous.
     */
    public static int selfscan_agreement_title = 2131952807;
    public static int selfscan_alert_title = 2131952808;
    public static int selfscan_appbar_add_title = 2131952809;
    public static int selfscan_appbar_remove_title = 2131952810;
    public static int selfscan_barcode_scanner = 2131952811;
    public static int selfscan_barcode_scanner_add_remove_tutorial = 2131952812;
    public static int selfscan_barcode_scanner_cart_tutorial = 2131952813;
    public static int selfscan_barcode_scanner_manual_add_tutorial = 2131952814;
    public static int selfscan_barcode_scanner_product_not_found = 2131952815;
    public static int selfscan_cart_available_hint = 2131952816;
    public static int selfscan_cart_finish_tutorial = 2131952817;
    public static int selfscan_cart_has_products = 2131952818;
    public static int selfscan_cart_has_products_body = 2131952819;
    public static int selfscan_cart_title = 2131952820;
    public static int selfscan_cashback_hint = 2131952821;
    public static int selfscan_continue = 2131952822;
    public static int selfscan_dialog_cancel = 2131952823;
    public static int selfscan_dialog_yes = 2131952824;
    public static int selfscan_empty_cart_description = 2131952825;
    public static int selfscan_empty_cart_title = 2131952826;
    public static int selfscan_finish = 2131952827;
    public static int selfscan_finish_barcode_tutorial = 2131952828;
    public static int selfscan_finish_button_tutorial = 2131952829;
    public static int selfscan_finish_dialog_title = 2131952830;
    public static int selfscan_finish_message = 2131952831;
    /**
     * selfscan_finish and selfscan_finish_order share a prefix but are distinct identifiers.
     */
    public static int selfscan_finish_order = 2131952832;
    public static int selfscan_hint = 2131952833;
    public static int selfscan_home_alert = 2131952834;
    public static int selfscan_home_tutorial_location = 2131952835;
    public static int selfscan_home_tutorial_qrcode = 2131952836;
    public static int selfscan_home_tutorial_start = 2131952837;
    public static int selfscan_in_cart_dialog_finish_scan_message = 2131952838;
    public static int selfscan_in_cart_dialog_finish_scan_title = 2131952839;
    public static int selfscan_in_cart_dialog_remove_from_in_cart_title = 2131952840;
    public static int selfscan_location_disabled = 2131952841;
    public static int selfscan_location_enabled = 2131952842;
    public static int selfscan_location_permission_dialog_message = 2131952843;
    public static int selfscan_manual_add = 2131952844;
    public static int selfscan_manual_add_hint = 2131952845;
    public static int selfscan_manual_barcode_add_remove_tutorial = 2131952846;
    public static int selfscan_manual_barcode_cart_tutorial = 2131952847;
    public static int selfscan_manual_barcode_input_tutorial = 2131952848;
    public static int selfscan_manual_remove = 2131952849;
    public static int selfscan_manual_remove_hint = 2131952850;
    public static int selfscan_new_cart = 2131952851;
    public static int selfscan_no_stores_nearby = 2131952852;
    public static int selfscan_or_hint = 2131952853;
    public static int selfscan_price_hint = 2131952854;
    public static int selfscan_product_not_found = 2131952855;
    public static int selfscan_products_incart_menu_item_title = 2131952856;
    public static int selfscan_qr_code_empty_description = 2131952857;
    public static int selfscan_qr_code_empty_request_button_text = 2131952858;
    public static int selfscan_qr_code_empty_title = 2131952859;
    public static int selfscan_qr_code_location_hint = 2131952860;
    public static int selfscan_qr_code_scanner_hint = 2131952861;
    public static int selfscan_remove_manually = 2131952862;
    public static int selfscan_remove_option = 2131952863;
    /**
     * 2131952864 is skipped before this entry, the second gap in this range; from here to
     * selfscan_welcome the values are consecutive again.
     */
    public static int selfscan_retry_btn = 2131952865;
    public static int selfscan_scan_qr_code = 2131952866;
    public static int selfscan_search = 2131952867;
    public static int selfscan_service_title = 2131952868;
    public static int selfscan_settings_beep = 2131952869;
    public static int selfscan_settings_title = 2131952870;
    public static int selfscan_settings_vibrator = 2131952871;
    public static int selfscan_start = 2131952872;
    public static int selfscan_ticket_hint = 2131952873;
    public static int selfscan_welcome = 2131952874;
}
