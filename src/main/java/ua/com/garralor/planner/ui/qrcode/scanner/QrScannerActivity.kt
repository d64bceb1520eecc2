/*
 * Screen that asks for the camera permission on each start, shows a camera preview that scans QR
 * codes, and either hands a recognized planner list link to the add-by-link screen or shows an
 * error. setUpView builds the camera helper, whose detection callback parses the scanned text as a
 * Uri and passes it to onQrCode. The permission request drives the camera: a grant starts it and
 * hides the denial panel, while a denial stops it and shows the panel with a retry button.
 * Permission results from the system must be forwarded to the request object for these callbacks
 * to run.
 */
package ua.com.garralor.planner.ui.qrcode.scanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerQrScannerBinding
import ua.com.garralor.planner.di.LOCALIZE
import ua.com.garralor.planner.repo.toPlannerListLinkOrNull
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity

class QrScannerActivity : BaseActivity<PlannerQrScannerBinding>(PlannerQrScannerBinding::inflate) {

    private val vibrator: Vibrator by inject()
    private val localize: Localize by inject(LOCALIZE)
    /**
     * Stays null until setUpView creates it, and the permission callbacks use safe calls, so they
     * skip the camera while it is still null.
     */
    private var cameraHelper: CameraHelper? = null

    private val permissionRequest: PermissionRequest by lazy {
        PermissionRequest(Manifest.permission.CAMERA)
            .onAllGranted { onAllGranted() }
            .onAnyDenied { rational, permanent -> onAnyDenied(rational, permanent) }
    }

    private fun onAllGranted() {
        cameraHelper?.startCamera()
        binding.denyContainer.isVisible = false
    }

    private fun onAnyDenied(rational: List<String>, permanent: List<String>) {
        cameraHelper?.stopCamera()
        binding.denyContainer.isVisible = true
        // Each denial replaces the click listener, so a retry resolves the lists from the latest
        // denial.
        binding.qrEmptyRequestPermissions.setOnClickListener {
            permissionRequest.resolveDeniedPermissions(rational, permanent)
        }
    }

    private fun onQrCode(uri: Uri) {
        if (uri.toPlannerListLinkOrNull() != null) {
            AddPlanerListByLinkActivity.start(this, uri)
            // Finishing closes the scanner, so going back from the add screen does not return to
            // it.
            finish()
        } else{
            val message = Message(
                string = localize(R.string.planner_failed_to_scan_shared_data_error),
                type = Message.Type.ERROR
            )
            showMessage(this, message)
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QrScannerActivity::class.java))
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Asked on every start, so returning to the screen checks the camera permission again.
        permissionRequest.ask(456)
    }

    override fun setUpView() {
        setupActionBar(R.id.qrscannerToolBar) {
            setDisplayHomeAsUpEnabled(true)
            title = localize(R.string.qr_activity_title)
        }

        cameraHelper = CameraHelper(
            lifecycleOwner = this,
            previewView = binding.cameraPreview,
            flashIcon = binding.qrCodeScannerFlashIv,
            overlay = binding.overlay,
            vibrator = vibrator,
            barcodeFormats = listOf(BarcodeFormat.QRCode),
            onBarcodeDetected = { onQrCode(Uri.parse(it)) }
        )
    }
}
