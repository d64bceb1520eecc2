/*
 * Holds one static int under the menu name activity_products_actions.
 */
package ua.com.garralor.products;

public abstract class R$menu {
    public static int activity_products_actions = 2131623939;
}
