/*
 * Turns an incoming deep link into navigation or error events for the UI. handle maps the link's
 * authority to a shop id. An unrecognised host falls back to a plain link view. A different shop
 * produces a change-shop prompt carrying a callback. The active shop has its path prefix stripped
 * and is dispatched on the first path segment. All work runs inside loadingFlow.trueWhileLaunch;
 * outcomes go to navFlow as DeepLinkNav values and failures to errorFlow, so a caller collects
 * both flows and then calls handle.
 */
package ua.com.garralor.valsarex.common.deeplink

import com.github.michaelbull.result.onErr
import com.github.michaelbull.result.onOk
import kotlinx.coroutines.flow.MutableStateFlow
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.sdk.Link
import ua.com.garralor.common.sdk.datasource.network.LocalizedError
import ua.com.garralor.common.util.coroutines.ErrorFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.repo.categories.CategoryRepo
import ua.com.garralor.valsarex.repo.order.OrderRepo
import ua.com.garralor.valsarex.repo.products.ProductRepo
import ua.com.garralor.valsarex.repo.promo.PromoRepo
import ua.com.garralor.valsarex.repo.shop.ShopRepo

class DeepLinkViewModel(
    private val localize: Localize,
    private val orderRepo: OrderRepo,
    private val categoryRepo: CategoryRepo,
    private val productRepo: ProductRepo,
    private val promoRepo: PromoRepo,
    private val authProvider: AuthProvider,
    private val shopRepo: ShopRepo,
) : BaseViewModel() {

    companion object {
        /**
         * normalize strips this prefix from the path, e.g. "/ua/category/5" becomes "/category/5";
         * a path that does not start with it is left as is.
         */
        private const val PATH_PREFIX = "/ua"
    }

    /**
     * Passed to trueWhileLaunch in handle, so it reflects the deep-link work that handle starts.
     */
    val loadingFlow = MutableStateFlow(false)
    val navFlow = NavFlow<DeepLinkNav>()
    /**
     * Receives localized messages built here as well as the error values returned by the repos'
     * onErr branches.
     */
    val errorFlow = ErrorFlow()

    fun handle(link: Link) {
        loadingFlow.trueWhileLaunch {

            val activeShopId = shopRepo.activeShopId
            // The authority is compared as an exact string, so only the listed hosts yield a shop;
            // anything else gives null.
            val uriShopId = when (link.getAuthority()) {
                "dev.studio.example" -> ShopId.Main
                "shop.example" -> ShopId.Main
                "*.shop.example" -> activeShopId
                // An active Dodo shop is kept for express links
                "express.shop.example" -> activeShopId.takeIf { it is ShopId.Dodo }
                    ?: ShopId.Express
                else -> null
            }

            when {
                // The link is emitted as received, without normalize, because it belongs to no
                // known shop.
                uriShopId == null -> navFlow.tryEmit(DeepLinkNav.ToViewLink(link))
                // The shop switch is not done here: the emitted callback runs
                // setActiveShopAndNavTo only if the UI invokes it, and it receives the raw link.
                uriShopId != activeShopId -> {
                    // getShop is looked up only to put the target shop's name into the prompt
                    // text.
                    val shopName = shopRepo.getShop(uriShopId).name
                    val message = localize(R.string.valsarex_container_change_shop, shopName)
                    navFlow.tryEmit(DeepLinkNav.ToChangeShop(message) {
                        setActiveShopAndNavTo(uriShopId, link)
                    })
                }
                else -> handleInternal(normalize(link))
            }
        }
    }

    /**
     * Expects a link already passed through normalize; the first path segment selects the
     * destination and later segments are its arguments.
     */
    private suspend fun handleInternal(link: Link) {

        val uri = link.toUri()

        when (uri.pathSegments.firstOrNull()) {
            "category" -> {
                // Null when the segment is missing or not an integer, e.g. "/category/abc", which
                // ends in onCategoryNotFound.
                val id = uri.pathSegments.getOrNull(1)?.toIntOrNull()
                navToCategory(id)
            }
            "product" -> {
                val article = uri.pathSegments[1]
                // A third segment marks a shared link, so "/product/A1/x" is tagged
                // DEEP_LINK_SHARE and "/product/A1" is tagged DEEP_LINK.
                navToProductDetails(
                    article,
                    if (uri.pathSegments.getOrNull(2) != null) Element.DEEP_LINK_SHARE
                    else Element.DEEP_LINK
                )
            }
            "promotion", "promotions" -> {
                // "/promotions/spring" loads the promo "spring", while a bare "/promotion" opens
                // the promotions list.
                val key = uri.pathSegments.getOrNull(1)
                when {
                    key != null -> navToPromo(key)
                    else -> navFlow.tryEmit(DeepLinkNav.ToPromotions)
                }
            }
            "customer" -> {
                // Index 2 is read and index 1 is ignored, so "/customer/any/orders" opens orders.
                val segment = uri.pathSegments.getOrNull(2)
                when {
                    // Every guarded customer screen sends an unauthorised user to auth with the
                    // normalized link, so the link can be handled again afterwards.
                    segment == null -> if (authProvider.isAuthorized()) {
                        navFlow.tryEmit(DeepLinkNav.ToAccount)
                    } else {
                        navFlow.tryEmit(DeepLinkNav.ToAuth(link))
                    }
                    segment == "orders" -> if (authProvider.isAuthorized()) {
                        navFlow.tryEmit(DeepLinkNav.ToOrders)
                    } else {
                        navFlow.tryEmit(DeepLinkNav.ToAuth(link))
                    }
                    segment == "cart" -> if (authProvider.isAuthorized()) {
                        navFlow.tryEmit(DeepLinkNav.ToCart)
                    } else {
                        navFlow.tryEmit(DeepLinkNav.ToAuth(link))
                    }
                    else -> navFlow.tryEmit(DeepLinkNav.ToViewLink(Link(uri)))
                }
            }
            "catalogsearch" -> {
                val query = uri.getQueryParameter("q")
                // Only a missing "q" is an error; "?q=" still opens a search with an empty query.
                if (query != null) {
                    navFlow.tryEmit(DeepLinkNav.ToProductsSearch(query))
                } else {
                    errorFlow.tryEmit(LocalizedError(localize(R.string.mc_deeplink_search_query_not_found)))
                }
            }
            "checkout" -> {
                val token = uri.getQueryParameter("token")
                // Both conditions must hold: the path must be exactly checkout/success/order and
                // the token must be non-empty; any other checkout link is shown as a plain link.
                if (uri.pathSegments.drop(1) == listOf("success", "order") && !token.isNullOrEmpty()) {
                    navToCheckoutOrders(token)
                } else {
                    navFlow.tryEmit(DeepLinkNav.ToViewLink(Link(uri)))
                }
            }
            // An empty path opens the main valsarex screen.
            null -> navFlow.tryEmit(DeepLinkNav.ToValsarex)
            else -> navFlow.tryEmit(DeepLinkNav.ToViewLink(Link(uri)))
        }
    }

    /**
     * This does at most one refresh. A cache miss triggers fetchCategories, a successful fetch
     * retries the lookup with onCategoryNotFound as the fallback, and a failed fetch emits the
     * repo error instead.
     */
    private suspend fun navToCategory(id: Int?) {
        if (id == null) {
            onCategoryNotFound()
        } else {
            // Unknown category: refresh the categories once and retry
            navToCategory(id) {
                categoryRepo.fetchCategories()
                    .onOk { navToCategory(id) { onCategoryNotFound() } }
                    .onErr(errorFlow::tryEmit)
            }
        }
    }

    private suspend fun navToCategory(categoryId: Int, onNotFound: suspend () -> Unit) {
        // tryEmit returns a Boolean, so result is non-null whenever the category exists and null
        // only when getCategory returns null.
        val result = categoryRepo.getCategory(categoryId)?.let { category ->
            navFlow.tryEmit(DeepLinkNav.ToCategory(category))
        }
        if (result == null) {
            onNotFound()
        }
    }

    private suspend fun navToCheckoutOrders(token: String) {
        orderRepo.getOrders(token)
            .onOk { navFlow.tryEmit(DeepLinkNav.ToCheckoutOrders(it)) }
            .onErr(errorFlow::tryEmit)
    }

    private suspend fun navToProductDetails(article: String, element: Element) {
        // Cached details skip the network; otherwise force = false is passed and navigation waits
        // for a successful fetch.
        if (productRepo.hasProductDetails(article)) {
            navFlow.tryEmit(DeepLinkNav.ToProductDetails(article, element))
        } else {
            productRepo.fetchProduct(article, force = false)
                .onOk { navFlow.tryEmit(DeepLinkNav.ToProductDetails(article, element)) }
                .onErr(errorFlow::tryEmit)
        }
    }

    private suspend fun navToPromo(key: String) {
        // Navigation happens only after the promo loads, and the loaded value is passed on rather
        // than the key.
        promoRepo.fetchPromo(key)
            .onOk { navFlow.tryEmit(DeepLinkNav.ToPromo(it)) }
            .onErr(errorFlow::tryEmit)
    }

    internal fun onCategoryNotFound() {
        errorFlow.tryEmit(LocalizedError(localize(R.string.mc_deeplink_category_not_found)))
    }

    /**
     * Only the path is rebuilt; the scheme, authority and query stay as they were, so the checkout
     * token and the search "q" survive.
     */
    private fun normalize(link: Link): Link {
        val uri = link.toUri()
        val pathPrefix = uri.path
            ?.removePrefix(PATH_PREFIX)
        return Link(
            uri = uri.buildUpon()
                .path(pathPrefix)
                .build()
        )
    }

    /**
     * A Dodo shop goes to address selection when the user is authorised and to auth otherwise; any
     * other shop is emitted as a set-and-restart event carrying the original link.
     */
    private fun setActiveShopAndNavTo(uriShopId: ShopId, link: Link) {
        if (uriShopId is ShopId.Dodo) {
            if (authProvider.isAuthorized()) {
                navFlow.tryEmit(DeepLinkNav.ToDodoAddresses(uriShopId))
            } else {
                navFlow.tryEmit(DeepLinkNav.ToAuth(link))
            }
        } else {
            navFlow.tryEmit(DeepLinkNav.SetActiveShopAndRestart(uriShopId, link))
        }
    }
}
