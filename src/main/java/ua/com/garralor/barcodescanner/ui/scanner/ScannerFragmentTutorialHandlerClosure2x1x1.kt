/*
 * Configures one tutorial step around the scanned-products action view, adding padding and a
 * localized description.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import androidx.compose.ui.unit.Dp
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.common.tutorial.TutorialPaddings
import ua.com.garralor.common.tutorial.TutorialStepBuilder

internal class ScannerFragmentTutorialHandlerClosure2x1x1(private val fragment: ScannerFragment) :
    suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        // If scannedProducts is null, the builder receives a null view.
        builder.setView(fragment.scannedProducts?.actionView)
        builder.setPaddings(TutorialPaddings(Dp(-4f)))
        builder.setDesc(fragment.localize(R.string.tutorial_bin))
    }
}
