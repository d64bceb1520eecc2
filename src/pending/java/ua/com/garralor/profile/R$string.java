/*
 * Maps string resource names to integer identifiers, which Resources.getString or
 * Context.getString turn into text for the current locale. The fields are static but not final, so
 * they are read at runtime and cannot be switch case labels.
 */
package ua.com.garralor.profile;

public abstract class R$string {
    public static int base_change_lang = 2131951698;
    public static int base_change_lang_title = 2131951699;
    public static int base_not_defined_title = 2131951703;
    public static int base_settings_title = 2131951706;
    public static int check_entered_email_intent_text = 2131951757;
    public static int email_confirm_failed_description = 2131951903;
    public static int email_confirm_failed_proceed_btn = 2131951904;
    public static int email_confirm_failed_title = 2131951905;
    public static int email_confirm_success_text = 2131951906;
    public static int email_confirmed_successfully_description = 2131951907;
    public static int email_confirmed_successfully_proceed_btn = 2131951908;
    public static int email_confirmed_successfully_title = 2131951909;
    public static int email_entered_description = 2131951910;
    public static int email_entered_for_confirm_hint = 2131951911;
    public static int email_entered_title = 2131951912;
    /**
     * exit_unsaved_changes_title and profile_edit_phone_exit_question are separate ids, so each
     * exit prompt gets its own text.
     */
    public static int exit_unsaved_changes_title = 2131951925;
    public static int mail_change_title = 2131952146;
    public static int personal_birthday_undefine = 2131952653;
    public static int personal_change_name_hint = 2131952654;
    public static int personal_change_surname_hint = 2131952655;
    /**
     * personal_family_married and personal_family_unmaried share a prefix but are separate ids, so
     * code that picks the label must choose one of the two for each status.
     */
    public static int personal_family_married = 2131952656;
    public static int personal_family_unmaried = 2131952658;
    /**
     * The gender labels likewise have one id per value.
     */
    public static int personal_gender_female = 2131952660;
    public static int personal_gender_male = 2131952661;
    public static int personal_rename_title = 2131952662;
    public static int phone_change_title = 2131952665;
    public static int phone_confirm_request_new_code = 2131952669;
    public static int phone_success_message = 2131952670;
    public static int profile_contacts_info_title = 2131952744;
    public static int profile_edit_phone_exit_question = 2131952745;
    public static int profile_info_widget_login = 2131952747;
    public static int profile_info_widget_tutorial = 2131952748;
    /**
     * The name messages come as two ids, a general one and a latin one, each looked up separately;
     * the surname pair further down follows the same split.
     */
    public static int profile_name_invalid = 2131952749;
    public static int profile_name_latin_invalid = 2131952750;
    public static int profile_personal_delete_account = 2131952751;
    public static int profile_personal_question_delete_account = 2131952752;
    public static int profile_personal_title = 2131952753;
    public static int profile_save_success = 2131952757;
    public static int profile_surname_invalid = 2131952758;
    public static int profile_surname_latin_invalid = 2131952759;
}
