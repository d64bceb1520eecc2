/*
 * Integer identifiers for three drawable resources, looked up by field name.
 */
package ua.com.garralor.discount;

public abstract class R$drawable {
  public static int ds_img_placeholder = 2131234449;

  public static int ds_settings_checkmark = 2131234450;

  public static int ds_timer = 2131234454;
}
