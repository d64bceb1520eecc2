/*
 * Builds the NavDirections for each navigation leaving the payment screen. Each private data class
 * pairs an action id with a Bundle of its arguments, and that Bundle is rebuilt on every read of
 * arguments. Callers get these objects only through the companion's factory methods. toSelectCity
 * and toContainer delegate to ContainerNavGraphDirections instead of defining their own actions.
 */
package ua.com.garralor.valsarex.ui.payment.proccess

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.ui.payment.error.PaymentErrorArgs

/**
 * The constructor is private because the class serves only as a namespace for its companion.
 */
public class PaymentFragmentDirections private constructor() {
  private data class ToPaymentError(
    public val `value`: PaymentErrorArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.to_paymentError

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Follows the same rule as the args class: the Parcelable check runs before the
        // Serializable one and is based on the declared type, and a type with neither interface
        // throws.
        if (Parcelable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
          result.putParcelable("value", this.`value` as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PaymentErrorArgs::class.java)) {
          result.putSerializable("value", this.`value` as Serializable)
        } else {
          throw UnsupportedOperationException(PaymentErrorArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ToPaymentSuccessFragment(
    public val orderNumber: String
  ) : NavDirections {
    public override val actionId: Int = R.id.to_paymentSuccessFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // orderNumber is a non-null String, so the key always holds a string.
        result.putString("orderNumber", this.orderNumber)
        return result
      }
  }

  public companion object {
    public fun toPaymentSuccessFragment(orderNumber: String): NavDirections =
        ToPaymentSuccessFragment(orderNumber)

    public fun toPaymentError(`value`: PaymentErrorArgs): NavDirections = ToPaymentError(value)

    /**
     * A null resultCode is passed through unchanged to the container graph's action.
     */
    public fun toSelectCity(
      resultCode: String?,
      fromScreen: Screen,
      fromElement: Element
    ): NavDirections = ContainerNavGraphDirections.toSelectCity(resultCode, fromScreen, fromElement)

    public fun toContainer(): NavDirections = ContainerNavGraphDirections.toContainer()
  }
}
