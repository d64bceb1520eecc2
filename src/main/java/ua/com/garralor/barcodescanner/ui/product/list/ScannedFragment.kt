/*
 * Shows the scanned products for the current store: a list with totals, an empty state with an
 * animation, and actions to delete items, show an offer on a map or add products to a planner.
 * setUpView wires the toolbar, RecyclerView and buttons, and setUpObservers binds each view model
 * flow to the views, so the screen state follows what the view model emits. Clicks from the
 * adapter, the bottom menu dialog, the buttons and the options menu are all forwarded to the view
 * model. The delete-all menu item is captured when the menu is inflated and is shown or hidden
 * together with the empty and content states.
 */
package ua.com.garralor.barcodescanner.ui.product.list

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsScannedBinding
import ua.com.garralor.barcodescanner.ui.AddToPlannerSuccessActionDelegate
import ua.com.garralor.barcodescanner.ui.product.item.ScannedProductView
import ua.com.garralor.barcodescanner.ui.product.menu.BottomMenuDialog
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation

class ScannedFragment : BaseFragment<BsScannedBinding>(
    BsScannedBinding::inflate
), OnProductDeleteListener, BottomMenuDialog.ProductMenuDialogListener,
    ScannedProductView.OnShowMenuDialogListener {
    private val viewModel by viewModel<ScannedProductsViewModel>()

    /**
     * Null until onCreateOptionsMenu runs, and the state switches use a safe call, so a list
     * emitted before the menu exists leaves the item at its inflated visibility until the next
     * emission.
     */
    private var deleteAllMenuItem: MenuItem? = null

    /**
     * The delegate gets a lambda that returns the app bar; the resulting (Int, Int) function is
     * handed to showPlanerDialog as its success message.
     */
    private val addToPlannerSuccessMessageAction: (Int, Int) -> Unit by AddToPlannerSuccessActionDelegate {
        binding.scannedProductsAppBar
    }

    /**
     * The fragment itself is passed as each of the adapter's three listener arguments, since it
     * implements all three listener interfaces; lazy creation defers construction until setUpView
     * first reads it.
     */
    private val scannedProductsAdapter by lazy {
        ScannedProductsAdapter(this, this, this)
    }

    private val storeProvider: StoreProvider by inject()

    override fun setUpView() {
        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = (activity as AppCompatActivity).apply {
            setSupportActionBar(binding.scannedProductsToolBar)

            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        binding.apply {
            // clicking the toolbar navigates back
            scannedProductsToolBar.setOnClickListener {
                onBackPressedDispatcher.onBackPressed()
            }

            toolbarTitleTv.text = appCompatActivity
                .getString(R.string.scanned_products_sceen_title)

            // setup adapter
            scannedProductsRv.run {
                adapter = scannedProductsAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                        // The non-null assertion throws if the divider drawable cannot be
                        // resolved.
                        setDrawable(
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.bg_4dp_transparent_horizontal_divider
                            )!!
                        )
                    }
                )
            }

            scannedProductsEmptyActionBtn.setOnClickListener {
                storeProvider.goToSetStore(requireContext(), null)
            }

            addToPlannerBtn.setOnClickListener {
                viewModel.proceedAddToPlanner()
            }

            // setup animation
            runAnimation(R.drawable.img_barcode_scanner_empty) {
                binding.scannedProductsEmptyIv
            }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.storeNameFlow) { storeName ->
            binding.toolbarSubTitleTv.text = storeName
        }
        observe(viewModel.productsInfoFlow) { productsInfoModel ->
            binding.apply {
                // The count both selects the plural form and fills the format argument, so a count
                // of 1 picks the singular form and shows the number 1.
                scannedProductsTotalCountTv.text = resources.getQuantityString(
                    R.plurals.barcode_scanner_total_count,
                    productsInfoModel.count,
                    productsInfoModel.count
                )
                scannedProductsTotalAmountTv.text = productsInfoModel.amount
            }
        }
        // Null emissions are ignored, which keeps the previous list and state; an empty list
        // switches to the empty state and is still passed to the adapter, so old rows are cleared.
        observe(viewModel.scannedProductsFlow) { scannedProducts ->
            scannedProducts?.let {
                if (scannedProducts.isEmpty()) {
                    showEmptyState()
                } else {
                    showContentState()
                }
                scannedProductsAdapter.setItems(scannedProducts)
            }
        }
        // The fragment's context is passed with each emitted product, so the view model can start
        // the map screen itself.
        observe(viewModel.showProductOnMapFlow) { productInfo ->
            viewModel.proceedShowOfferOnMapFlow(requireContext(), productInfo)
        }
        observe(
            flow = viewModel.addToPlannerProductsFlow,
            block = { products ->
                viewModel.showPlanerDialog(
                    activity = requireActivity(),
                    products = products,
                    successMessage = addToPlannerSuccessMessageAction
                )
            }
        )
        // The pair is destructured: the first value toggles the add-to-planner button and the
        // second toggles the warning.
        observe(viewModel.viewStateFlow) { viewStatePair ->
            viewStatePair?.let { (isAddToListEnabled, isWarningVisible) ->
                binding.apply {
                    addToPlannerBtn.isVisible = isAddToListEnabled
                    scannedProductsWarningInfo.isVisible = isWarningVisible
                }
            }
        }
    }

    private fun showContentState() {
        binding.apply {
            scannedProductsRv.isVisible = true
            scannedProductsInfoCv.isVisible = true
        }
        deleteAllMenuItem?.isVisible = true
        // The empty group is hidden separately from the list views, so the list and the empty view
        // are never both visible after a switch.
        binding.scannedProductsEmptyGroup.isGone = true
    }

    private fun showEmptyState() {
        binding.apply {
            scannedProductsRv.isGone = true
            scannedProductsInfoCv.isGone = true
        }
        deleteAllMenuItem?.isVisible = false
        binding.scannedProductsEmptyGroup.isVisible = true
    }

    /**
     * The listener is set before the dialog is shown so that its menu callbacks reach this
     * fragment; the tag identifies the dialog in the child fragment manager.
     */
    override fun onShowMenuDialog(
        menuDialog: BottomMenuDialog
    ) {
        menuDialog.apply {
            setProductMenuDialogListener(this@ScannedFragment)
            show(childFragmentManager, "scanned_product_bottom_menu")
        }
    }

    override fun onShowOnMapClicked(offerBarcode: String) {
        viewModel.proceedShowOnMap(offerBarcode)
    }

    /**
     * The bottom menu's delete action and the adapter's delete callback at onProductDeleteClicked
     * both end in the same view model call.
     */
    override fun onDeleteProductClicked(offerBarcode: String) {
        viewModel.onDeleteProduct(offerBarcode)
    }

    override fun onAddToPlannerClicked(offerBarcode: String) {
        viewModel.proceedAddToPlanner(offerBarcode)
    }

    override fun onProductDeleteClicked(offerBarcode: String) {
        viewModel.onDeleteProduct(offerBarcode)
    }

    /**
     * Returns true for every item, including unmatched ids, so each menu event is consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressedDispatcher.onBackPressed()

            R.id.scanned_products_delete_menu_item -> {
                // Deletion runs only from the positive action; dismissing or choosing the negative
                // button leaves the products untouched.
                showConfirmDialog(
                    ctx = requireContext(),
                    message = getString(R.string.barcode_scanner_delete_all_products_message),
                    positiveAction = { viewModel.onDeleteAllProducts() },
                    positiveButtonTextId = R.string.barcode_scanner_delete_all_products_positive_action_text,
                    negativeButtonTextId = R.string.barcode_scanner_delete_all_products_negative_action_text,
                )
            }
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is not called, and deleteAllMenuItem would stay
        // null.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.scanned_products_menu, menu)
        // The reference is kept so showEmptyState and showContentState can toggle the item later.
        this.deleteAllMenuItem = menu.findItem(R.id.scanned_products_delete_menu_item)
    }

    companion object {
        /**
         * Creates the fragment without arguments.
         */
        fun new() = ScannedFragment()
    }
}
