package ua.com.garralor.survey;

/**
 * Integer resource ids for the survey strings, one non-final static field per name. Pass a field
 * to methods that take a string resource id, such as getString, to get the text itself.
 */
public abstract class R$string {
    public static int survey_answer_sent_close = 2131952908;
    public static int survey_answer_sent_label = 2131952909;
    public static int survey_prompt_desc = 2131952910;
    public static int survey_prompt_submit = 2131952911;
    public static int survey_prompt_title = 2131952912;
    public static int survey_question_agreement = 2131952913;
    public static int survey_question_comment_hint = 2131952914;
    public static int survey_question_estimate_hint = 2131952915;
    public static int survey_question_max_estimate_hint = 2131952916;
    public static int survey_question_min_estimate_hint = 2131952917;
    public static int survey_question_send = 2131952918;
    public static int survey_question_title = 2131952919;
}
