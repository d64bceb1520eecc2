/*
 * Wraps ScannerFragment.onAnyDenied as a two-list function object, passing both lists through
 * unchanged and in the same order.
 */
package ua.com.garralor.barcodescanner.ui.scanner

internal class ScannerFragmentPermissionRequestClosure2x2(
    private val receiver: ScannerFragment
) : Function2<List<String>, List<String>, Unit> {
    override fun invoke(shouldShowRequestPermission: List<String>, deniedPermissions: List<String>) {
        receiver.onAnyDenied(shouldShowRequestPermission, deniedPermissions)
    }
}
