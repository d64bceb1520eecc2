package ua.com.garralor.valsarex.ui.container

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.common.extension.getNavController
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.ui.city.CityMode
import ua.com.garralor.valsarex.ui.product.list.ProductsType
import ua.com.garralor.valsarex.repo.categories.Category as CategoryValue
import ua.com.garralor.valsarex.repo.promo.Promo as PromoValue

/**
 * Where the shop container goes: a [Destination] of the mc_container graph with its arguments (the
 * keys its fragments' Args read), or a category that is resolved first (tree, children or products).
 * ContainerActivity reads it from the "nav" extra.
 */
sealed class ContainerNav : Parcelable {

    @Parcelize
    open class Destination(@IdRes val id: Int, val bundle: Bundle? = null) : ContainerNav()

    @Parcelize
    class Category(val value: CategoryValue, val eventOrigin: EventOrigin) : ContainerNav()

    @Parcelize
    class CategoryTree(val category: CategoryValue? = null, val origin: EventOrigin) :
        Destination(R.id.categoryTree, bundleOf("category" to category)) {
        @IgnoredOnParcel
        val eventOrigin: EventOrigin get() = origin
    }

    @Parcelize
    class ChildCategories(val category: CategoryValue) :
        Destination(R.id.subCategories, bundleOf("parentCategory" to category))

    @Parcelize
    class Products(val type: ProductsType) : Destination(R.id.products, bundleOf("type" to type))

    @Parcelize
    class Product(val article: String, val eventOrigin: EventOrigin) :
        Destination(R.id.productDetails, bundleOf("article" to article, "eventOrigin" to eventOrigin))

    @Parcelize
    class ProductBundleOptions(val article: String, val itemId: CartItemId? = null) :
        Destination(R.id.productBundleOptions, bundleOf("article" to article, "itemId" to itemId))

    @Parcelize
    class Promo(val promo: PromoValue) : Destination(R.id.promo, bundleOf("promo" to promo))

    @Parcelize
    class Order(val number: String) : Destination(R.id.order, bundleOf("number" to number))

    @Parcelize
    class CheckoutOrders(val orders: ua.com.garralor.valsarex.ui.checkout.orders.CheckoutOrders) :
        Destination(R.id.checkoutOrders, bundleOf("orders" to orders))

    @Parcelize
    class City(val from: Screen) :
        Destination(R.id.city, bundleOf("mode" to CityMode.SetMy, "from" to from))

    @Parcelize
    class DodoAddresses(val shopId: ShopId) :
        Destination(R.id.dodo_addresses, bundleOf("shopId" to shopId))

    @Parcelize
    class Wishlist(val eventOrigin: EventOrigin) : Destination(R.id.wishlist, eventOrigin.toCartBundle())

    @Parcelize
    class Comparison(val eventOrigin: EventOrigin) : Destination(R.id.comparison)

    companion object {
        val cart get() = cart(EventOrigin(Screen.EXTERNAL))
        fun cart(origin: EventOrigin) = Destination(R.id.cart, origin.toCartBundle())
        val promotions get() = Destination(R.id.promotions)
        val orders get() = Destination(R.id.orders)
        val addresses get() = Destination(R.id.addresses)
        val myReviews get() = Destination(R.id.myReviews)
        val notifications get() = Destination(R.id.notifications)
        val barcodeScanner get() = Destination(R.id.barcodeScanner)

        private fun EventOrigin.toCartBundle() = bundleOf("fromScreen" to screen, "fromElement" to element)
    }
}

/**
 * Inside the shop container a destination opens in place; anywhere else (the main tabs' graph) the
 * toContainer action opens a container that handles the nav.
 */
fun NavController.tryNavigate(nav: ContainerNav) {
    if (nav is ContainerNav.Destination && graph.id == R.id.mc_container) {
        tryNavigate(nav.id, nav.bundle)
    } else {
        tryNavigate(R.id.toContainer, bundleOf("nav" to nav))
    }
}

fun Fragment.tryNavigate(nav: ContainerNav) {
    getNavController()?.tryNavigate(nav)
}

fun Fragment.navToCategoryTree(screen: Screen) =
    tryNavigate(ContainerNav.CategoryTree(origin = EventOrigin(screen)))
