/*
 * Zero-argument callback that triggers the view model's QR code scan handler.
 */
package ua.com.garralor.selfscan.ui.home

internal class HomeFragmentSetUpViewClosure3(private val viewModel: HomeViewModel) : () -> Unit {
    override fun invoke() = viewModel.onQrCodeScan()
}
