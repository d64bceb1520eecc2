/*
 * Shows a bottom-sheet menu of actions for a compared product and hands each tap to a listener
 * supplied by the caller. The caller creates the sheet with new(), registers a listener through
 * setActions, then shows it. onViewCreated binds the localized labels, wires the click handlers
 * and sets which items are visible or enabled. Each item handler notifies the listener, if one is
 * set, and then dismisses the sheet.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.os.Bundle
import android.view.View
import org.koin.android.ext.android.inject
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.extension.isPreNougat
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McComparedProductBottomMenuBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.common.R as CommonR

class CompareProductBottomMenuFragment :
    BaseBottomSheetDialogFragment<McComparedProductBottomMenuBinding>(McComparedProductBottomMenuBinding::inflate),
    LocalizeOwner {
    override val localize: Localize by inject(LOCALIZE)

    private val shopRepo: ShopRepo by inject()

    companion object {
        fun new(): CompareProductBottomMenuFragment {
            return CompareProductBottomMenuFragment()
        }
    }

    /**
     * Kept only in memory, so a sheet that the system recreates from its no-arg constructor has no
     * listener until setActions is called again, and taps then only dismiss it.
     */
    private var actions: Actions? = null

    fun setActions(actions: Actions?) {
        this.actions = actions
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style must be applied before the dialog is created.
        setStyle(STYLE_NORMAL, CommonR.style.DialogStyleTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()
    }

    private fun setUpView() {
        localize {
            binding.menuTitleTv.bindText(R.string.valsarex_compare_product_menu_title)
            binding.addToCartTv.bindText(R.string.valsarex_move_to_cart_action)
            binding.moveToWishlistTv.bindText(R.string.valsarex_move_to_wishlist_action)
            binding.deleteProductTv.bindText(R.string.valsarex_compare_product_menu_delete_title)
        }


        binding.menuTitleTv.setOnClickListener { onMenuTitleClicked(it) }
        binding.addToCartTv.setOnClickListener { onAddToCartClicked(it) }
        // The cart item is hidden whatever the state, so its listener cannot fire while it stays
        // hidden.
        binding.addToCartTv.visibility = View.GONE
        binding.moveToWishlistTv.setOnClickListener { onMoveToWishlistClicked(it) }

        // When the repo reports the wishlist as off, the item is disabled rather than hidden, and
        // a disabled view does not dispatch clicks.
        binding.moveToWishlistTv.isEnabled = shopRepo.isWishlistEnabled()
        binding.deleteProductTv.setOnClickListener { onDeleteProductClicked(it) }

        // The item icons are tinted red in code only on versions before Nougat.
        if (isPreNougat()) {
            binding.run {
                addToCartTv.setDrawablesTintedWithRes(CommonR.drawable.ic_cart, CommonR.color.red)
                moveToWishlistTv.setDrawablesTintedWithRes(R.drawable.ic_heart_stroke, CommonR.color.red)
                deleteProductTv.setDrawablesTintedWithRes(CommonR.drawable.ic_delete, CommonR.color.red)
            }
        }
    }

    /**
     * A tap on the title only closes the sheet and does not notify the listener.
     */
    private fun onMenuTitleClicked(view: View?) {
        dismiss()
    }

    private fun onAddToCartClicked(view: View?) {
        actions?.onAddToCartMenuClicked()
        dismiss()
    }

    private fun onMoveToWishlistClicked(view: View?) {
        actions?.onMoveToWishlistMenuClicked()
        dismiss()
    }

    private fun onDeleteProductClicked(view: View?) {
        actions?.onDeleteProductMenuClicked()
        dismiss()
    }

    /**
     * Implemented by the caller, and each method is called once per tap, just before the sheet is
     * dismissed.
     */
    interface Actions {
        fun onAddToCartMenuClicked()
        fun onMoveToWishlistMenuClicked()
        fun onDeleteProductMenuClicked()
    }
}
