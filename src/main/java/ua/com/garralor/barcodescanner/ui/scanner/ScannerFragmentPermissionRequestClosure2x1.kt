/*
 * Wraps ScannerFragment.onAllGranted as a no-argument function object.
 */
package ua.com.garralor.barcodescanner.ui.scanner

internal class ScannerFragmentPermissionRequestClosure2x1(private val receiver: ScannerFragment) : Function0<Unit> {
    override fun invoke() {
        receiver.onAllGranted()
    }
}
