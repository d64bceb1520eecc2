/*
 * Runs a barcode scanning screen: a camera preview reads EAN and QR codes, and the results are
 * shown as a product card, a counter badge in the toolbar and loading and error states driven by
 * the view model. setUpView builds the CameraHelper and hands it a callback built from the view
 * model, and setUpObservers renders the view model's flows into the layout. onStart asks for the
 * camera permission each time; a grant starts the camera, and a denial stops it and shows a retry
 * panel. Product card and bottom menu actions go back to the view model. onCreateOptionsMenu needs
 * menuView, which onCreateView inflates.
 */
package ua.com.garralor.barcodescanner.ui.scanner

import android.Manifest
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import org.koin.android.ext.android.getKoinScope
import java.util.Objects
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsScannerBinding
import ua.com.garralor.barcodescanner.di.LOCALIZE
import ua.com.garralor.barcodescanner.di.TUTORIAL_STORAGE
import ua.com.garralor.barcodescanner.repo.TutorialKey
import ua.com.garralor.barcodescanner.ui.AddToPlannerSuccessActionDelegate
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView
import ua.com.garralor.barcodescanner.ui.product.menu.BottomMenuDialog
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.barcode.BarcodeFormat
import ua.com.garralor.common.client.barcode.CameraHelper
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.permissios.PermissionRequest
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage

class ScannerFragment : BaseFragment<BsScannerBinding>(ScannerFragmentClosure),
    ScannedProductView.OnShowMenuDialogListener, BottomMenuDialog.ProductMenuDialogListener, LocalizeOwner {

    /**
     * LazyThreadSafetyMode.NONE means first access takes no lock, so two threads reading it at
     * once could each build a view model.
     */
    private val viewModel: BarcodeScannerViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ScannerFragmentSpecialInlinedViewModelDefaultClosure2(
            this, null, ScannerFragmentSpecialInlinedViewModelDefaultClosure(this), null, null
        )
    )

    /**
     * Resolved under the LOCALIZE qualifier and exposed to satisfy LocalizeOwner.
     */
    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScannerFragmentSpecialInlinedInjectDefaultClosure3(this, LOCALIZE, null)
    )

    private val vibrator: Vibrator by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScannerFragmentSpecialInlinedInjectDefaultClosure(this, null, null)
    )

    private val storeProvider: StoreProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScannerFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )

    private val tutorialManager: TutorialManager by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ScannerFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)
    )

    /**
     * The storage is fetched through a lambda under the TUTORIAL_STORAGE qualifier, so the Koin
     * lookup happens only when the handler calls it, not when the fragment is constructed.
     */
    private val tutorialHandler = TutorialHandler(getStorage = {
        getKoinScope().get<TutorialStorage>(TUTORIAL_STORAGE)
    }) {
        // The group under TutorialKey.scanner holds two steps, declared in the order below.
        group(TutorialKey.scanner, true) {
            step(block = ScannerFragmentTutorialHandlerClosure2x1x1(this@ScannerFragment))
            step(block = ScannerFragmentTutorialHandlerClosure2x1x2(this@ScannerFragment))
        }
    }

    /**
     * Receives a lambda for the app bar rather than the view itself, so the binding is read only
     * when the success action is used; it is passed to showPlanerDialog.
     */
    private val addToPlannerSuccessMessageAction by AddToPlannerSuccessActionDelegate { binding.barcodeScannerAppBar }

    /**
     * Null until setUpView runs, so the ?. calls in the permission callbacks do nothing if a
     * result arrives before then.
     */
    private var cameraHelper: CameraHelper? = null

    /**
     * Set in onCreateOptionsMenu; it stays null if the inflated menu has no item with that id.
     */
    var scannedProducts: MenuItem? = null
    /**
     * Both lateinit views are assigned in onCreateView; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var menuView: View
    private lateinit var menuViewItemsCountTv: TextView

    /**
     * Built once on first use, with a grant callback and a denial callback both created from this
     * fragment.
     */
    private val permissionRequest: PermissionRequest by lazy {
        PermissionRequest(Manifest.permission.CAMERA)
            .onAllGranted(ScannerFragmentPermissionRequestClosure2x1(this))
            .onAnyDenied(ScannerFragmentPermissionRequestClosure2x2(this))
    }

    private fun handlePermission() {
        // Called from onStart, so the permission is checked again every time the screen starts,
        // for example after the user comes back from system settings.
        permissionRequest.ask(456)
    }

    private fun hideScannedProduct() {
        binding.scannedProductView.isGone = true
    }

    private fun showScannedProduct(barcode: String) {
        val scannedProductView = binding.scannedProductView
        scannedProductView.isVisible = true
        scannedProductView.setUpProduct(this, barcode)
    }

    /**
     * If cameraHelper is still null, this only hides the deny panel.
     */
    internal fun onAllGranted() {
        cameraHelper?.startCamera()
        binding.denyContainer.isGone = true
    }

    /**
     * The click listener is replaced on every denial, so the retry button always passes on the
     * rational and permanent lists from the latest result.
     */
    internal fun onAnyDenied(rational: List<String>, permanent: List<String>) {
        cameraHelper?.stopCamera()
        binding.denyContainer.isVisible = true

        binding.qrEmptyRequestPermissions.setOnClickListener {
            permissionRequest.resolveDeniedPermissions(rational, permanent)
        }
    }

    override fun onAddToPlannerClicked(barcode: String) {
        viewModel.proceedAddToPlanner(barcode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.barcode_scanner_menu, menu)

        // Giving the item a custom action view means taps land on menuView instead of the item, so
        // the listener below forwards them by item id; if the item is missing, -1 matches no item.
        scannedProducts = menu.findItem(R.id.barcode_scanner_products_menu_item)
            ?.apply {
                actionView = menuView
            }

        menuView.setOnClickListener {
            menu.performIdentifierAction(scannedProducts?.itemId ?: -1, 0)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        super.onCreateView(inflater, container, savedInstanceState).apply {
            // Inflated against the container but not attached, so it can later be set as the menu
            // item's action view.
            menuView = inflater.inflate(CommonR.layout.view_cart_with_items, container, false)
            menuViewItemsCountTv = menuView.findViewById(CommonR.id.itemsCountTv)
            menuView.findViewById<AppCompatImageView>(CommonR.id.cartIconIv).setImageResource(CommonR.drawable.ic_toolbar_itemlist_group)
        }

    override fun onDeleteProductClicked(barcode: String) {
        viewModel.onDeleteProduct(barcode)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem) = true.also {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()
            R.id.barcode_scanner_products_menu_item -> viewModel.onScannedProductsClicked()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets permissionRequest choose between the grant and denial
        // callbacks.
        permissionRequest.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onShowMenuDialog(menuDialog: BottomMenuDialog) {
        // The listener is set before show so that the dialog's delete, map and planner actions
        // reach this fragment.
        menuDialog.setProductMenuDialogListener(this)
        menuDialog.show(childFragmentManager, "scanned_product_bottom_menu")
    }

    override fun onShowOnMapClicked(barcode: String) {
        viewModel.proceedShowOnMap(barcode)
    }

    override fun onStart() {
        super.onStart()

        handlePermission()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        viewModel.apply {
            observe(storeNameFlow) {
                binding.toolbarSubTitleTv.text = it
            }

            // An empty string hides the badge; any other value, such as "3", is shown as given.
            observe(scannedProductsCountFlow) {
                if (it.isNotEmpty()) {
                    this@ScannerFragment.menuViewItemsCountTv.text = it
                    this@ScannerFragment.menuViewItemsCountTv.isVisible = true
                } else {
                    this@ScannerFragment.menuViewItemsCountTv.isGone = true
                }
            }

            observe(scannedBarcodeFlow) {
                // Both null and whitespace-only values, such as " ", hide the product card.
                if (it.isNullOrBlank())
                    hideScannedProduct()
                else showScannedProduct(it)
            }

            observe(errorFlow, ScannerFragmentSetUpObserversClosure4(this@ScannerFragment))

            observe(showProgressFlow) {
                binding.loadingContainer.isVisible = it
            }

            observe(showProductOnMapFlow) {
                // Opening the map and the planner dialog both need the host activity, so
                // requireActivity throws if the fragment is detached when an event arrives.
                viewModel.showOnMap(requireActivity(), it)
            }

            observe(addToPlannerProductsFlow) {
                showPlanerDialog(requireActivity(), it, addToPlannerSuccessMessageAction)
            }
        }
    }

    override fun setUpView() {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.barcodeScannerToolBar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Tapping anywhere on the toolbar opens store selection, whose chosen name comes back
        // through storeNameFlow.
        binding.barcodeScannerToolBar.setOnClickListener {
            storeProvider.goToSetStore(requireContext(), null)
        }
        binding.toolbarTitleTv.text = activity?.getString(R.string.barcode_scanner_sceen_title)
        binding.toolbarContainer.isVisible = true

        // requireNonNull makes a missing owner or view fail here with a NullPointerException
        // rather than inside the helper; scanning is limited to the two formats listed.
        cameraHelper = CameraHelper(
            Objects.requireNonNull(viewLifecycleOwner),
            Objects.requireNonNull(binding.cameraPreview),
            Objects.requireNonNull(binding.barcodeScannerFlashIv),
            Objects.requireNonNull(binding.overlay),
            vibrator,
            listOf(BarcodeFormat.EAN, BarcodeFormat.QRCode),
            ScannerFragmentSetUpViewClosure2(viewModel)
        )

        // Lets the product card ask this fragment to show its bottom menu.
        binding.scannedProductView.setOnShowMenuDialogListener(this)
    }

    companion object {
        /**
         * Creates the fragment with no arguments.
         */
        fun new() = ScannerFragment()
    }

}
