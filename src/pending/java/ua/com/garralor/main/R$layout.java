/*
 * Holds ids for the two layouts the binding classes inflate. The two values are consecutive.
 */
package ua.com.garralor.main;

public abstract class R$layout {
    public static int main_container = 2131558549;
    public static int main_page_menu = 2131558550;
}
