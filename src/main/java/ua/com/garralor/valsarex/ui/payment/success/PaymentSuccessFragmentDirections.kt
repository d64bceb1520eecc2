/*
 * Builds the navigation actions available from the payment success screen. The product details
 * action is defined here, while the city selection and container actions come from
 * ContainerNavGraphDirections. The private ToProductDetails data class stores its arguments and
 * builds a new Bundle from them each time arguments is read. Because the constructor is private,
 * the companion factories are the only way in.
 */
package ua.com.garralor.valsarex.ui.payment.success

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

public class PaymentSuccessFragmentDirections private constructor() {
  private data class ToProductDetails(
    public val article: String,
    public val eventOrigin: EventOrigin,
    public val categoryId: IntArg? = null,
    public val hasSharedTransition: Boolean = true
  ) : NavDirections {
    public override val actionId: Int = R.id.toProductDetails

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("article", this.article)
        // At run time, the code checks whether EventOrigin implements Parcelable or Serializable
        // and picks the matching put method. If it implements neither, reading arguments throws
        // UnsupportedOperationException, and this happens on read rather than when the action is
        // created.
        if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putParcelable("eventOrigin", this.eventOrigin as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
          result.putSerializable("eventOrigin", this.eventOrigin as Serializable)
        } else {
          throw UnsupportedOperationException(EventOrigin::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // IntArg gets the same check, but there is no else branch. If IntArg implements neither
        // interface, no categoryId key is written. A null categoryId is stored under the key as
        // null.
        if (Parcelable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putParcelable("categoryId", this.categoryId as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IntArg::class.java)) {
          result.putSerializable("categoryId", this.categoryId as Serializable?)
        }
        result.putBoolean("hasSharedTransition", this.hasSharedTransition)
        return result
      }
  }

  public companion object {
    public fun toProductDetails(
      article: String,
      eventOrigin: EventOrigin,
      categoryId: IntArg? = null,
      hasSharedTransition: Boolean = true
    ): NavDirections = ToProductDetails(article, eventOrigin, categoryId, hasSharedTransition)

    public fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    public fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
