/*
 * Holds thirty-six string resource ids as public static, non-final int fields, each named with a
 * ciam_feedback prefix. They are listed by name, and each value is one above the previous one, so
 * ciam_feedback_category_error at 0x7f130093 is three past ciam_feedback_action_title at
 * 0x7f130090.
 */
package ua.com.garralor.ciamfeedback;

public abstract class R$string {
    public static int ciam_feedback_action_title = 0x7f130090;
    public static int ciam_feedback_agreement = 0x7f130091;
    public static int ciam_feedback_agreement_selected_text = 0x7f130092;
    /**
     * Most name stems appear with both an _error and a _title suffix: category, email, gender,
     * name, phone, sub_category and surname. message and topic have only a _title entry, and
     * empty_error stands alone.
     */
    public static int ciam_feedback_category_error = 0x7f130093;
    public static int ciam_feedback_category_header_title = 0x7f130094;
    public static int ciam_feedback_category_header_value = 0x7f130095;
    public static int ciam_feedback_category_mobile_feedback_title = 0x7f130096;
    public static int ciam_feedback_category_screen_title = 0x7f130097;
    public static int ciam_feedback_category_title = 0x7f130098;
    public static int ciam_feedback_email_error = 0x7f130099;
    public static int ciam_feedback_email_title = 0x7f13009a;
    public static int ciam_feedback_empty_error = 0x7f13009b;
    public static int ciam_feedback_feedback_header_title = 0x7f13009c;
    public static int ciam_feedback_feedback_header_value = 0x7f13009d;
    public static int ciam_feedback_gender_error = 0x7f13009e;
    /**
     * Gender has two more entries beyond its error and title, female and male.
     */
    public static int ciam_feedback_gender_female = 0x7f13009f;
    public static int ciam_feedback_gender_male = 0x7f1300a0;
    public static int ciam_feedback_gender_title = 0x7f1300a1;
    public static int ciam_feedback_message_title = 0x7f1300a2;
    public static int ciam_feedback_name_error = 0x7f1300a3;
    public static int ciam_feedback_name_title = 0x7f1300a4;
    public static int ciam_feedback_on_main = 0x7f1300a5;
    public static int ciam_feedback_phone_error = 0x7f1300a6;
    public static int ciam_feedback_phone_title = 0x7f1300a7;
    public static int ciam_feedback_send = 0x7f1300a8;
    public static int ciam_feedback_sub_category_error = 0x7f1300a9;
    public static int ciam_feedback_sub_category_header_title = 0x7f1300aa;
    public static int ciam_feedback_sub_category_header_value = 0x7f1300ab;
    public static int ciam_feedback_sub_category_not_selected = 0x7f1300ac;
    public static int ciam_feedback_sub_category_screen_title = 0x7f1300ad;
    public static int ciam_feedback_sub_category_title = 0x7f1300ae;
    public static int ciam_feedback_success_title = 0x7f1300af;
    public static int ciam_feedback_surname_error = 0x7f1300b0;
    public static int ciam_feedback_surname_title = 0x7f1300b1;
    public static int ciam_feedback_title = 0x7f1300b2;
    public static int ciam_feedback_topic_title = 0x7f1300b3;
}
