/*
 * Holds one non-final menu resource id, menu_enter_card_numbr, which callers read by name.
 */
package ua.com.garralor.loyalty;

public abstract class R$menu {
    public static int menu_enter_card_numbr = 2131623946;
}
