/*
 * Shows a camera preview that reads QR codes once the CAMERA permission is granted, and passes the
 * query parameters of each scanned link to the presenter. The presenter answers through the view
 * callbacks: one opens the add-list screen with the stored Uri, the other shows an error message.
 * Granting the permission starts the camera and hides the denial panel. Denial stops the camera
 * and shows the panel with a retry button.
 */
package ua.com.garralor.planner.ui.qrcode.read

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Vibrator
import android.view.View
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerQrScannerBinding
import ua.com.garralor.planner.ui.LoyaltyActivity
import ua.com.garralor.planner.ui.addplaner.AddPlanerListByLinkActivity

class QrScannerActivity :
    LoyaltyActivity<QrScannerContract.Presenter, PlannerQrScannerBinding>(PlannerQrScannerBinding::inflate),
    QrScannerContract.View {
    /**
     * The activity passes itself to Koin as the presenter's view, so the presenter's callbacks
     * land back on this instance.
     */
    override val presenter: QrScannerContract.Presenter by inject { parametersOf(this) }
    private val vibrator by inject<Vibrator>()
    /**
     * Built on first use in onStart, so the activity exists before the permission callbacks are
     * bound.
     */
    private val permissionRequest by lazy {
        PermissionRequest(this, Manifest.permission.CAMERA)
            .onAllGranted(::onAllGranted)
            .onAnyDenied(::onAnyDenied)
    }
    /**
     * Stays null until setUpView builds it, so permission callbacks arriving earlier leave the
     * camera untouched.
     */
    private var cameraHelper: CameraHelper? = null
    private var qrCodeData: Uri? = null

    private fun onAllGranted() {
        cameraHelper?.startCamera()
        binding.apply {
            denyContainer.visibility = View.GONE
        }
    }

    private fun onAnyDenied(deniedPermissions: List<String>, permanentlyDeniedPermissions: List<String>) {
        cameraHelper?.stopCamera()
        binding.apply {
            denyContainer.visibility = View.VISIBLE
            // Set again on each denial so that retrying resolves the most recent denied and
            // permanently denied lists.
            qrEmptyRequestPermissions.setOnClickListener {
                permissionRequest.resolveDeniedPermissions(deniedPermissions, permanentlyDeniedPermissions)
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, QrScannerActivity::class.java))
        }
    }

    private fun onQrCode(s: String) {
        // Stored before calling the presenter, because a successful check calls
        // proceedAddingPlannerList at once and that reads this field.
        qrCodeData = Uri.parse(s)
        // Each query parameter name maps to its value, or to "" when it has no value, so a key
        // present but blank fails the non-empty check later. A string with no query parameters,
        // or an opaque link, yields an empty map.
        presenter.onQrCodeScanned(qrCodeData?.takeIf { it.isHierarchical }?.queryParameterNames.orEmpty().associateWith { qrCodeData?.getQueryParameter(it) ?: "" })
    }

    override fun onFailedToCheckQrCodeData(errorMessage: Message) {
        findViewById<View>(android.R.id.content).showMessage(errorMessage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onStart() {
        super.onStart()
        // Asked on every start, so returning from elsewhere checks the permission again and
        // restarts or stops the camera.
        permissionRequest.ask(456)
    }

    override fun proceedAddingPlannerList() {
        // Does nothing if no code was scanned; finish drops the scanner so Back does not return to
        // it.
        qrCodeData?.let {
            startActivity(AddPlanerListByLinkActivity.createIntent(this, it))
            finish()
        }
    }

    override fun setUpView() {
        setupActionBar(R.id.qrscannerToolBar) {
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.qr_activity_title)
        }
        binding.apply {
            // Only the QR format is decoded, and each decoded text goes to onQrCode.
            cameraHelper = CameraHelper(
                this@QrScannerActivity,
                cameraPreview,
                qrCodeScannerFlashIv,
                overlay,
                vibrator,
                listOf(BarcodeFormat.QRCode),
                ::onQrCode,
            )
        }
    }
}
