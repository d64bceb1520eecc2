/*
 * Holds the optional category navigation argument and converts it to and from a Bundle under the
 * key "category", which both directions must share for the value to survive a round trip.
 */
package ua.com.garralor.valsarex.ui.category.tree

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.repo.categories.Category

public data class CategoryTreeFragmentArgs(
  public val category: Category?
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first; a Category implementing neither interface writes nothing, so
    // fromBundle later yields a null category.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("category", category as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("category", category as Serializable?)
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CategoryTreeFragmentArgs {
      // The class loader must be set before bundle.get so the stored Category can be unpacked.
      bundle.setClassLoader(CategoryTreeFragmentArgs::class.java.getClassLoader())
      val __category : Category?
      if (bundle.containsKey("category")) {
        // A present key with an unsupported Category type throws rather than falling back to null.
        if (Parcelable::class.java.isAssignableFrom(Category::class.java) ||
            Serializable::class.java.isAssignableFrom(Category::class.java)) {
          __category = bundle.get("category") as Category?
        } else {
          throw UnsupportedOperationException(Category::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __category = null
      }
      return CategoryTreeFragmentArgs(__category)
    }
  }
}
