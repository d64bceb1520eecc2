/*
 * Maps layout names to integer layout resource identifiers, the kind passed to
 * LayoutInflater.inflate, as ProductsShowBinding does with R.layout.products_show. Fields are
 * static and not final, so each use reads the current value at runtime.
 */
package ua.com.garralor.profile;

/**
 * Abstract with only static fields, so it is used through the class name and never instantiated.
 */
public abstract class R$layout {
    public static int profile_base_info = 2131558698;
    public static int profile_confirm_edit_email = 2131558699;
    public static int profile_contacts = 2131558700;
    public static int profile_contacts_container = 2131558701;
    public static int profile_contacts_info = 2131558702;
    public static int profile_dropdown_chooser = 2131558703;
    public static int profile_edit_full_name = 2131558704;
    public static int profile_email_edit = 2131558706;
    public static int profile_email_enter = 2131558707;
    public static int profile_personal = 2131558708;
    public static int profile_personal_base = 2131558709;
    public static int profile_phone_confirm = 2131558710;
    public static int profile_phone_edit = 2131558711;
    public static int profile_phone_enter = 2131558712;
    public static int profile_refresh = 2131558713;
    public static int profile_settings = 2131558714;
    public static int profile_settings_activity = 2131558715;
    public static int profile_subs = 2131558716;
    public static int profile_subs_group_header = 2131558717;
    public static int profile_subs_item = 2131558718;
    public static int profile_webview = 2131558719;
}
