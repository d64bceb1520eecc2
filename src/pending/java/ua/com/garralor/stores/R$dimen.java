/*
 * Integer resource identifiers for two dimensions, the store-details and store-search peek
 * heights.
 */
package ua.com.garralor.stores;

public abstract class R$dimen {

    public static int store_details_peek_height = 2131165843;

    public static int store_search_peek_height = 2131165844;
}
