/*
 * Builds the navigation actions that lead away from the checkout screen. Each data class pairs an
 * action id with an arguments getter that builds a new Bundle on every read, storing each field
 * under a key with the same name. Callers go through the companion factories, and toCity is taken
 * from CheckoutNavGraphDirections rather than a local class. An object argument is stored as
 * Parcelable if its class implements Parcelable, or else as Serializable. If its class implements
 * neither, the getter throws for a required argument and skips a nullable one.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.tortevio.core.fragment.RequestKey
import ua.com.garralor.valsarex.CheckoutNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.checkout.Address
import ua.com.garralor.valsarex.repo.checkout.ShipmentType
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.ui.checkout.payment.payparts.CheckoutPayPartArgs
import ua.com.garralor.valsarex.ui.city.CityMode

/**
 * The private constructor means this class is never instantiated; it only groups the nested action
 * types and the factories.
 */
abstract class CheckoutFragmentDirections private constructor() {
  /**
   * As a data class, two actions built from equal arguments compare equal and hash alike.
   */
  data class ToServicePointSelector(
    private val requestKey: RequestKey,
    private val cartId: String,
    private val splitId: String,
    private val city: City,
    private val shipmentType: ShipmentType.ServicePoint
  ) : NavDirections {
    /**
     * actionId selects the action in the navigation graph, and the bundle below must supply the
     * keys that this action's destination reads.
     */
    public override val actionId: Int = R.id.toServicePointSelector

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class, not the runtime object, so every instance takes the
        // same branch. Parcelable is chosen first when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          // This is reached only when RequestKey implements neither interface, and it throws on
          // each read of arguments rather than when the action is constructed.
          throw UnsupportedOperationException(RequestKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // String arguments are put directly, without the Parcelable or Serializable test.
        result.putString("cartId", this.cartId)
        result.putString("splitId", this.splitId)
        if (Parcelable::class.java.isAssignableFrom(City::class.java)) {
          result.putParcelable("city", this.city as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(City::class.java)) {
          result.putSerializable("city", this.city as Serializable)
        } else {
          throw UnsupportedOperationException(City::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShipmentType.ServicePoint::class.java)) {
          result.putParcelable("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType.ServicePoint::class.java)) {
          result.putSerializable("shipmentType", this.shipmentType as Serializable)
        } else {
          throw UnsupportedOperationException(ShipmentType.ServicePoint::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action carries only the request key and the home shipment type, with no cart or split id.
   */
  data class ToSelectAddress(
    private val requestKey: RequestKey,
    private val shipmentType: ShipmentType.Home
  ) : NavDirections {
    public override val actionId: Int = R.id.toSelectAddress

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          throw UnsupportedOperationException(RequestKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putParcelable("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putSerializable("shipmentType", this.shipmentType as Serializable)
        } else {
          throw UnsupportedOperationException(ShipmentType.Home::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This takes the same arguments as ToSelectAddress plus an optional address.
   */
  data class ToAddAddress(
    private val requestKey: RequestKey,
    private val shipmentType: ShipmentType.Home,
    private val address: Address?
  ) : NavDirections {
    public override val actionId: Int = R.id.toAddAddress

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          throw UnsupportedOperationException(RequestKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putParcelable("shipmentType", this.shipmentType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putSerializable("shipmentType", this.shipmentType as Serializable)
        } else {
          throw UnsupportedOperationException(ShipmentType.Home::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike the required arguments, the nullable address has no throwing branch. If Address
        // implements neither interface, the "address" key is left out entirely. A null address is
        // stored as an explicit null under "address".
        if (Parcelable::class.java.isAssignableFrom(Address::class.java)) {
          result.putParcelable("address", this.address as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Address::class.java)) {
          result.putSerializable("address", this.address as Serializable?)
        }
        return result
      }
  }

  /**
   * The cart id is the only argument and is stored as a plain string under "cartId".
   */
  data class ToDodoSlots(
    private val cartId: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toDodoSlots

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cartId", this.cartId)
        return result
      }
  }

  data class ToPayParts(
    private val requestKey: RequestKey,
    private val `value`: CheckoutPayPartArgs
  ) : NavDirections {
    public override val actionId: Int = R.id.toPayParts

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putParcelable("requestKey", this.requestKey as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RequestKey::class.java)) {
          result.putSerializable("requestKey", this.requestKey as Serializable)
        } else {
          throw UnsupportedOperationException(RequestKey::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The pay-parts arguments travel under the key "value" and follow the same
        // Parcelable-then-Serializable rule as requestKey.
        if (Parcelable::class.java.isAssignableFrom(CheckoutPayPartArgs::class.java)) {
          result.putParcelable("value", this.value as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CheckoutPayPartArgs::class.java)) {
          result.putSerializable("value", this.value as Serializable)
        } else {
          throw UnsupportedOperationException(CheckoutPayPartArgs::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ToUserAgreement(
    private val url: String
  ) : NavDirections {
    public override val actionId: Int = R.id.toUserAgreement

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The url is passed through as given, with no format or null-content check here.
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The factories return the NavDirections interface, so callers can pass the result straight to
   * NavController.navigate without naming the concrete class.
   */
  companion object {
    /**
     * Delegates to the graph-level directions, so the action id and bundle for this route come
     * from CheckoutNavGraphDirections, not from the classes above.
     */
    public fun toCity(mode: CityMode, from: Screen): NavDirections =
        CheckoutNavGraphDirections.toCity(mode, from)

    public fun toSelectAddress(requestKey: RequestKey, shipmentType: ShipmentType.Home):
        NavDirections = ToSelectAddress(requestKey, shipmentType)

    public fun toAddAddress(
      requestKey: RequestKey,
      shipmentType: ShipmentType.Home,
      address: Address?
    ): NavDirections = ToAddAddress(requestKey, shipmentType, address)

    public fun toDodoSlots(cartId: String): NavDirections = ToDodoSlots(cartId)

    public fun toPayParts(requestKey: RequestKey, `value`: CheckoutPayPartArgs): NavDirections =
        ToPayParts(requestKey, value)

    public fun toUserAgreement(url: String): NavDirections = ToUserAgreement(url)

    /**
     * The parameters are passed to the ToServicePointSelector constructor by position, so their
     * order here must match its declaration.
     */
    public fun toServicePointSelector(
      requestKey: RequestKey,
      cartId: String,
      splitId: String,
      city: City,
      shipmentType: ShipmentType.ServicePoint
    ): NavDirections = ToServicePointSelector(requestKey, cartId, splitId, city, shipmentType)
  }
}
