/*
 * Holds one static int under the string name products_image_action_title.
 */
package ua.com.garralor.products;

public abstract class R$string {
    public static int products_image_action_title = 2131952736;
}
