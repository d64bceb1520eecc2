/*
 * Maps each layout name, every one prefixed loyalty_, to an int resource id; the fields are not
 * final, so callers read them at run time.
 */
package ua.com.garralor.loyalty;

public abstract class R$layout {
    public static int loyalty_about_program = 2131558526;
    public static int loyalty_activity = 2131558527;
    public static int loyalty_card = 2131558528;
    public static int loyalty_card_barcode = 2131558529;
    public static int loyalty_card_registration_activity = 2131558530;
    /**
     * The values step from 2131558530 to 2131558533 here, while every other step in this class is
     * one, so no id may be derived from its position.
     */
    public static int loyalty_confirm_phone = 2131558533;
    public static int loyalty_enter_profile_info = 2131558534;
    public static int loyalty_extended_info = 2131558535;
    public static int loyalty_extended_info_registered = 2131558536;
    public static int loyalty_extended_info_unregistered = 2131558537;
    public static int loyalty_registration_success = 2131558538;
    public static int loyalty_scan_card_number = 2131558539;
    public static int loyalty_set_pin = 2131558540;
    public static int loyalty_settings = 2131558541;
    public static int loyalty_transaction_details = 2131558542;
    public static int loyalty_transaction_item = 2131558543;
    public static int loyalty_transactions = 2131558544;
}
