/*
 * Builds the NavDirections the products list uses to go to the cart, filters, product details and
 * search destinations. Actions without arguments are plain ActionOnlyNavDirections, while
 * ToFilters and ToProductDetails pack their constructor values into a Bundle under keys the target
 * destinations read back. The companion factories are the entry points, and the nested classes
 * give value equality, so two directions built from equal values compare equal.
 */
package ua.com.garralor.valsarex.ui.product.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.common.filters.FiltersResolver
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Never instantiated itself; callers go through the companion factories.
 */
abstract class ProductsFragmentDirections {

    class ToFilters constructor(
        private val requestKey: RequestKey,
        private val resolver: FiltersResolver
    ) : NavDirections {
        override val actionId: Int = R.id.toFilters

        /**
         * The Bundle is rebuilt on each read of arguments, and a type that is neither Parcelable
         * nor Serializable fails at that moment, not at construction.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            return Bundle().apply {
              if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
                putParcelable("requestKey", requestKey as Parcelable)
              } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
                putSerializable("requestKey", requestKey as Serializable)
              } else {
                throw UnsupportedOperationException("${RequestKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
              }
                if (Parcelable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
                    putParcelable("resolver", resolver as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
                    putSerializable("resolver", resolver as Serializable)
                } else {
                    throw UnsupportedOperationException("${FiltersResolver::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            }
        }

        /**
         * Only the two fields are compared; actionId is the same constant for every ToFilters, so
         * it cannot tell two apart.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToFilters) return false
            if (requestKey != other.requestKey) return false
            if (resolver != other.resolver) return false

            return true
        }

        override fun hashCode(): Int {
            var result = requestKey.hashCode()
            // Combines the field hashes with the usual 31 multiplier, using the same fields as
            // equals so equal objects hash alike.
            result = 31 * result + resolver.hashCode()
            return result
        }

        override fun toString(): String {
            return "ToFilters(requestKey=$requestKey, resolver=$resolver)"
        }


    }
    class ToProductDetails constructor(
        private val article: String,
        private val eventOrigin: EventOrigin,
        private val category: Category?
    ) : NavDirections {
        override val actionId: Int = R.id.toProductDetails

        /**
         * article always goes in as a string, while eventOrigin and category are written as
         * Parcelable or Serializable, depending on what their declared classes implement.
         */
        @Suppress("UNCHECKED_CAST")
        override val arguments: Bundle get() {
            return Bundle().apply {
                putString("article", this@ToProductDetails.article)
                if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    putParcelable("eventOrigin", this@ToProductDetails.eventOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    putSerializable("eventOrigin", this@ToProductDetails.eventOrigin as Serializable)
                } else {
                    throw UnsupportedOperationException("${EventOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // category may be null and is then stored as a null value under the key; unlike
                // eventOrigin there is no else branch, so if Category is neither Parcelable nor
                // Serializable the key is left out instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    putParcelable("category", this@ToProductDetails.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    putSerializable("category", this@ToProductDetails.category as Serializable?)
                }
            }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ToProductDetails) return false
            if (article != other.article) return false
            if (eventOrigin != other.eventOrigin) return false
            if (category != other.category) return false

            return true
        }

        override fun hashCode(): Int {
            var result = article.hashCode()
            result = 31 * result + eventOrigin.hashCode()
            // A null category adds 0, so with category null the result is 31 * articleHash +
            // eventOriginHash.
            result = 31 * result + (category?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ToProductDetails(article=$article, eventOrigin=$eventOrigin, category=$category)"
        }


    }
    companion object {
        /**
         * The cart and search actions carry no arguments, so only the action id is needed.
         */
        fun toCart(): NavDirections= ActionOnlyNavDirections(R.id.toCart)

        fun toFilters(
            requestKey: RequestKey,
            resolver: FiltersResolver
        ): NavDirections= ToFilters(requestKey, resolver)

        fun toProductDetails(
            article: String,
            eventOrigin: EventOrigin,
            category: Category?
        ): NavDirections= ToProductDetails(article, eventOrigin, category)

        fun toSearch(): NavDirections= ActionOnlyNavDirections(R.id.toSearch)
    }
}
