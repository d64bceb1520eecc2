/*
 * Maps string resource names to int ids, one public static int per name, in case-sensitive
 * alphabetical order with the values rising alongside. An id only identifies a string resource;
 * the text itself is not held in this class. The fields are not final, so they are read at run
 * time and cannot be used as switch case labels.
 */
package ua.com.garralor.loyalty;

/**
 * Abstract, so it cannot be instantiated; the static fields are read straight off the class.
 */
public abstract class R$string {
    /**
     * The ten bonuses fields are consecutive, 2131951708 through 2131951717.
     */
    public static int bonuses_adapter_transaction_title = 2131951708;
    public static int bonuses_alert_title = 2131951709;
    public static int bonuses_card_explain = 2131951710;
    public static int bonuses_card_tip = 2131951711;
    public static int bonuses_trans_details_amount = 2131951712;
    public static int bonuses_trans_details_benefit = 2131951713;
    public static int bonuses_trans_details_date = 2131951714;
    public static int bonuses_trans_details_store = 2131951715;
    public static int bonuses_transaction_empty_desc = 2131951716;
    public static int bonuses_transaction_empty_title = 2131951717;
    /**
     * The five confirm_phone fields run from 2131951839 to 2131951843 without gaps.
     */
    public static int confirm_phone_code_hint = 2131951839;
    public static int confirm_phone_code_send = 2131951840;
    public static int confirm_phone_number_block_request_new_code = 2131951841;
    public static int confirm_phone_number_description = 2131951842;
    public static int confirm_phone_number_request_new_code = 2131951843;
    /**
     * The eight enter_profile fields run from 2131951914 to 2131951921; the next block,
     * extended_information, restarts at 2131951927.
     */
    public static int enter_profile_birthday_hint = 2131951914;
    public static int enter_profile_email_hint = 2131951915;
    public static int enter_profile_family_status_hint = 2131951916;
    public static int enter_profile_first_name_hint = 2131951917;
    public static int enter_profile_gender_hint = 2131951918;
    public static int enter_profile_info_description = 2131951919;
    public static int enter_profile_last_name_hint = 2131951920;
    public static int enter_profile_phone_number_hint = 2131951921;
    public static int extended_information_registered_widget_coupon = 2131951927;
    public static int extended_information_unregistered_widget_register_card = 2131951928;
    public static int extended_information_widget_show_info = 2131951929;
    /**
     * From here to loyalty_transactions_title the values climb by one from 2131952012 to
     * 2131952064, with one skip: loyalty_discover_loyalty is 2131952033 and
     * loyalty_enter_card_number_desc is 2131952035.
     */
    public static int loyalty_card_about_title = 2131952012;
    public static int loyalty_card_barcode_description = 2131952013;
    public static int loyalty_card_change_pin_info = 2131952014;
    public static int loyalty_card_change_pin_label = 2131952015;
    public static int loyalty_card_coupons_view = 2131952016;
    public static int loyalty_card_products_available = 2131952017;
    public static int loyalty_card_products_label = 2131952018;
    public static int loyalty_card_title = 2131952019;
    /**
     * The loyalty_change_pin fields sit at 2131952020 through 2131952027, right after
     * loyalty_card_title at 2131952019.
     */
    public static int loyalty_change_pin_desc = 2131952020;
    public static int loyalty_change_pin_done = 2131952021;
    public static int loyalty_change_pin_new = 2131952022;
    public static int loyalty_change_pin_new_2 = 2131952023;
    public static int loyalty_change_pin_new_helper = 2131952024;
    public static int loyalty_change_pin_not_match_error = 2131952025;
    public static int loyalty_change_pin_save = 2131952026;
    public static int loyalty_change_pin_title = 2131952027;
    /**
     * loyalty_coupon_expire_at sorts before the loyalty_coupons names because the underscore
     * precedes a lowercase s in character order.
     */
    public static int loyalty_coupon_expire_at = 2131952028;
    public static int loyalty_coupons_available = 2131952029;
    public static int loyalty_coupons_empty = 2131952030;
    public static int loyalty_coupons_error = 2131952031;
    public static int loyalty_coupons_title = 2131952032;
    public static int loyalty_discover_loyalty = 2131952033;
    public static int loyalty_enter_card_number_desc = 2131952035;
    public static int loyalty_enter_card_number_hint = 2131952036;
    public static int loyalty_enter_card_number_make_digital = 2131952037;
    public static int loyalty_enter_card_number_make_digital_desc = 2131952038;
    public static int loyalty_enter_card_number_not_valid = 2131952039;
    public static int loyalty_enter_card_number_register = 2131952040;
    public static int loyalty_enter_card_number_user_agreement = 2131952041;
    public static int loyalty_enter_card_number_user_agreement_desc = 2131952042;
    /**
     * The nine loyalty_enter_profile fields take 2131952043 to 2131952051, one per name in
     * alphabetical order.
     */
    public static int loyalty_enter_profile_birthday_error = 2131952043;
    public static int loyalty_enter_profile_email_error = 2131952044;
    public static int loyalty_enter_profile_email_format_error = 2131952045;
    public static int loyalty_enter_profile_first_name_error = 2131952046;
    public static int loyalty_enter_profile_gender_error = 2131952047;
    public static int loyalty_enter_profile_last_name_error = 2131952048;
    public static int loyalty_enter_profile_married_error = 2131952049;
    public static int loyalty_enter_profile_phone_error = 2131952050;
    public static int loyalty_enter_profile_phone_format_error = 2131952051;
    /**
     * The four loyalty_info_shorten names hold 2131952052 to 2131952055.
     */
    public static int loyalty_info_shorten_card_balance = 2131952052;
    public static int loyalty_info_shorten_card_title = 2131952053;
    public static int loyalty_info_shorten_unauthorized = 2131952054;
    public static int loyalty_info_shorten_unregistered = 2131952055;
    /**
     * The three loyalty_qr_code_empty fields take 2131952056 to 2131952058, and the
     * loyalty_registration fields continue at 2131952059.
     */
    public static int loyalty_qr_code_empty_description = 2131952056;
    public static int loyalty_qr_code_empty_request_button_text = 2131952057;
    public static int loyalty_qr_code_empty_title = 2131952058;
    public static int loyalty_registration_proceed = 2131952059;
    public static int loyalty_registration_success_description = 2131952060;
    public static int loyalty_registration_success_title = 2131952061;
    public static int loyalty_registration_title = 2131952062;
    /**
     * loyalty_transaction_title at 2131952063 precedes loyalty_transactions_title at 2131952064,
     * since the underscore sorts before s.
     */
    public static int loyalty_transaction_title = 2131952063;
    public static int loyalty_transactions_title = 2131952064;
    /**
     * Outside the loyalty prefix the values jump: the scan_card_number fields are 2131952794 and
     * 2131952795, and the show_on_rotate fields are 2131952882 and 2131952883.
     */
    public static int scan_card_number_hint = 2131952794;
    public static int scan_card_number_title = 2131952795;
    public static int show_on_rotate_loyalty_card_barcode_settings = 2131952882;
    public static int show_on_rotate_loyalty_card_barcode_settings_title = 2131952883;
    /**
     * support_phone and support_phone_confirmation_placeholder hold adjacent ids, 2131952906 and
     * 2131952907.
     */
    public static int support_phone = 2131952906;
    public static int support_phone_confirmation_placeholder = 2131952907;
}
