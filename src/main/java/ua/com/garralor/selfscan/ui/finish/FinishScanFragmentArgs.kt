/*
 * Turns a navigation Bundle into the finish-scan screen's arguments, which hold a single endShop
 * flag.
 */
package ua.com.garralor.selfscan.ui.finish

import android.os.Bundle
import androidx.navigation.NavArgs

data class FinishScanFragmentArgs(
  val endShop: Boolean = true
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): FinishScanFragmentArgs {
      bundle.setClassLoader(FinishScanFragmentArgs::class.java.classLoader)
      val __endShop : Boolean
      // The key is checked first because getBoolean returns false for a missing key, while the
      // default here is true.
      if (bundle.containsKey("endShop")) {
        __endShop = bundle.getBoolean("endShop")
      } else {
        __endShop = true
      }
      return FinishScanFragmentArgs(__endShop)
    }
  }
}
