/*
 * Single callback receiving the barcode string of the product chosen for deletion.
 */
package ua.com.garralor.barcodescanner.ui.product.list

interface OnProductDeleteListener {
    fun onProductDeleteClicked(barcode: String)
}
