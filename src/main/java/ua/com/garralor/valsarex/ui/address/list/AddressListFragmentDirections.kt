package ua.com.garralor.valsarex.ui.address.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.ContainerNavGraphDirections
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

class AddressListFragmentDirections private constructor() {
  /**
   * An addressId of -1 is what the create paths send, because they pass no id. Edit paths pass the
   * id of the existing address.
   */
  private data class ToAddAddress(
    val addressId: Int = -1,
    val shipmentType: ShipmentType.Home? = null
  ) : NavDirections {
    override val actionId = R.id.toEditAddress

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("addressId", this.addressId)
        // The type check picks the Bundle method that ShipmentType.Home supports; if it is
        // neither Parcelable nor Serializable, "shipmentType" is left out of the Bundle entirely.
        // A null value is still stored under the key.
        if (Parcelable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putParcelable("shipmentType", this.shipmentType as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShipmentType.Home::class.java)) {
          result.putSerializable("shipmentType", this.shipmentType as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun toAddAddress(addressId: Int = -1, shipmentType: ShipmentType.Home? = null):
        NavDirections = ToAddAddress(addressId, shipmentType)

    fun toSelectCity(resultCode: String?, fromScreen: Screen, fromElement: Element) =
      ContainerNavGraphDirections.toSelectCity(
        resultCode,
        fromScreen,
        fromElement
      )

    fun toContainer() = ContainerNavGraphDirections.toContainer()
  }
}
