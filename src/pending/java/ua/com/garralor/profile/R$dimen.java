/*
 * Holds one dimension resource identifier, read at runtime because the field is not final.
 */
package ua.com.garralor.profile;

public abstract class R$dimen {
    public static int small_widget_separator_height = 2131165842;
}
