/*
 * Carries the single required argument of the sub-categories screen, a parent Category stored
 * under the key "parentCategory". toBundle and fromBundle are a matched pair: both inspect
 * Category's class at runtime, prefer Parcelable over Serializable, and refuse a Category that is
 * neither, so a Bundle written by one can be read back by the other.
 */
package ua.com.garralor.valsarex.ui.category.subs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ua.com.garralor.valsarex.repo.categories.Category

public data class SubCategoriesFragmentArgs(
     public val parentCategory: Category
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a Category implementing both interfaces is always stored as a
    // Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("parentCategory", this.parentCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("parentCategory", this.parentCategory as Serializable)
    } else {
      throw UnsupportedOperationException("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
      val __parentCategory : Category?
      bundle.setClassLoader(SubCategoriesFragmentArgs::class.java.classLoader)
      if (bundle.containsKey("parentCategory")) {
        if (!Parcelable::class.java.isAssignableFrom(Category::class.java) &&
            !Serializable::class.java.isAssignableFrom(Category::class.java)) {
          throw UnsupportedOperationException("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        __parentCategory = bundle.get("parentCategory") as Category?
        if (__parentCategory == null) {
          throw IllegalArgumentException("Argument \"parentCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentCategory\" is missing and does not have an android:defaultValue")
      }
      return SubCategoriesFragmentArgs(__parentCategory)
    }
  }
}
