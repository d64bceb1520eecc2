/*
 * Holds int layout resource ids for the auth package as static fields, with the same names the
 * auth bindings pass to LayoutInflater.inflate. They are set once, in the static initializer.
 */
package ua.com.garralor.auth;

public abstract class R$layout {
  public static int auth_check_mail;

  public static int auth_ciam_only;

  public static int auth_ciam_reset_password;

  public static int auth_logout;

  public static int auth_password;

  public static int auth_password_change;

  public static int auth_password_restore;

  public static int auth_send_mail;

  public static int auth_user_agreement;

  static {
    // Each value must match a layout in the compiled resources; a mismatched number makes inflate
    // load another layout or throw Resources.NotFoundException.
    auth_ciam_only = 2131558439;
    auth_ciam_reset_password = 2131558440;
    auth_password = 2131558442;
    auth_password_change = 2131558443;
    auth_password_restore = 2131558444;
    auth_check_mail = 2131558438;
    auth_user_agreement = 2131558446;
    auth_send_mail = 2131558445;
    auth_logout = 2131558441;
  }
}
