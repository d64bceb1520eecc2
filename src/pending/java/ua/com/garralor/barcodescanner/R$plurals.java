/*
 * Holds the single plurals resource ID of the barcode scanner module.
 */
package ua.com.garralor.barcodescanner;

public abstract class R$plurals {
    public static int barcode_scanner_total_count = 2131820544;
}
