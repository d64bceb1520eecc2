/*
 * Integer layout ids for the welcome activity and fragment layouts.
 */
package ua.com.garralor.welcome;

public abstract class R$layout {
    public static int welcome_activity = 2131558771;
    public static int welcome_fragment = 2131558772;
}
