/*
 * String resource ids, one static int per named string of the about module.
 */
package ua.com.garralor.about;

public abstract class R$string {
    public static int about_contacts_title = 2131951645;
    public static int about_description_title = 2131951651;
    public static int about_faq_link = 2131951652;
    public static int about_faq_title = 2131951653;
    public static int about_screen_title = 2131951656;
}
