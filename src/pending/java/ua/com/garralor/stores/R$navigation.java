/*
 * Integer resource identifier for one navigation graph, store_locator_container_nav_graph.
 */
package ua.com.garralor.stores;

public abstract class R$navigation {

    public static int store_locator_container_nav_graph = 2131755013;
}
