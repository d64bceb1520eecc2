/*
 * Adds two tutorial steps to a builder: first the barcode image, then the finish button, each with
 * a localized description.
 */
package ua.com.garralor.selfscan.ui.finish

import ua.com.garralor.common.tutorial.TutorialStepsBuilder
import ua.com.garralor.selfscan.R

internal class FinishScanFragmentTutorialHandlerClosure2x2(
    private val fragment: FinishScanFragment
) : suspend (TutorialStepsBuilder, Boolean) -> Unit {
    override suspend fun invoke(builder: TutorialStepsBuilder, value: Boolean) {
        // Each step pairs a view from the fragment's binding with text resolved through the
        // fragment's localize.
        builder.step {
            setView(fragment.binding.barcodeIv)
            setDesc(fragment.localize(R.string.selfscan_finish_barcode_tutorial))
        }

        builder.step {
            setView(fragment.binding.finishBtn)
            setDesc(fragment.localize(R.string.selfscan_finish_button_tutorial))
        }
    }
}
