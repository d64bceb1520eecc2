/*
 * Integer resource ids for the survey layouts, kept as non-final static fields.
 */
package ua.com.garralor.survey;

public abstract class R$layout {
    public static int survey_activity = 2131558749;
    public static int survey_answer_sent = 2131558751;
    public static int survey_question = 2131558752;
}
