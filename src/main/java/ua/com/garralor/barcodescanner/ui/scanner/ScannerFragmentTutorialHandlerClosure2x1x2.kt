/*
 * Configures a tutorial step that points at the flash image view from the fragment's binding and
 * sets a description resolved through the fragment's localize.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import ua.com.garralor.barcodescanner.R
import ua.com.garralor.common.tutorial.TutorialStepBuilder

internal class ScannerFragmentTutorialHandlerClosure2x1x2(private val fragment: ScannerFragment) :
    suspend (TutorialStepBuilder) -> Unit {
    override suspend fun invoke(builder: TutorialStepBuilder) {
        builder.setView(fragment.binding.barcodeScannerFlashIv)
        builder.setDesc(fragment.localize(R.string.tutorial_flashlight))
    }
}
