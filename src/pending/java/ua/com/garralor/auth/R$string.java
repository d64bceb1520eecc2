/*
 * Holds int string resource ids for the auth package as static fields. They read as zero until the
 * static initializer assigns each one, which happens once on first initialization of the class.
 */
package ua.com.garralor.auth;

public abstract class R$string {
  public static int auth_email_invalid;

  public static int auth_password_invalid;

  public static int change_pass_label;

  public static int logout_confirm_dialog_title;

  public static int logout_widget_tutorial_step_one;

  public static int recovery_pass_complete_msg;

  public static int recovery_pass_desc;

  public static int recovery_pass_error_msg;

  public static int recovery_pass_label;

  public static int reg_first_name_invalid;

  static {
    // A value passed to Context.getString or Resources.getString must name an existing string
    // resource, or the call throws Resources.NotFoundException.
    logout_widget_tutorial_step_one = 2131952011;
    change_pass_label = 2131951752;
    recovery_pass_label = 2131952773;
    recovery_pass_error_msg = 2131952772;
    recovery_pass_desc = 2131952770;
    recovery_pass_complete_msg = 2131952768;
    auth_password_invalid = 2131951676;
    auth_email_invalid = 2131951675;
    reg_first_name_invalid = 2131952780;
    logout_confirm_dialog_title = 2131952009;
  }
}
