/*
 * Carries the single required order number between a Bundle and a typed object: toBundle writes it
 * under the key "number", and fromBundle reads the same key back, so the two must keep that key in
 * step.
 */
package ua.com.garralor.valsarex.ui.order.item

import android.os.Bundle

import androidx.navigation.NavArgs


data class OrderFragmentArgs(
  val number: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("number", this.number)
    return result
  }


  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): OrderFragmentArgs? {
      // The class loader is set before any read so that values in the bundle are unpacked with
      // this app's classes.
      bundle.setClassLoader(OrderFragmentArgs::class.java.classLoader)
      val __number : String?
      if (bundle.containsKey("number")) {
        __number = bundle.getString("number")
        if (__number == null) {
          throw IllegalArgumentException("Argument \"number\" is marked as non-null but was passed a null value.")
          return null
        }
      } else {
        throw IllegalArgumentException("Required argument \"number\" is missing and does not have an android:defaultValue")
        return null
      }
      return OrderFragmentArgs(
        number = __number
      )
    }
  }
}
