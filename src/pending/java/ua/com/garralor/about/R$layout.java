/*
 * Layout resource ids, one static int per layout. The bindings pass about_contacts,
 * about_contacts_menu_item, about_container and about_description to LayoutInflater.inflate.
 */
package ua.com.garralor.about;

public abstract class R$layout {
    public static int about_contacts = 2131558428;
    public static int about_contacts_menu_item = 2131558429;
    public static int about_container = 2131558430;
    public static int about_description = 2131558431;
    public static int about_faq = 2131558432;
    public static int about_faq_menu_item = 2131558433;
    public static int about_info_menu_item = 2131558434;
}
