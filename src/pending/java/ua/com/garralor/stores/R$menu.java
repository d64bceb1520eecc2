/*
 * Integer resource identifier for the single menu resource, select_store_menu.
 */
package ua.com.garralor.stores;

public abstract class R$menu {

    public static int select_store_menu = 2131623948;
}
