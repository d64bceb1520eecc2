/*
 * Integer resource identifiers for the stores module's three animations, one static field per
 * animation name.
 */
package ua.com.garralor.stores;

public abstract class R$anim {

    public static int stores_enter = 2130772016;

    public static int stores_enter_with_delay = 2130772017;

    public static int stores_exit = 2130772018;
}
