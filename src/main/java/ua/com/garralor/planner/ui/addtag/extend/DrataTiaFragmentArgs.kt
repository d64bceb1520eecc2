/*
 * Carries the one required navigation argument, listId, by writing it into a Bundle under the
 * "listId" key and reading it back. Reading throws IllegalArgumentException if the key is absent
 * or its value is null.
 */
package ua.com.garralor.planner.ui.addtag.extend

import android.os.Bundle
import androidx.navigation.NavArgs

data class DrataTiaFragmentArgs(val listId: String) : NavArgs {
  fun toBundle() = Bundle().apply {
    putString("listId", this@DrataTiaFragmentArgs.listId)
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): DrataTiaFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read.
      bundle.classLoader = DrataTiaFragmentArgs::class.java.classLoader
      val listId : String?
      if (bundle.containsKey("listId")) {
        listId = bundle.getString("listId")
        if (listId == null) {
          throw IllegalArgumentException("Argument \"listId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"listId\" is missing and does not have an android:defaultValue")
      }
      return DrataTiaFragmentArgs(listId)
    }
  }
}
