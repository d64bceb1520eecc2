package ua.com.garralor.valsarex.ui.product.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.com.garralor.valsarex.repo.categories.Category as CategoryValue

/**
 * What a product list shows: a category's products, a text search's results, a promo's or a
 * personal offer's products.
 */
sealed class ProductsType : Parcelable {

    @Parcelize
    data class Category(val category: CategoryValue) : ProductsType()

    @Parcelize
    data class Search(val query: String) : ProductsType()

    @Parcelize
    data class Promo(val id: String) : ProductsType()

    @Parcelize
    data class Offer(val offerId: Int) : ProductsType()
}
