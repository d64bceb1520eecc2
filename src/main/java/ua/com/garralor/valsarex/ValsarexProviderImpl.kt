/*
 * Implements ValsarexProvider so other modules can open this module's screens, create its
 * main-page fragments and read its shop, cart, notification and category state. Navigation methods
 * build a ContainerNav target or URI and hand it to ContainerActivity.start, while the data
 * members delegate to the repositories and services passed into the constructor. Shop switching
 * reads the active shop from shopRepo first and picks a toast, a navigation or a confirmation
 * dialog from it. Category and promo objects carry click lambdas that call the companion helpers,
 * so callers can open those screens without knowing ContainerNav.
 */
package ua.com.garralor.valsarex

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

import com.github.michaelbull.result.Err
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.get
import com.github.michaelbull.result.getOrElse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import ua.tortevio.core.ui.compose.TopAppBarButton
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.LoyaltyPromo
import ua.com.garralor.common.di.provider.ValsarexCategory
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.common.di.provider.RemoteButton
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.datasource.network.ApiError
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.common.CommonRepo
import ua.com.garralor.valsarex.repo.notifications.NotificationRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.products.remote.PageParams
import ua.com.garralor.valsarex.repo.promo.Promo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.repo.shop.isWishlistEnabled
import ua.com.garralor.valsarex.service.cart.CartService
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.mainpage.MainPageFragment

class ValsarexProviderImpl(
    private val analytics: ModuleAnalytics,
    private val authProvider: AuthProvider,
    private val categoryRepo: CategoryRepo,
    private val productRepo: ProductRepo,
    private val promoRepo: PromoRepo,
    private val notificationRepo: NotificationRepo,
    private val cartService: CartService,
    private val shopRepo: ShopRepo,
    private val commonRepo: CommonRepo,
): ValsarexProvider {
    /**
     * The target depends on the active shop: a Dodo shop gets its own address screen carrying that
     * shop id, and every other shop uses the shared addresses destination.
     */
    override fun goToAddresses(ctx: Context) {
        ContainerActivity.start(
            ctx = ctx,
            containerNav = when (val shopId = shopRepo.activeShopId) {
                is ShopId.Dodo -> ContainerNav.DodoAddresses(shopId)
                else -> ContainerNav.addresses
            }
        )
    }

    /**
     * Screen.EXTERNAL in the EventOrigin marks the comparison screen as opened from outside this
     * module's own screens.
     */
    override fun goToComparison(ctx: Context) {
        ContainerActivity.start(
            ctx = ctx,
            containerNav = ContainerNav.Comparison(EventOrigin(screen = Screen.EXTERNAL))
        )
    }

    override fun goToLoyaltyPromo(activity: Activity) {
        ContainerActivity.start(activity, Uri.parse("https://*.shop.example/promotion/loyalty_2024_07_08"))
    }

    override fun goToMyReviews(ctx: Context) {
        ContainerActivity.start(ctx, ContainerNav.myReviews)
    }

    override fun goToNotifications(ctx: Context) {
        ContainerActivity.start(ctx, ContainerNav.notifications)
    }

    override fun goToOrders(ctx: Context) {
        ContainerActivity.start(ctx, ContainerNav.orders)
    }

    override fun goToWishlist(ctx: Context) {
        ContainerActivity.start(ctx, ContainerNav.Wishlist(EventOrigin(screen = Screen.EXTERNAL)))
    }

    override fun logLogin() {
        analytics.logLogin()
    }

    /**
     * Each call creates a new fragment that starts on the given tab id, so repeated calls never
     * share an instance.
     */
    override fun newCartMainPageFragment(): MainPageFragment {
        return MainPageFragment.new(R.id.cart)
    }

    override fun newHomeMainPageFragment(): MainPageFragment {
        return MainPageFragment.new(R.id.home)
    }

    override fun newSearchMainPageFragment(): MainPageFragment {
        return MainPageFragment.new(R.id.search)
    }

    /**
     * Four outcomes: the same shop with Dodo reopens its address screen, the same shop otherwise
     * shows a toast, a different Dodo shop goes through authProvider, and any other shop asks for
     * confirmation before switching.
     */
    override fun setActiveShopId(shopId: ShopId, activity: Activity) {
        val activeShopId = shopRepo.activeShopId
        if (activeShopId == shopId) {
            if (shopId is ShopId.Dodo) ContainerActivity.start(activity, ContainerNav.DodoAddresses(shopId))
            else Toast.makeText(activity, activity.getString(R.string.valsarex_main_shop_already_active), Toast.LENGTH_LONG).show()
            // Returning here keeps an already-active shop from being set again or triggering a
            // restart.
            return
        }
        if (shopId is ShopId.Dodo) {
            // The active shop is not changed in this branch; the Dodo address intent is handed to
            // authProvider, which decides when it is opened.
            authProvider.navToOnAuthorized(activity, ContainerActivity.Intent(activity, ContainerNav.DodoAddresses(shopId)))
        } else {
            // The shop's name is looked up only to fill the placeholder in the confirmation
            // message.
            val shop = shopRepo.getShop(shopId).name
            val message = activity.getString(R.string.valsarex_main_shop_change_message, shop)
            val confirmText = activity.getString(R.string.valsarex_main_shop_change_positive_btn)
            val cancelText = activity.getString(R.string.valsarex_main_shop_change_negative_btn)
            showConfirmDialog(
                ctx = activity,
                message = message,
                positiveButtonText = confirmText,
                positiveAction = {
                    shopRepo.setActiveShopAndRestart(shopId, activity)
                },
                negativeButtonText = cancelText,
            )
        }
    }

    override val shopIds: List<ShopId>
        get() = shopRepo.shopIds

    override val activeShopIdFlow: Flow<ShopId>
        get() = shopRepo.activeShopIdFlow

    @Composable
    override fun WishlistAppBarButton() {
        // Returning before any composable call means nothing is drawn in the app bar when the
        // wishlist is disabled.
        if (!shopRepo.isWishlistEnabled()) return
        val ctx = LocalContext.current
        // The click lambda is remembered with this and ctx as keys, so it survives recomposition
        // and is rebuilt only when either one changes.
        val onClick = remember(this, ctx) {
            { goToWishlist(ctx) }
        }
        TopAppBarButton(
            resId = R.drawable.mc_menu_wishlist,
            onClick = onClick,
        )
    }

    /**
     * Only a failed promo fetch returns Err. Failures from the sort-type and product-page fetches
     * are turned into null by get(), so the result is still Ok, with a null sortId and a null
     * productsQty.
     */
    override suspend fun fetchLoyaltyPromo(): Result<LoyaltyPromo, ApiError> {
        val promo = promoRepo.fetchPromo("loyalty_2024_07_08").getOrElse { return Err(it) }
        val promoProducts = promoRepo.fetchProductsPage(
            promoId = promo.id,
            pageParams = PageParams(1, 12),
            sortId = productRepo.fetchSortTypes().get()?.defaultId,
            filters = null,
        ).get()
        // The trailing lambda receives a Context when the promo is clicked and opens the promo
        // screen that was fetched here.
        return Ok(
            LoyaltyPromo(
                image = promo.image,
                productsQty = promoProducts?.totalSize,
            ) { openPromo(promo, ctx = it) }
        )
    }

    /**
     * A category with null or empty children is dropped. For example, if three level-1 categories
     * come back and one has no children, two ValsarexCategory items are emitted.
     */
    override val topCategoriesFlow: Flow<List<ValsarexCategory>>
        get() = categoryRepo
            .getCategoryFlow(level = 1, parentId = 1, recursively = true)
            .map { list ->
                // Only categories that have children are exposed
                list.filter { !it.children.isNullOrEmpty() }
                    .map { it.toValsarexCategory() }
            }

    override val cartItemQtyFlow: Flow<String>
        get() = cartService.itemQtyFlow

    override val notificationCountFlow: Flow<Int>
        get() = notificationRepo.notificationsCountFlow

    /**
     * The repository's result, whether Ok or Err, is returned unchanged.
     */
    override suspend fun getRemoteButtons(): Result<List<RemoteButton>, ApiError> {
        return commonRepo.getRemoteButtons()
    }

    /**
     * The onClick lambda captures this Category, so a later click opens exactly the category it
     * was built from.
     */
    private fun Category.toValsarexCategory() = ValsarexCategory(
        id = id,
        name = name,
        image = icon,
        onClick = { context -> openCategory(category = this, context) }
    )

    /**
     * These helpers use no instance fields, only their arguments and ContainerActivity.
     */
    companion object {
        private fun openCategory(category: Category, ctx: Context) {
            ContainerActivity.start(
                ctx = ctx,
                containerNav = ContainerNav.Category(category, EventOrigin(Screen.EXTERNAL))
            )
        }

        private fun openPromo(promo: Promo, ctx: Context) {
            ContainerActivity.start(ctx, ContainerNav.Promo(promo))
        }
    }
}
