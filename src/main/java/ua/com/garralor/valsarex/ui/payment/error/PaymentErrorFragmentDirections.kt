/*
 * Builds the navigation actions that lead away from the payment error screen. ToProductDetails and
 * ToPayment are local actions: each holds an action id and builds a new argument Bundle every time
 * arguments is read. The select-city and container actions are handed to
 * ContainerNavGraphDirections. The private constructor leaves the companion factories as the only
 * way in.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.common.client.IntArg
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.payment.proccess.PaymentArgs

class PaymentErrorFragmentDirections private constructor() {
  companion object {
    /**
     * categoryId defaults to null and hasSharedTransition defaults to true, so callers need only
     * article and eventOrigin.
     */
    fun toProductDetails(
      article: String,
      eventOrigin: EventOrigin,
      categoryId: IntArg? = null,
      hasSharedTransition: Boolean = true
    ): NavDirections = ToProductDetails(article, eventOrigin, categoryId, hasSharedTransition)

    fun toPayment(`value`: PaymentArgs): NavDirections = ToPayment(`value`)

    fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections =
        ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }

  private data class ToProductDetails(
    val article: String,
    val eventOrigin: EventOrigin,
    val categoryId: IntArg? = null,
    val hasSharedTransition: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.to_productDetails

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("article", this.article)
        // eventOrigin is required, so a type that is neither Parcelable nor Serializable throws
        // instead of dropping the key.
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
        } else {
          throw UnsupportedOperationException(EventOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // categoryId is optional and has no else branch: if IntArg fits neither interface, the key
        // is left out without any error.
        if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
          // Casting to the nullable Parcelable type lets a null categoryId be written as a null
          // entry.
          result.putParcelable("categoryId", this.categoryId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable?)
        }
        // Written as a plain boolean, so it is always present, even when it keeps its default of
        // true.
        result.putBoolean("hasSharedTransition", this.hasSharedTransition)
        return result
      }
  }

  private data class ToPayment(
    val `value`: PaymentArgs
  ) : NavDirections {
    override val actionId: Int = R.id.to_payment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Uses the same Parcelable-first choice as the other writers, with PaymentArgs stored
        // under "value".
        if (Parcelable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
          result.putParcelable("value", this.`value` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentArgs::class.java)) {
          result.putSerializable("value", this.`value` as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
