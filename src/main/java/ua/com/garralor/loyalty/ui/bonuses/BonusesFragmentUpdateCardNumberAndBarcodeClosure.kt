/*
 * Function that draws a barcode for a fixed card number into the image view it is given, sized to
 * that view.
 */
package ua.com.garralor.loyalty.ui.bonuses

import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.internal.Lambda
import ua.com.garralor.common.client.barcode.BarcodeGenerator

internal class BonusesFragmentUpdateCardNumberAndBarcodeClosure(private val number: String) : Lambda<Unit>(1), Function1<AppCompatImageView, Unit> {

    override fun invoke(barcodeIv: AppCompatImageView) {
        // The size is read when the function is called, so an image view that has not been
        // measured yet passes 0 for both width and height.
        val bitmap = BarcodeGenerator.getBitmap(
            number,
            32,
            barcodeIv.width,
            barcodeIv.height
        )
        barcodeIv.setImageBitmap(bitmap)
    }
}
