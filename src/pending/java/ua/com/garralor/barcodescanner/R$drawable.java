/*
 * Drawable resource IDs for the barcode scanner module, held in non-final static int fields.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$drawable {
    public static int bg_4dp_transparent_horizontal_divider = 2131234348;
    public static int img_barcode_scanner_empty = 2131234634;
}
