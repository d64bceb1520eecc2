/*
 * ScannedProductView holds one attribute ID, and ScannedProductView_warning_mode is that
 * attribute's index, 0, in the array.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$styleable {
    public static int[] ScannedProductView = {2130969855};
    public static int ScannedProductView_warning_mode = 0;
}
