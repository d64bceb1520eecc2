/*
 * Shows a camera preview that scans EAN barcodes and sends each detected code to the view model,
 * which reports loading, errors and the product to open. The camera permission is requested on
 * every start. Its callbacks start the camera and hide the denial panel, or stop the camera and
 * show that panel. The camera helper is built in setUpView, and the callbacks use it through safe
 * calls, so they do nothing to the camera while it is still null. When the view model asks to
 * navigate, the fragment logs the search and opens product details.
 */
package ua.com.garralor.valsarex.ui.search.barcode

import android.Manifest
import android.os.Vibrator
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R as McR
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McScanBarcodeBinding
import ua.com.garralor.valsarex.di.LOCALIZE

class ScanBarcodeFragment : BaseFragment<McScanBarcodeBinding>(McScanBarcodeBinding::inflate),
    LocalizeOwner {

    private val viewModel: ScanProductBarViewModel by viewModel()
    override val localize: Localize by inject(LOCALIZE)
    private var cameraHelper: CameraHelper? = null
    // The barcode search event is McAnalytics' (ModuleAnalytics has none).
    private val analytics: McAnalytics by inject()
    private val vibrator by inject<Vibrator>()

    /**
     * Built lazily once and then reused, so every ask and every forwarded result goes through the
     * same request with these two callbacks.
     */
    private val permissionRequest by lazy {
        PermissionRequest(Manifest.permission.CAMERA)
            .onAllGranted(this::onAllGranted)
            .onAnyDenied(this::onAnyDenied)
    }

    private fun onAllGranted() {
        cameraHelper?.startCamera()
        binding.denyContainer.visibility = View.GONE
    }

    /**
     * The click listener is set again on each denial, so the button always resolves the most
     * recent rational and permanent lists.
     */
    private fun onAnyDenied(rational: List<String>, permanent: List<String>) {
        cameraHelper?.stopCamera()
        binding.denyContainer.visibility = View.VISIBLE
        binding.qrEmptyRequestPermissions.setOnClickListener {
            permissionRequest.resolveDeniedPermissions(rational, permanent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system result on to the request, which then calls either onAllGranted or
        // onAnyDenied.
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Asked on every onStart, so returning to the screen checks the permission again after it
        // was changed elsewhere.
        permissionRequest.ask(456)
    }

    override fun setUpObservers() {
        observe(viewModel.loadingFlow) {
            binding.loadingL.root.isVisible = it
        }

        observe(viewModel.errorFlow) { showMessage(it) }

        observe(viewModel.navToProductFlow) {
            // Logs the scanned barcode and the resolved article before navigating, tagged with the
            // scanner screen as origin.
            analytics.logSearchByBarcode(it.barcode, it.article)
            tryNavigate(
                directions = ScanBarcodeFragmentDirections.toProductDetails(
                    article = it.article,
                    eventOrigin = EventOrigin(screen = Screen.SCANNER)
                )
            )
        }
    }

    override fun setUpView() {
        localize {
            binding.appBar.setUp(
                title = text(McR.string.valsarex_scan_products),
                navIcon = R.drawable.ic_home_close
            ) {
                navBack()
            }
            binding.cardNumberScannerHintTv.bindText(McR.string.valsarex_qr_code_scanner_hint)
            binding.qrEmptyTitle.bindText(McR.string.valsarex_qr_code_empty_title)
            binding.qrEmptyDesc.bindText(McR.string.valsarex_qr_code_empty_description)
            binding.qrEmptyRequestPermissions.bindText(McR.string.valsarex_qr_code_empty_request_button_text)
        }

        // Bound to viewLifecycleOwner and limited to EAN codes; each detected code is passed to
        // viewModel.onBarcodeFound.
        cameraHelper = CameraHelper(
            lifecycleOwner = viewLifecycleOwner,
            previewView = binding.cameraPreview,
            flashIcon = binding.cardNumberScannerFlashIv,
            overlay = binding.overlay,
            vibrator = vibrator,
            barcodeFormats = listOf(BarcodeFormat.EAN),
            onBarcodeDetected = viewModel::onBarcodeFound
        )
    }
}
