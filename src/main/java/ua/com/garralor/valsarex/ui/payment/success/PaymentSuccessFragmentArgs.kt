/*
 * Carries the one required order number for the payment success screen under the key
 * "orderNumber". It converts that value to and from a Bundle or a SavedStateHandle: toBundle pairs
 * with fromBundle, and toSavedStateHandle pairs with fromSavedStateHandle. Both readers throw
 * IllegalArgumentException when the key is missing or holds null. As a result, every object they
 * return has a non-null string.
 */
package ua.com.garralor.valsarex.ui.payment.success

data class PaymentSuccessFragmentArgs(
  val orderNumber: kotlin.String
) : androidx.navigation.NavArgs {
  fun toBundle(): android.os.Bundle {
    val result = android.os.Bundle()
    result.putString("orderNumber", this.orderNumber)
    return result
  }

  fun toSavedStateHandle(): androidx.lifecycle.SavedStateHandle {
    val result = androidx.lifecycle.SavedStateHandle()
    result.set("orderNumber", this.orderNumber)
    return result
  }

  companion object {
    @kotlin.jvm.JvmStatic
    fun fromBundle(bundle: android.os.Bundle): PaymentSuccessFragmentArgs {
      // The class loader is set before anything is read from the bundle, so any values inside it
      // are resolved with this class's loader.
      bundle.setClassLoader(PaymentSuccessFragmentArgs::class.java.classLoader)
      val __orderNumber : kotlin.String?
      if (bundle.containsKey("orderNumber")) {
        __orderNumber = bundle.getString("orderNumber")
        // A key that is present but holds null gets its own error, with a different message from a
        // missing key.
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      return PaymentSuccessFragmentArgs(__orderNumber)
    }

    @kotlin.jvm.JvmStatic
    fun fromSavedStateHandle(savedStateHandle: androidx.lifecycle.SavedStateHandle):
        PaymentSuccessFragmentArgs {
      val __orderNumber : kotlin.String?
      if (savedStateHandle.contains("orderNumber")) {
        // The lookup mirrors fromBundle, but it reads from the handle's stored values, so no class
        // loader step comes first.
        __orderNumber = savedStateHandle["orderNumber"]
        if (__orderNumber == null) {
          throw IllegalArgumentException("Argument \"orderNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderNumber\" is missing and does not have an android:defaultValue")
      }
      return PaymentSuccessFragmentArgs(__orderNumber)
    }
  }
}
