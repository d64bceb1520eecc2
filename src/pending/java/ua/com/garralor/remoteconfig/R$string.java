/*
 * Holds integer resource identifiers for three remoteconfig strings, with consecutive values.
 */
package ua.com.garralor.remoteconfig;

public abstract class R$string {
    public static int rc_change_configs_button_text = 2131952765;
    public static int rc_change_configs_message = 2131952766;
    public static int rc_update_application_message = 2131952767;
}
