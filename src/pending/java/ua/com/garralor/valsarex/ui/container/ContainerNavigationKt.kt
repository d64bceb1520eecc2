/*
 * Navigation helpers for the home, catalog, profile, promotions and category areas. Fragment and
 * NavController helpers pack a destination id and optional argument bundle with
 * ContainerActivity.Args, then fall through to one private overload that calls tryNavigate with
 * the action R.id.toContainer. ContainerActivity.Companion helpers instead call start with a
 * Context, a destination id and an optional bundle. The comparison and wishlist helpers log an
 * analytics event first and only then navigate.
 */
package ua.com.garralor.valsarex.ui.container

import android.content.Context
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.cart.CartFragmentArgs
import ua.com.garralor.valsarex.ui.cities.CitiesFragmentArgs
import ua.com.garralor.valsarex.ui.product.details.ProductDetailsFragmentArgs
import ua.com.garralor.valsarex.ui.promotions.detail.PromoDetailsFragmentArgs

const val KEY_DESTINATION_ID = "destination_id"
const val KEY_DESTINATION_BUNDLE = "key_destination_bundle"

const val KEY_CATEGORY_ID = "KEY_CATEGORY_ID"
const val KEY_LEVEL = "KEY_LEVEL"
const val KEY_SCREEN = "key_screen"
const val KEY_ELEMENT = "key_element"

// Home navigation

fun Fragment.goToProductDetails(
    article: String,
    screen: Screen,
    element: Element,
) = tryNavigateTo(
    R.id.productDetails,
    ProductDetailsFragmentArgs(article, EventOrigin(screen, element), null).toBundle()
)

/**
 * Passes null as the first CitiesFragmentArgs value, together with the origin screen and element.
 */
fun Fragment.goToSelectCity(screen: Screen, element: Element) = tryNavigateTo(
    R.id.cities,
    CitiesFragmentArgs(null, screen, element).toBundle()
)

fun Fragment.goToBarcodeScanner() = tryNavigateTo(R.id.barcodeScanner)

/**
 * The Fragment form resolves its NavController and delegates to the NavController overload below.
 */
fun Fragment.goToCart(screen: Screen, element: Element) = findNavController().goToCart(screen, element)

fun NavController.goToCart(screen: Screen, element: Element) = tryNavigateTo(
    R.id.cart, CartFragmentArgs(
        screeFrom = screen,
        elementFrom = element,
    ).toBundle()
)

/**
 * Starts the activity directly at the cart, and always records Element.MAIN as the origin element
 * because no element is taken.
 */
fun ContainerActivity.Companion.goToCart(context: Context, screen: Screen) = start(
    context = context,
    destinationId = R.id.cart,
    destinationBundle = CartFragmentArgs(
        screeFrom = screen,
        elementFrom = Element.MAIN,
    ).toBundle()
)

fun ContainerActivity.Companion.goToComparison(
    context: Context,
    analytics: McAnalytics,
    screen: Screen,
    element: Element = Element.MAIN
) {
    // The view event is logged before start, so it is recorded whether or not the launch succeeds.
    analytics.logViewComparison(screen, element)
    start(context, destinationId = R.id.comparison)
}

fun NavController.goToComparison(analytics: McAnalytics, screen: Screen, element: Element) {
    analytics.logViewComparison(screen, element)
    tryNavigateTo(R.id.comparison)
}

fun NavController.goToWishlist(analytics: McAnalytics, screen: Screen, element: Element) {
    analytics.logViewWishlist(screen, element)
    tryNavigateTo(R.id.wishlist)
}

fun ContainerActivity.Companion.goToWishlist(
    context: Context,
    analytics: McAnalytics,
    screen: Screen,
    element: Element = Element.MAIN
) {
    analytics.logViewWishlist(screen, element)
    start(
        context = context,
        destinationId = R.id.wishlist,
        destinationBundle = CartFragmentArgs(
            screeFrom = screen,
            elementFrom = element,
        ).toBundle()
    )
}

fun Fragment.goToOrders() = tryNavigateTo(R.id.orders)

// Catalog navigation

fun Fragment.goToSearch() = tryNavigateTo(R.id.search)

// Profile navigation

fun Fragment.goToMyReviews() = tryNavigateTo(R.id.myReviews)

/**
 * Reaches the same comparison destination as goToComparison but logs no analytics event.
 */
fun Fragment.goToProductCompare() = tryNavigateTo(R.id.comparison)

fun Fragment.goToAddresses() = tryNavigateTo(R.id.addresses)

// Promotions navigation

fun Fragment.goToPromotions() = tryNavigateTo(R.id.promotions)

fun Fragment.goToPromoDetails(promoId: String) = tryNavigateTo(
    R.id.promoDetails,
    PromoDetailsFragmentArgs(promoId).toBundle()
)

// Category navigation

fun Fragment.goToCategoryTree(
    analytics: McAnalytics,
    screen: Screen,
    element: Element = Element.MAIN
) {
    // Logs entry into the categories tree, then opens it with no category id or level, using the
    // defaults of goToCategoriesOrProducts.
    analytics.logEnterCategoriesTree(screen, element)
    goToCategoriesOrProducts(screen = screen, element = element)
}

/**
 * This overload of ContainerActivity.Args takes a category id, a level, a screen and an element.
 * Both ids may be null, for example a tree root reached with (null, null, screen, MAIN).
 */
fun Fragment.goToCategoriesOrProducts(
    categoryId: Int? = null,
    level: Int? = null,
    screen: Screen,
    element: Element
) = findNavController().tryNavigateTo(
    ContainerActivity.Args(categoryId, level, screen, element)
)

/**
 * The public entry used by the Fragment helpers above. It wraps the id and bundle, and a null
 * bundle is allowed.
 */
fun Fragment.tryNavigateTo(
    @IdRes dstId: Int,
    dstBundle: Bundle? = null,
) = findNavController().tryNavigateTo(ContainerActivity.Args(dstId, dstBundle))

/**
 * Serves the NavController-based helpers with the same id-plus-bundle wrapping as the Fragment
 * form.
 */
private fun NavController.tryNavigateTo(
    @IdRes dstId: Int,
    dstBundle: Bundle? = null
) = tryNavigateTo(ContainerActivity.Args(dstId, dstBundle))

/**
 * Every helper here ends in this call, which always navigates by the action R.id.toContainer and
 * carries the real destination inside the bundle.
 */
private fun NavController.tryNavigateTo(dstBundle: Bundle) = tryNavigate(R.id.toContainer, dstBundle)
