/*
 * Shows a bottom sheet of actions for one scanned barcode and passes the chosen action to a
 * listener. The caller creates the sheet, then sets the listener, the barcode and which optional
 * actions appear; these setters only store fields. The view reads the option flags once, when it
 * is created, so the setters must run before then. Show on map and add to planner call the
 * listener at once, while delete first swaps into a confirm or cancel state. Each action that
 * reaches the listener also dismisses the sheet.
 */
package ua.com.garralor.barcodescanner.ui.product.menu

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import ua.com.garralor.barcodescanner.databinding.BsScannedBottomMenuBinding
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.util.BottomAnimationHandler

class BottomMenuDialog() :
    BaseBottomSheetDialogFragment<BsScannedBottomMenuBinding>(BsScannedBottomMenuBinding::inflate) {

    /**
     * Stays null until setUpProduct is called; while it is null, the actions only dismiss the
     * sheet and never call the listener.
     */
    private var currentBarcode: String? = null
    private var dialogListener: ProductMenuDialogListener? = null
    private var isShowOnMapEnabled: Boolean = false
    private var isAddToPlannerEnabled: Boolean = false

    interface ProductMenuDialogListener {
        fun onShowOnMapClicked(barcode: String)
        fun onAddToPlannerClicked(barcode: String)
        fun onDeleteProductClicked(barcode: String)
    }

    companion object {
        fun createDialog(): BottomMenuDialog {
            return BottomMenuDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
    }

    fun setProductMenuDialogListener(listener: ProductMenuDialogListener) {
        this.dialogListener = listener
    }

    fun setUpProduct(barcode: String) {
        this.currentBarcode = barcode
    }

    /**
     * Only stores the flags; setUpView reads them in onViewCreated, so calls made after that
     * change neither visibility nor click handlers.
     */
    fun setupOptions(isShowOnMapEnabled: Boolean, isAddToPlannerEnabled: Boolean) {
        this.isShowOnMapEnabled = isShowOnMapEnabled
        this.isAddToPlannerEnabled = isAddToPlannerEnabled
    }

    private fun setUpView() {
        binding.barcodeShowOnMapTv.isVisible = isShowOnMapEnabled
        binding.barcodeShowOnMapIv.isVisible = isShowOnMapEnabled
        binding.barcodeAddToPlanerTv.isVisible = isAddToPlannerEnabled
        binding.barcodeAddToPlanerIv.isVisible = isAddToPlannerEnabled

        // Set listeners
        if (isAddToPlannerEnabled) {
            // A click handler is attached only when the option is enabled, so a hidden option has
            // no handler.
            binding.barcodeAddToPlanerTv.setOnClickListener {
                invokeWithBarcode { dialogListener?.onAddToPlannerClicked(it) }
            }
        }
        if (isShowOnMapEnabled) {
            binding.barcodeShowOnMapTv.setOnClickListener {
                invokeWithBarcode { dialogListener?.onShowOnMapClicked(it) }
            }
        }
        // Delete does not call the listener directly; it first animates into a confirmation state.
        binding.barcodeDeleteProductTv.setOnClickListener {
            showDeleteConfirmationState()
        }
        binding.barcodeDeleteProductCancelBtn.setOnClickListener {
            resetDeleteConfirmationState()
        }
        // Only the confirm button reaches onDeleteProductClicked; cancel reverts the swap and
        // leaves the sheet open.
        binding.barcodeDeleteProductConfirmBtn.setOnClickListener {
            invokeWithBarcode { dialogListener?.onDeleteProductClicked(it) }
        }
    }

    /**
     * Invokes the provided function with the current barcode and dismisses the dialog.
     */
    private fun invokeWithBarcode(action: (String) -> Unit) {
        // With a null barcode the action is skipped, but the sheet is still dismissed.
        currentBarcode?.let(action)
        dismiss()
    }

    /**
     * Hides the delete icon and label and shows the confirm and cancel buttons and their title
     * over the background view, passing isShow true.
     */
    private fun showDeleteConfirmationState() {
        BottomAnimationHandler.getInstance()
            .setTransitionColors(android.R.color.white to R.color.linen)
            .showSwapAnimation(
                viewToHide = arrayOf(
                    binding.barcodeDeleteProductIv,
                    binding.barcodeDeleteProductTv
                ),
                viewToShow = arrayOf(
                    binding.barcodeDeleteProductConfirmBtn,
                    binding.barcodeDeleteProductCancelBtn,
                    binding.barcodeDeleteProductActionConfirmTitleTv
                ),
                backgroundView = binding.barcodeDeleteProductBackgroundView,
                isShow = true
            )
    }

    /**
     * Mirrors showDeleteConfirmationState with the hide and show groups swapped and isShow false,
     * which restores the plain delete row.
     */
    private fun resetDeleteConfirmationState() {
        BottomAnimationHandler.getInstance()
            .setTransitionColors(android.R.color.white to R.color.linen)
            .showSwapAnimation(
                viewToHide = arrayOf(
                    binding.barcodeDeleteProductConfirmBtn,
                    binding.barcodeDeleteProductCancelBtn,
                    binding.barcodeDeleteProductActionConfirmTitleTv
                ),
                viewToShow = arrayOf(
                    binding.barcodeDeleteProductIv,
                    binding.barcodeDeleteProductTv
                ),
                backgroundView = binding.barcodeDeleteProductBackgroundView,
                isShow = false
            )
    }
}
