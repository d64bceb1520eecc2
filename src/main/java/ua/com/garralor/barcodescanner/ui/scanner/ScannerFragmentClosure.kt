/*
 * A stateless three-argument function that inflates BsScannerBinding. Passing a parent with
 * attachToParent true adds the inflated layout to it, while a null parent only inflates it.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.barcodescanner.databinding.BsScannerBinding

internal object ScannerFragmentClosure :
    Function3<LayoutInflater, ViewGroup?, Boolean, BsScannerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): BsScannerBinding {
        return BsScannerBinding.inflate(inflater, parent, attachToParent)
    }
}
