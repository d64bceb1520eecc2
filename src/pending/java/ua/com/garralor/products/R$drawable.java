/*
 * Holds one static int under the drawable name products_kiosk.
 */
package ua.com.garralor.products;

public abstract class R$drawable {
    public static int products_kiosk = 2131234832;
}
