package ua.com.garralor.selfscan.ui.qrcode

import android.Manifest
import android.content.pm.PackageManager
import android.os.Vibrator
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.selfscan.R
import ua.com.garralor.selfscan.databinding.SelfscanQrcodeBinding
import ua.com.garralor.selfscan.di.LOCALIZE
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.IntResultAccessor
import ua.tortevio.core.fragment.RequestKey
import ua.tortevio.core.ui.localize.Localize

/**
 * Reads a store's QR code and goes back with the store id under the request key it was opened
 * with.
 */
class QrCodeScannerFragment : BaseFragment<SelfscanQrcodeBinding>(SelfscanQrcodeBinding::inflate), LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: QrCodeScannerViewModel by viewModel()

    override fun setUpView() {
        localize { binder ->
            binding.appBar.setUp(binder.text(R.string.selfscan_scan_qr_code), ua.com.garralor.common.R.drawable.ic_home_black) { navBack() }
            binder.bindText(binding.qrCodeScannerHintTv, R.string.selfscan_qr_code_scanner_hint)
            binder.bindText(binding.qrCodeLocationHintTv, R.string.selfscan_qr_code_location_hint)
            binder.bindText(binding.qrEmptyTitle, R.string.selfscan_qr_code_empty_title)
            binder.bindText(binding.qrEmptyDesc, R.string.selfscan_qr_code_empty_description)
            binder.bindText(binding.qrEmptyRequestPermissions, R.string.selfscan_qr_code_empty_request_button_text)
        }
        binding.qrEmptyRequestPermissions.setOnClickListener {
            viewLifecycleOwner.lifecycleScope.launch {
                askPermission(Manifest.permission.CAMERA)
                showCameraState()
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow) { binding.loadingL.root.isVisible = it }
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.storeIdFlow) { storeId ->
            // HomeFragmentDirections.toQrCode passes the key as "requestKey".
            val key = BundleCompat.getParcelable(requireArguments(), "requestKey", RequestKey::class.java)!!
            navBack(key, storeId, IntResultAccessor)
        }
    }

    private val vibrator: Vibrator by inject()

    private var cameraHelper: CameraHelper? = null

    override fun onResume() {
        super.onResume()
        showCameraState()
    }

    private fun showCameraState() {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
        binding.denyContainer.isVisible = !granted
        binding.cameraPreview.isVisible = granted
        binding.overlay.isVisible = granted
        if (granted) {
            val helper = cameraHelper ?: CameraHelper(
                viewLifecycleOwner, binding.cameraPreview, binding.qrCodeScannerFlashIv, binding.overlay, vibrator, listOf(BarcodeFormat.QRCode),
            ) { viewModel.onQrCodeScanned(it) }.also { cameraHelper = it }
            helper.startCamera()
        }
    }

    override fun onPause() {
        cameraHelper?.stopCamera()
        super.onPause()
    }

    override fun onDestroyView() {
        cameraHelper = null
        super.onDestroyView()
    }

    companion object {
        val requestKey = ExtRequestKey("selfscan_qr_code", IntResultAccessor)
    }
}
