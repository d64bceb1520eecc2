/*
 * String resource IDs used by the barcode scanner module, as non-final static fields sorted by
 * name, with values rising in that same order.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$string {
    /**
     * The three delete_all_products strings take consecutive values 2131951677 to 2131951679.
     */
    public static int barcode_scanner_delete_all_products_message = 2131951677;
    public static int barcode_scanner_delete_all_products_negative_action_text = 2131951678;
    public static int barcode_scanner_delete_all_products_positive_action_text = 2131951679;
    public static int barcode_scanner_sceen_title = 2131951693;
    public static int barcode_scanner_valid_date = 2131951694;
    public static int barcodescanner_warning_dialog_desc = 2131951695;
    public static int barcodescanner_warning_dialog_title = 2131951696;
    /**
     * The four login_prompt_dialog IDs run consecutively from 2131952005 to 2131952008.
     */
    public static int login_prompt_dialog_message = 2131952005;
    public static int login_prompt_dialog_negative_action_text = 2131952006;
    public static int login_prompt_dialog_positive_action_text = 2131952007;
    public static int login_prompt_dialog_title = 2131952008;
    public static int scanned_products_sceen_title = 2131952797;
    /**
     * The two tutorial strings are adjacent, 2131952933 and 2131952934.
     */
    public static int tutorial_bin = 2131952933;
    public static int tutorial_flashlight = 2131952934;
}
