/*
 * Lets the user scan EAN barcodes with the camera and shows the matching in-stock offer for the
 * current store. Each start asks for the camera permission. If it is granted, the camera starts;
 * if it is denied, a banner with a retry button appears. setUpView builds the CameraHelper, which
 * sends detected barcodes to the view model. setUpObservers then shows or hides the offer card,
 * the store subtitle and messages, and logs add-to-cart analytics. cameraHelper is null until
 * setUpView runs, so the permission callbacks use null-safe calls.
 */
package ua.com.garralor.beacons.ui.offers.search.withscanner

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import androidx.core.view.isVisible
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.SearchOffersWithScannerAnalytics
import ua.com.garralor.beacons.databinding.BeaconsSearchOffersWithScannerBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.setupActionBar
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.localize

class SearchOffersWithScannerActivity : BaseActivity<BeaconsSearchOffersWithScannerBinding>(BeaconsSearchOffersWithScannerBinding::inflate),
    LocalizeOwner
{
    // Created on first access, so the view model is not resolved until setUpView or setUpObservers
    // first reads it.
    private val viewModel: SearchOffersWithScannerViewModel by lazy(SearchOffersWithScannerActivitySpecialInlinedViewModelDefaultClosure(this, null, null))
    override val localize: Localize by lazy(SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure(this, LOCALIZE, null))
    private val analytics: SearchOffersWithScannerAnalytics by lazy(SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure2(this, null, null))
    private val vibrator: Vibrator by lazy(SearchOffersWithScannerActivitySpecialInlinedInjectDefaultClosure3(this, null, null))
    // Stays null until setUpView assigns it; onAllGranted and onAnyDenied then start or stop the
    // camera through it.
    private var cameraHelper: CameraHelper? = null


    /**
     * * Super
     * * Setups View
     * * Setups Observers
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * * Super
     * * Finish activity
     */
    override fun onSupportNavigateUp(): Boolean {
        // The activity is finished before the base class handles the up navigation, so up always
        // closes this screen.
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * * Super
     * * Task for handle permissions
     */
    override fun onStart() {
        super.onStart()
        // The permission is checked on every start, not only once, so granting it later (for
        // example after leaving and returning) starts the camera on the next start.
        handlePermission()
    }

    /**
     * * Super
     * * onRequestPermissionsResult
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The result is passed on to permissionRequest, whose registered callbacks are
        // onAllGranted and onAnyDenied.
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }


    /**
     * * Get localization
     * * Set elements text
     * * Setups Action Bar
     */
    override fun setUpView() {
        localize {
            title = text(R.string.search_offers_with_scanner_title)
            bindText(binding.barcodeScannerHintTv, R.string.scanner_hint)
            bindText(binding.qrEmptyTitle, R.string.beacons_qr_code_empty_title)
            bindText(binding.qrEmptyDesc, R.string.beacons_qr_code_empty_description)
            bindText(binding.qrEmptyRequestPermissions, R.string.beacons_qr_code_empty_request_button_text)
        }
        setupActionBar(R.id.searchOffersWithScannerToolBar) {
            setDisplayHomeAsUpEnabled(true)
        }
        // Only EAN barcodes are listed as scan formats, and each detected barcode goes to the view
        // model through the closure.
        cameraHelper = CameraHelper(
            lifecycleOwner = this,
            previewView = binding.cameraPreview,
            flashIcon = binding.scannerFlashIv,
            overlay = binding.overlay,
            vibrator = vibrator,
            barcodeFormats = listOf(BarcodeFormat.EAN),
            onBarcodeDetected = SearchOffersWithScannerActivitySetUpViewClosure3(viewModel)
            )

        // The remove icon on the offer card gets a click handler bound to this activity.
        binding.offer.removeIv.setOnClick(SearchOffersWithScannerActivitySetUpViewClosure4(this))
    }

    /**
     * * Current store name and show it as Sub-title
     * * Scanned offer
     * * Set scanned offer
     *
     * * Send add to card event
     */
    override fun setUpObservers() {
        // The store name becomes the action bar subtitle; supportActionBar may be null, and then
        // nothing is shown.
        observe(viewModel.storeNameFlow) { storeName -> supportActionBar?.subtitle = storeName }
        // A null offer hides the card, so the view model clears the card by posting null.
        observe(viewModel.scannedOfferLiveData) { offer ->
            if (offer == null)
                hideScannedOffer()
            else
                showScannedOffer(offer)
        }
        // Any message emission hides the offer card, even a null one; a snackbar-style message is
        // shown only when the message is non-null.
        observe(viewModel.messageLiveData) { message ->

            hideScannedOffer()

            if (message != null) {
                findViewById<View>(android.R.id.content).showMessage(message)
            }
        }
        // Null counts are skipped, so only real add-to-cart results are logged.
        observe(viewModel.offersAddedToCartLiveData) { offersCount ->
            if (offersCount != null) {
                analytics.logAddToCart(offersCount)
            }
        }
    }


    /**
     * * Show camera permission denied banner
     */
    private fun onAnyDenied(denied: List<String>, rationale: List<String>) = with(binding) {

        // The camera is stopped while the permission is missing, and the deny banner is shown over
        // the preview.
        cameraHelper?.stopCamera()

        denyContainer.isVisible = true

        // The listener is replaced on each denial, so the retry button always resolves the latest
        // denied and rationale lists.
        qrEmptyRequestPermissions.setOnClickListener {
            permissionRequest.resolveDeniedPermissions(denied, rationale)
        }
    }

    // Lazy, so it is built on the first onStart even though it is declared below the callbacks it
    // references.
    private val permissionRequest: PermissionRequest by lazy {
        PermissionRequest(Manifest.permission.CAMERA)
            .onAllGranted(::onAllGranted)
            .onAnyDenied(::onAnyDenied)
    }

    /**
     * * Start camera preview
     * * Hide camera permission denied banner
     */
    private fun onAllGranted() {
        // This is a null-safe call, so if the permission is granted before setUpView has created
        // cameraHelper, nothing starts here.
        cameraHelper?.startCamera()
        binding.denyContainer.isVisible = false
    }

    /**
     * * Ask for camera permission (request code 456)
     */
    private fun handlePermission() = permissionRequest.ask(456)

    /**
     * * Show Scanned Offer to user
     * * Aps offer data to controls
     */
    private fun showScannedOffer(offer: OfferInStockModel) {
        binding.offer.root.isVisible = true
        binding.offer.content.imageIv.load(offer.image, R.drawable.img_offer_placeholder)
        binding.offer.content.titleTv.text = offer.title
        binding.offer.content.priceTv.text = offer.price
        binding.offer.content.oldPriceTv.text = offer.oldPrice

        // The strike-through is applied after the text is set, so the old price is shown crossed
        // out.
        binding.offer.content.oldPriceTv.setStrikeThruText()
        binding.offer.content.discountPercentTv.setTextOrHide(offer.discountPercent)
        // The barcode string is both drawn as an EAN-13 image and shown as text under it.
        binding.offer.barcodeIv.setAsEan13Barcode(offer.barcode)
        binding.offer.barcodeTv.text = offer.barcode
    }

    // Hiding only the card root keeps its last content, and showScannedOffer overwrites every
    // field the next time.
    internal fun hideScannedOffer() {
        binding.offer.root.isVisible = false
    }

    companion object {

        /**
         * The intent carries no extras, so the store and offers come from the view model rather
         * than from the caller.
         */
        fun createIntent(
            context: Context,
        ): Intent = Intent(context, SearchOffersWithScannerActivity::class.java)

    }
}
