/*
 * Builds the navigation actions that leave the promo details screen: a plain cart action and two
 * argument-carrying NavDirections classes. Companion factory functions create the instances.
 * Navigation code then reads actionId and the arguments getter, which packs each field into a
 * fresh Bundle under a fixed key. The getter picks putParcelable or putSerializable by checking
 * whether the declared type implements Parcelable or Serializable. Each class hashes and compares
 * by all its fields, so two directions with equal arguments are equal.
 */
package ua.com.garralor.valsarex.ui.promo.detail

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

abstract class PromoDetailsFragmentDirections() {
    public companion object {
        /**
         * The cart action carries no arguments, so ActionOnlyNavDirections is enough and yields an
         * empty bundle.
         */
        public fun toCart(): NavDirections = ActionOnlyNavDirections(R.id.toCart)

        public fun toFilters(requestKey: RequestKey, resolver: FiltersResolver):
                NavDirections = ToFilters(requestKey, resolver)

        /**
         * When category is left at its default null, ToProductDetails stores null and the bundle
         * holds a null value under "category".
         */
        public fun toProductDetails(
            article: String,
            eventOrigin: EventOrigin,
            category: Category? = null
        ): NavDirections = ToProductDetails(article, eventOrigin, category)
    }

    public class ToFilters(
        private val requestKey: RequestKey,
        private val resolver: FiltersResolver
    ) : NavDirections {
        public override val actionId: Int = R.id.toFilters

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the declared class, not the runtime object, so the branch is the
                // same for every instance; if RequestKey implements neither interface, every read
                // of arguments throws IllegalStateException from error().
                if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
                    result.putParcelable("requestKey", this.requestKey as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
                    result.putSerializable("requestKey", this.requestKey as Serializable)
                } else {
                    error("${RequestKey::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same rule for the resolver under the key "resolver"; the receiving screen must
                // read arguments back with these exact key strings.
                if (Parcelable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
                    result.putParcelable("resolver", this.resolver as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(FiltersResolver::class.java)) {
                    result.putSerializable("resolver", this.resolver as Serializable)
                } else {
                    error("${FiltersResolver::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }

        public override fun hashCode(): Int {
            // Combines field hashes as 31 * h(requestKey) + h(resolver); for example, hashes 2 and
            // 5 give 67.
            var result = requestKey.hashCode()
            result = 31 * result + (resolver.hashCode())
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Comparing javaClass rejects null and any subclass, so the cast that follows cannot
            // fail.
            if (javaClass != other?.javaClass) return false

            other as ToFilters

            if (requestKey != other.requestKey) return false
            if (resolver != other.resolver) return false

            return true
        }

        public override fun toString(): String =
                "ToFilters(requestKey=$requestKey, resolver=$resolver)"
    }

    public class ToProductDetails(
        private val article: String,
        private val eventOrigin: EventOrigin,
        private val category: Category?
    ) : NavDirections {
        public override val actionId: Int = R.id.toProductDetails

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // The article string goes in directly, since Bundle stores String natively.
                result.putString("article", this.article)
                if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
                } else {
                    error("${EventOrigin::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Unlike the other fields there is no error branch here: if Category implements
                // neither interface, "category" is simply left out of the bundle.
                if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putParcelable("category", this.category as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
                    result.putSerializable("category", this.category as Serializable?)
                }
                return result
            }

        public override fun hashCode(): Int {
            var result = article.hashCode()
            result = 31 * result + (eventOrigin.hashCode())
            // A null category contributes 0, so the result is 31 * (31 * h(article) +
            // h(eventOrigin)).
            result = 31 * result + (category?.hashCode() ?: 0)
            return result
        }

        public override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as ToProductDetails

            if (article != other.article) return false
            if (eventOrigin != other.eventOrigin) return false
            // Kotlin's != on nullable values treats two null categories as equal.
            if (category != other.category) return false

            return true
        }

        public override fun toString(): String =
                "ToProductDetails(article=$article, eventOrigin=$eventOrigin, category=$category)"
    }
}
