/*
 * Shows a comparison screen with two paged product columns above a list of attributes, plus cart
 * and menu buttons for each column. setUpObservers pushes view-model streams into the three
 * adapters and toggles the loading, empty, content and button views. setUpView wires the pagers,
 * the attribute tabs and the click handlers, and measures the collapsing header once layout has
 * happened. User actions either go back to the view model (buy clicks, switching between all and
 * unique attributes) or open confirm dialogs and one shared bottom menu, whose actions depend on
 * which column opened it. Mutable fields hold pager positions, force-select flags and measured
 * sizes that setup code and callbacks share.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.TopAppBarButton
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setOnTabChangeListener
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.view.PrimaryButton
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McProductCompareBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.service.cart.processing
import ua.com.garralor.valsarex.ui.container.navToCategoryTree
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButton
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.shared.CartButton
import ua.com.garralor.valsarex.ui.shared.itemQtyText

/**
 * The binding is created through the closure passed to BaseFragment, and LocalizeOwner is
 * satisfied by the localize property that the dialog helpers read.
 */
class ProductCompareFragment :
    BaseFragment<McProductCompareBinding>(ProductCompareFragmentClosure), LocalizeOwner {
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so the first access must not race between threads.
     */
    internal val viewModel: ProductCompareViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ProductCompareFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            ProductCompareFragmentSpecialInlinedViewModelDefaultClosure(this),
            null,
            null
        )
    )
    /**
     * Injected with the LOCALIZE qualifier and resolved on first use, which happens in setUpView
     * and in the app bar content.
     */
    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProductCompareFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE, null)
    )
    private val mainProvider: MainProvider by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProductCompareFragmentSpecialInlinedInjectDefaultClosure2(this, null, null)
    )
    private val shopRepo: ShopRepo by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProductCompareFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)
    )
    private val cartService: CartService by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        ProductCompareFragmentSpecialInlinedInjectDefaultClosure4(this, null, null)
    )

    /**
     * Both pager adapters ignore the position argument and open product details by article,
     * tagging the event origin as COMPARISON.
     */
    internal val compareProductsFirstAdapter = CompareProductsAdapter { _, article -> goToProduct(article) }

    internal val compareProductsSecondAdapter = CompareProductsAdapter { _, article -> goToProduct(article) }
    private val compareProductsAttributesAdapter = CompareProductsAttributesAdapter()
    /**
     * A single menu instance serves both columns, and showProductMenu swaps in the listener for
     * the column that opened it.
     */
    private val compareProductBottomMenu by lazy { CompareProductBottomMenuFragment.new() }
    private val firstProductMenuActionClickListener =
        ProductCompareFragmentFirstProductMenuActionClickListenerClosure(this)
    private val secondProductMenuActionClickListener =
        ProductCompareFragmentSecondProductMenuActionClickListenerClosure(this)

    /**
     * Public mutable state that the page-change callbacks registered in setUpView can read and
     * write.
     */
    var firstVpSelectedPosition = 0
    var secondVpSelectedPosition = 0
    /**
     * Both flags are reset to true on every setUpView call, before the page callbacks are
     * registered.
     */
    var needToForceSelectedPageForFirstVp = false
    var needToForceSelectedPageForSecondVp = false
    /**
     * Zero means the header has not been measured yet; the measured value is toolbar height minus
     * its minimum height minus the tab strip height, e.g. 600 - 150 - 100 = 350 px.
     */
    private var compareProductsPagerCollapsingOffsetThreshold = 0
    /**
     * Zero means the pager has not been measured yet; after the first measurement it is kept for
     * later setUpView calls.
     */
    private var compareProductsPagerHeight = 0

    private fun goToProduct(article: String) {
        tryNavigate(ProductCompareFragmentDirections.toProductDetails(article, EventOrigin(Screen.COMPARISON)))
    }

    override fun setUpObservers() {
        // Whether the empty state or the content shows depends only on the first list; the second
        // list's observer changes no visibility.
        observe(viewModel.loadingFlow) { binding.loading.isVisible = it }
        observe(viewModel.productsInComparisonFirstListFlow) {
            compareProductsFirstAdapter.submitList(it)
            binding.emptyL.isVisible = it.isEmpty()
            binding.contentContainer.isVisible = it.isNotEmpty()
        }

        observe(viewModel.productsInComparisonSecondListFlow) {
            compareProductsSecondAdapter.submitList(it)
        }

        observe(viewModel.attrsLiveData) {
            // The scroll runs in the commit callback, after the diff is applied, so each new
            // attribute set starts from its first row.
            compareProductsAttributesAdapter.submitList(it) {
                binding.compareProductsAttributesRv.scrollToPosition(0)
            }
        }

        // These flows and the cart-state observers below both set isVisible on the same buy
        // buttons, so whichever emits last decides visibility.
        observe(viewModel.firstProductVisibleFlow) {
            binding.compareProductsFirstInCartActionBtn.isVisible = it
            binding.compareProductsFirstMenuIv.isVisible = it
        }

        observe(viewModel.secondProductVisibleFlow) {
            binding.compareProductsSecondInCartActionBtn.isVisible = it
            binding.compareProductsSecondMenuIv.isVisible = it
        }

        // The first column's cart state comes from LiveData and the second's from a Flow, but both
        // go through proceedProductInCartState.
        observe(viewModel.inCartFirstProductLiveData) {
            proceedProductInCartState(binding.compareProductsFirstInCartActionBtn, it)
        }
        observe(viewModel.inCartSecondProductFlow) {
            proceedProductInCartState(binding.compareProductsSecondInCartActionBtn, it)
        }

        // Error handling is delegated to a closure that holds this fragment.
        observe(viewModel.errorFlow, ProductCompareFragmentSetUpObserversClosure9(this))
    }

    private fun setUpAppBar() {
        // The app bar is Compose content themed with localize; itemQtyText is read inside the
        // composition, so the cart badge comes from cartService.
        binding.appBar.setMaterial3ThemeContent(localize) {
            val compareTitle = R.string.valsarex_product_compare_title.localizeR()
            TopAppBar(
                title = compareTitle,
                onNavigationClick = ProductCompareFragmentSetUpAppBarClosure1x1x1(this@ProductCompareFragment),
                actions = {
                    TopAppBarButton(
                        ua.com.garralor.common.R.drawable.ic_delete,
                        onClick = ProductCompareFragmentSetUpAppBarClosure1x2x1x1(this@ProductCompareFragment)
                    )

                    val itemQtyText = cartService.itemQtyText

                    CartButton(itemQtyText) { tryNavigate(ProductCompareFragmentDirections.toCart()) }

                    NavMenuButton(
                        false,
                        { listOf(NavMenuItem.Home, NavMenuItem.Wishlist, NavMenuItem.CategoryTree) },
                        { it.bind(shopRepo, this@ProductCompareFragment, mainProvider, Screen.COMPARISON) }
                    )
                }
            )
        }
    }

    override fun setUpView() {
        // Tabs are filled by index 0 and 1; if the tab layout holds fewer tabs, the safe call
        // silently skips the missing label.
        localize.let {
            it.bindText(binding.emptyTitleTv, R.string.valsarex_empty_product_compare_title)
            it.bindText(binding.emptyDescriptionTv, R.string.valsarex_empty_product_compare_description)
            it.bindText(binding.navigateToCatalogBtn, R.string.mc_to_catalog_title)

            binding.compareProductsAttributesTL.getTabAt(0)?.text =
                it.text(R.string.valsarex_product_compare_all_characteristics_title)

            binding.compareProductsAttributesTL.getTabAt(1)?.text =
                it.text(R.string.valsarex_product_compare_unique_characteristics_title)
        }

        setUpAppBar()

        needToForceSelectedPageForFirstVp = true
        needToForceSelectedPageForSecondVp = true

        binding.navigateToCatalogBtn.setOnClickListener {
            navToCategoryTree(Screen.COMPARISON)
        }

        runAnimation(R.drawable.ic_compare_empty) { binding.emptyIv }

        // If the toolbar is already laid out and no layout is pending, it is measured at once;
        // otherwise the measurement waits for the next layout pass.
        if (binding.collapsingToolbar.isLaidOut && !binding.collapsingToolbar.isLayoutRequested) {
            // The threshold is computed only while still zero, so a value measured earlier
            // survives view recreation.
            if (compareProductsPagerCollapsingOffsetThreshold == 0) {
                compareProductsPagerCollapsingOffsetThreshold =
                    binding.collapsingToolbar.height - binding.collapsingToolbar.minimumHeight - binding.compareProductsAttributesTL.height
            }

            ((binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
                ?.setDragCallback(ProductCompareFragmentSetUpViewClosure4x2())
        } else {
            // A one-shot listener that repeats the measurement and drag-callback setup from the
            // branch above once a layout has happened.
            binding.collapsingToolbar.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removing the listener first keeps it one-shot, even if a later layout change
                    // would fire it again.
                    v.removeOnLayoutChangeListener(this)

                    if (compareProductsPagerCollapsingOffsetThreshold == 0) {
                        compareProductsPagerCollapsingOffsetThreshold =
                            binding.collapsingToolbar.height - binding.collapsingToolbar.minimumHeight - binding.compareProductsAttributesTL.height
                    }

                    ((binding.appBarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior)
                        ?.setDragCallback(ProductCompareFragmentSetUpViewClosure4x2())
                }
            })
        }

        // The same measure-now-or-after-layout pattern, skipped entirely once a height has been
        // recorded.
        if (compareProductsPagerHeight == 0) {
            if (binding.compareProductsPager.isLaidOut && !binding.compareProductsPager.isLayoutRequested) {
                compareProductsPagerHeight = binding.compareProductsPager.height
            } else {
                binding.compareProductsPager.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)

                        compareProductsPagerHeight = binding.compareProductsPager.height
                    }
                })
            }
        }

        binding.compareProductsFirstListVp.adapter = compareProductsFirstAdapter
        binding.compareProductsFirstListVp.registerOnPageChangeCallback(ProductCompareFragmentSetUpViewClosure6(this))
        // The configure lambda is empty, so the mediator creates one tab per page with no text or
        // icon.
        TabLayoutMediator(binding.compareProductsFirstListTl, binding.compareProductsFirstListVp) { _, _ -> }.attach()

        binding.compareProductsSecondListVp.adapter = compareProductsSecondAdapter
        binding.compareProductsSecondListVp.registerOnPageChangeCallback(ProductCompareFragmentSetUpViewClosure8(this))
        TabLayoutMediator(binding.compareProductsSecondListTl, binding.compareProductsSecondListVp) { _, _ -> }.attach()

        binding.compareProductsAttributesRv.adapter = compareProductsAttributesAdapter
        binding.compareProductsAttributesRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Any state other than idle (dragging or settling) shrinks both buy buttons to
                // scale 0; they grow back to 1 when scrolling stops.
                val scaleDestination = if (newState == RecyclerView.SCROLL_STATE_IDLE) 1F else 0F

                binding.compareProductsFirstInCartActionBtn.animate().scaleX(scaleDestination)
                    .scaleY(scaleDestination).start()
                binding.compareProductsSecondInCartActionBtn.animate().scaleX(scaleDestination)
                    .scaleY(scaleDestination).start()
            }
        })

        binding.compareProductsFirstInCartActionBtn.setOnClickListener { viewModel.onBuyFirstClick() }
        binding.compareProductsSecondInCartActionBtn.setOnClickListener { viewModel.onBuySecondClick() }
        // Position 0 shows all attributes, and any other position shows the unique ones.
        binding.compareProductsAttributesTL.setOnTabChangeListener {
            if (it.position == 0) {
                viewModel.showAllAttributes()
            } else {
                viewModel.showUniqueAttributes()
            }
        }
        // Both menu icons open the same sheet and differ only in the action listener they pass.
        binding.compareProductsFirstMenuIv.setOnClickListener { showProductMenu(firstProductMenuActionClickListener) }
        binding.compareProductsSecondMenuIv.setOnClickListener { showProductMenu(secondProductMenuActionClickListener) }
    }

    /**
     * A null state hides the button; otherwise an in-cart item gets the green background and
     * in-cart icon, and everything else, including null, gets the red background and cart icon.
     */
    private fun proceedProductInCartState(button: PrimaryButton, cartState: CartItemState?) {
        button.isVisible = cartState != null

        // A null state or null qty counts as not processing, so no progress indicator is shown.
        button.setInProgress(cartState?.qty?.processing == true)

        if (cartState != null && cartState.inCart) {
            button.setIcon(R.drawable.ic_in_cart)

            button.setBackgroundResource(ua.com.garralor.common.R.drawable.bg_green_button_enabled)
        } else {
            button.setIcon(ua.com.garralor.common.R.drawable.ic_cart)

            button.setBackgroundResource(ua.com.garralor.common.R.drawable.common_bg_red_ripple_32c)
        }
    }

    private fun showProductMenu(menuActions: CompareProductBottomMenuFragment.Actions) {
        // This acts as a toggle: if the sheet is showing, any menu tap only dismisses it and does
        // not apply the new actions.
        if (compareProductBottomMenu.isAdded && compareProductBottomMenu.isVisible) {
            compareProductBottomMenu.dismiss()
        } else {
            // The actions are set right after show is requested, so the sheet reports to whichever
            // column's listener was passed last.
            compareProductBottomMenu.show(childFragmentManager, "product_compare_menu")

            compareProductBottomMenu.setActions(menuActions)
        }
    }

    /**
     * The positive action is a closure built around the view model, so the clearing logic runs
     * outside this fragment.
     */
    internal fun showClearComparedProductDialog() = requireContext().showConfirmDialog(
        localize(R.string.valsarex_clear_compared_products_title),
        positiveTitle = localize(R.string.valsarex_dialog_clear),
        positiveAction = ProductCompareFragmentShowClearComparedProductDialogClosure(viewModel),
        negativeTitle = localize(ua.com.garralor.common.R.string.common_dialog_action_no)
    )

    /**
     * The caller's action is wrapped in a lambda, so the dialog calls it only when the positive
     * button is pressed.
     */
    internal fun showMoveToWishlistDialog(positiveAction: () -> Unit) = requireContext().showConfirmDialog(
        localize(R.string.valsarex_product_compare_dialog_add_to_wish_list_title),
        positiveTitle = localize(ua.com.garralor.common.R.string.common_dialog_action_yes),
        positiveAction = { positiveAction() },
        negativeTitle = localize(R.string.valsarex_dialog_cancel)
    )

    /**
     * Same shape as the wishlist dialog; the caller supplies the deletion to run on confirm.
     */
    internal fun showProductDeleteDialog(positiveAction: () -> Unit) = requireContext().showConfirmDialog(
        localize(R.string.valsarex_dialog_delete_product_from_comparison),
        positiveTitle = localize(ua.com.garralor.common.R.string.common_dialog_action_yes),
        positiveAction = { positiveAction() },
        negativeTitle = localize(R.string.valsarex_dialog_cancel)
    )

    private companion object
}
