/*
 * Scans EAN barcodes with the camera and passes each scanned code, along with the planner list id,
 * to the presenter, which calls back through the View methods to show progress, the scanned
 * product's tag, the store name and the outcome of adding it. The camera runs only while the
 * camera permission is granted. That permission is asked on every onStart: a grant starts the
 * camera, and a denial stops it and shows a panel for requesting it again. The list id must arrive
 * as an intent extra, which start() supplies.
 */
package ua.com.garralor.planner.ui.addtag.scanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.view.View
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.client.dialog.LoadingDialogFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerAddTagWithScannerBinding
import ua.com.garralor.planner.ui.LoyaltyActivity

class AddTagWithScannerActivity :
    LoyaltyActivity<AddTagWithScannerContract.Presenter, PlannerAddTagWithScannerBinding>(
        PlannerAddTagWithScannerBinding::inflate
    ),
    AddTagWithScannerContract.View {

    /**
     * Koin receives this activity as a parameter when building the presenter, so the presenter can
     * call back into this View.
     */
    override val presenter: AddTagWithScannerContract.Presenter by inject {
        parametersOf(this)
    }

    /**
     * Read from the intent on each access; the !! throws if the activity was launched without the
     * extra, which start() always adds.
     */
    private val listId: String
        get() = intent.getStringExtra(EXTRA_LIST_ID)!!

    private val storeProvider: StoreProvider by inject()

    private val vibrator by inject<Vibrator>()

    /**
     * Null until setUpView runs; the permission callbacks use ?. so they do nothing if they fire
     * before setup.
     */
    private var cameraHelper: CameraHelper? = null
    /**
     * Lazy so the request is built with the activity's callbacks only on first use in onStart.
     */
    private val permissionRequest by lazy {
        PermissionRequest(Manifest.permission.CAMERA).onAllGranted(this::onAllGranted)
            .onAnyDenied(this::onAnyDenied)
    }

    private val progressDialog by lazy { LoadingDialogFragment() }

    override fun setUpView() {
        setSupportActionBar(binding.addTagWithScannerToolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Tapping the toolbar opens store selection with no extra argument.
        binding.addTagWithScannerToolBar.setOnClickListener {
            storeProvider.goToSetStore(this, null)
        }
        binding.toolbarTitleTv.text = getString(R.string.add_tag_with_scanner_sceen_title)
        binding.toolbarContainer.isVisible = true
        binding.oldPriceTv.setStrikeThruText()
        // Only EAN codes are recognised; each decoded value is sent to the presenter together with
        // the current list id.
        cameraHelper = CameraHelper(
            this,
            binding.cameraPreview,
            binding.barcodeScannerFlashIv,
            binding.overlay,
            vibrator,
            listOf(BarcodeFormat.EAN)
        ) {
            presenter.onBarcodeScanned(listId, it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Asked on every start, so a permission revoked while the screen was in the background is
        // noticed again.
        permissionRequest.ask(REQ_ASK_PERMISSION)
    }

    override fun showProgress() {
        progressDialog.show(supportFragmentManager)
    }

    override fun hideProgress() {
        // Calling dismiss on a dialog that was never shown or is already gone is avoided by
        // checking isAdded first.
        if (progressDialog.isAdded) {
            progressDialog.dismiss()
        }
    }

    override fun showStoreName(name: String) {
        binding.toolbarSubTitleTv.text = name
    }

    override fun showScannedTagOldPrice() {
        binding.oldPriceTv.isVisible = true
    }

    override fun hideScannedTagOldPrice() {
        binding.oldPriceTv.isVisible = false
    }

    override fun showScannedTag(scannedTagInfo: ScannedTagViewModel) {
        binding.scannedProductFl.isVisible = true
        binding.newPriceTv.text = scannedTagInfo.price
        binding.oldPriceTv.text = scannedTagInfo.oldPrice
        binding.validDateTv.text = resources.getString(R.string.scanned_tag_valid_date, scannedTagInfo.validDate)
        binding.nameTv.text = scannedTagInfo.name
        binding.barcodeTv.text = scannedTagInfo.barcode
    }

    override fun onSucceedToAddToPlannerList() {
        showMessage(
            Message(
                getString(R.string.product_added_to_planner_list)!!,
                Message.Type.SUCCESS
            )
        )
    }

    override fun onFailedToAddToPlanerList(errorMessage: Message) {
        // Shown on the root content view rather than through the activity-level showMessage used
        // for success.
        findViewById<View>(android.R.id.content)?.showMessage(errorMessage)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result here is what triggers onAllGranted or onAnyDenied; without it the
        // camera would never start after the system dialog.
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun onAllGranted() {
        cameraHelper?.startCamera()
        binding.denyContainer.isVisible = false
    }

    private fun onAnyDenied(rational: List<String>, permanent: List<String>) {
        cameraHelper?.stopCamera()
        binding.denyContainer.isVisible = true
        // The lists from the latest denial are captured, so the button resolves exactly those
        // permissions.
        binding.qrEmptyRequestPermissions.setOnClickListener {
            permissionRequest.resolveDeniedPermissions(rational, permanent)
        }
    }

    companion object {
        private const val EXTRA_LIST_ID = "list_id"
        private const val REQ_ASK_PERMISSION = 456

        fun start(context: Context, listId: String) {
            val intent = Intent(context, AddTagWithScannerActivity::class.java)
            intent.putExtra(EXTRA_LIST_ID, listId)
            context.startActivity(intent)
        }
    }
}
