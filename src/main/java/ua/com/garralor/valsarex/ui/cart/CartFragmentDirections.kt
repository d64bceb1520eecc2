/*
 * Builds the NavDirections for the five navigation actions that leave the cart screen, one
 * companion factory per action. Two private data classes pair an action id with a Bundle built
 * from their fields each time arguments is read. Checkout uses ActionOnlyNavDirections, which has
 * no arguments. Select city and container are delegated to ContainerNavGraphDirections. The
 * private constructor leaves the factories as the only entry point.
 */
package ua.com.garralor.valsarex.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.common.client.IntArg
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen

class CartFragmentDirections private constructor() {
    /**
     * Both arguments are optional and default to null; a null is still written under its key
     * rather than left out.
     */
    private data class ToCategoryTree(
        val categoryId: IntArg? = null,
        val level: IntArg? = null
    ) : NavDirections {
        override val actionId: Int = R.id.toCategoryTree

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // There is no else branch here, so if IntArg implemented neither interface the key
                // would be silently omitted instead of throwing.
                if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putParcelable("categoryId", this.categoryId)
                } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putSerializable("categoryId", this.categoryId as Serializable?)
                }
                if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putParcelable("level", this.level)
                } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putSerializable("level", this.level as Serializable?)
                }
                return result
            }
    }

    /**
     * article and eventOrigin are required; categoryId defaults to null and hasSharedTransition to
     * true.
     */
    private data class ToProductDetails(
        val article: String,
        val eventOrigin: EventOrigin,
        val categoryId: IntArg? = null,
        val hasSharedTransition: Boolean = true
    ) : NavDirections {
        override val actionId: Int = R.id.toProductDetails

        /**
         * The eventOrigin type check runs when arguments is read, so an unsupported EventOrigin
         * type fails at navigation time, not when toProductDetails is called.
         */
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("article", this.article)
                if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
                    result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
                } else {
                    throw UnsupportedOperationException(EventOrigin::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // categoryId follows the same optional, no-throw rule as in ToCategoryTree.
                if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putParcelable("categoryId", this.categoryId)
                } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
                    result.putSerializable("categoryId", this.categoryId as Serializable?)
                }
                // The flag is always written, so a receiver sees an explicit true or false.
                result.putBoolean("hasSharedTransition", this.hasSharedTransition)
                return result
            }
    }

    companion object {
        fun toCategoryTree(categoryId: IntArg? = null, level: IntArg? = null): NavDirections =
                ToCategoryTree(categoryId, level)

        fun toCheckout(): NavDirections = ActionOnlyNavDirections(R.id.toCheckout)

        fun toProductDetails(
            article: String,
            eventOrigin: EventOrigin,
            categoryId: IntArg? = null,
            hasSharedTransition: Boolean = true
        ): NavDirections = ToProductDetails(article, eventOrigin, categoryId, hasSharedTransition)

        /**
         * resultCode may be null and is passed through unchanged together with the analytics
         * origin.
         */
        fun toSelectCity(
            resultCode: String?,
            fromScreen: Screen,
            fromElement: Element
        ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen,
                fromElement)

        fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
    }
}
