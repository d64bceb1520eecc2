/*
 * Shows a product's image gallery inside the product details screen, with a Compose top bar drawn
 * over it. The bar and the gallery both collect the same view model's model flow and redraw from
 * its state. The gallery content also pushes each state to the parent's scroll view and into a
 * field that the app bar's drag callback reads. Both the toolbar's navigation click and the system
 * back button ask the view model first, and leave the screen only when it returns true.
 */
package ua.com.garralor.valsarex.ui.product.details.gallery

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.android.inject
import org.koin.viewmodel.resolveViewModel
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.ArrowBackNavIcon
import ua.tortevio.core.ui.compose.CloseNavIcon
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.addOnBackPressed
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McProductDetailsGalleryBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButton
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.custom.navmenu.bind
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragment
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentDirections
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentGetParentSharedViewModelClosure
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentGetProductDetailsViewModelClosure
import ua.com.garralor.valsarex.ui.shared.CartButton
import ua.com.garralor.valsarex.ui.shared.itemQtyText

class ProductGalleryFragment : 
    BaseFragment<McProductDetailsGalleryBinding>(McProductDetailsGalleryBinding::inflate),
    LocalizeOwner 
{
    // Last state seen by the gallery composition. It is null until the first composition, and
    // while it is null canDrag returns false.
    private var state: ProductGalleryState? = null

    override val localize: Localize by inject(LOCALIZE)
    private val shopRepo: ShopRepo by inject()
    private val mainProvider: MainProvider by inject()
    private val cartService: CartService by inject()
    // Resolved on first access, with the store taken from the owner that the shared closure
    // returns, so every fragment resolving from that store gets the same instance.
    private val viewModel: ProductGalleryViewModel by lazy {
        val parameters = ProductDetailsFragmentGetProductDetailsViewModelClosure(this)
        val viewModelStore = ProductDetailsFragmentGetParentSharedViewModelClosure(this).invoke().viewModelStore
        resolveViewModel(
            ProductGalleryViewModel::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            qualifier = null,
            scope = getKoinScope(),
            parameters = parameters
        )
    }

    override fun setUpView() = with(binding) {
        appBar.setMaterial3ThemeContent(localize) {
            val model by viewModel.modelFlow.collectAsState()
            val state = model.state
            // In full screen the bar composes nothing, so navigation and actions are hidden.
            if (state == ProductGalleryState.FullScreen) return@setMaterial3ThemeContent

            TopAppBar(
                title = "",
                containerColor = Color.Transparent,
                shadow = false,
                onNavigationClick = {
                    if (viewModel.navBack()) navBack()
                },
                navigationIcon = if (state == ProductGalleryState.Collapsed) ArrowBackNavIcon else CloseNavIcon,
                actions = {
                    CartButton(cartService.itemQtyText) {
                        tryNavigate(ProductDetailsFragmentDirections.toCart())
                    }
                    NavMenuButton(menuExplainer = {
                        listOf(
                            NavMenuItem.Home,
                            NavMenuItem.Wishlist,
                            NavMenuItem.Compare,
                            NavMenuItem.CategoryTree
                        )
                    }) { it.bind(shopRepo, this@ProductGalleryFragment, mainProvider, Screen.PRODUCT) }
                }
            )
        }
        getView()?.run {
            // The app bar may only be dragged while the gallery is collapsed.
            fun setDragCallback() {
                // Both casts throw unless the root view sits in a CoordinatorLayout and uses an
                // AppBarLayout.Behavior.
                val appBarLayoutParams =  layoutParams as CoordinatorLayout.LayoutParams
                (appBarLayoutParams.behavior as AppBarLayout.Behavior).setDragCallback(
                    object : AppBarLayout.Behavior.DragCallback() {
                        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                            // Reads the field on every drag attempt, so dragging follows the
                            // latest state without registering the callback again.
                            return state == ProductGalleryState.Collapsed
                        }
                    }
                )
            }
            
            // If the view is already laid out with no layout pending, the callback is installed
            // now; otherwise it waits for the next layout pass.
            if (isLaidOut && !isLayoutRequested) {
                setDragCallback()
                return@run
            }
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    l: Int, t: Int,
                    r: Int, b: Int,
                    oldL: Int, oldT: Int,
                    oldR: Int, oldB: Int
                ) {
                    // Removed before installing, so the callback is set once and not on every
                    // later layout.
                    removeOnLayoutChangeListener(this)
                    setDragCallback()
                }
            })
        }
        images.setMaterial3ThemeContent(localize) {
            val model by viewModel.modelFlow.collectAsState()
            val state = model.state
            // Runs on each recomposition of this content, keeping the parent's scroll view and the
            // drag field in step with the model.
            setState(state)
            ProductGallery(model, getHeight(state = state))
        }
    }
    
    // Fixed height while collapsed, otherwise the parent's container height.
    @Composable
    private fun getHeight(state: ProductGalleryState): Dp {
        // Remembered, so the previous height stays until the effect computes a new one; the first
        // frame uses 360.dp.
        val height = remember { mutableStateOf(360.dp) }
        val density = LocalDensity.current
        // Reruns only when the state changes. Outside the collapsed state the parent's container
        // height in pixels is converted with the current density, e.g. 1080 px at density 3 gives
        // 360.dp. The parent must be a ProductDetailsFragment, or the cast throws.
        LaunchedEffect(state) {
            height.value = when (state) {
                ProductGalleryState.Collapsed -> 360.dp
                else -> with(density) {
                    (parentFragment as ProductDetailsFragment).getContainerHeight().toDp()
                }
            }
        }
        return height.value
    }
    
    // Passes two flags to the parent: true unless full screen, and true only when collapsed. It
    // then stores the state for the drag callback.
    private fun setState(state: ProductGalleryState) {
        (parentFragment as ProductDetailsFragment).setUpScrollView(
            state != ProductGalleryState.FullScreen,
            state == ProductGalleryState.Collapsed
        )
        this.state = state
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnBackPressed { callback ->
            if (viewModel.navBack()) {
                // The callback is removed before navigating back so the same back press is not
                // intercepted again.
                callback.remove()
                navBack()
            }
        }
    }
    
}
