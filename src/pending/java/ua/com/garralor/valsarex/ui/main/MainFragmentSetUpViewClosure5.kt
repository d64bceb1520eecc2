/*
 * No-argument action that casts the receiver to Fragment and then opens the barcode scanner.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.fragment.app.Fragment
import ua.com.garralor.valsarex.ui.container.goToBarcodeScanner

internal class MainFragmentSetUpViewClosure5(private val receiver: Any) : () -> Unit by {
    (receiver as Fragment).goToBarcodeScanner()
}
