package ua.com.garralor.valsarex.ui.category.subs

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import support.BundleArgChecker

import java.io.Serializable

import app.compose.errors.ErrorThrower

import ua.com.garralor.valsarex.repo.categories.Category

public data class SubCategoriesFragmentArgs(
     public val parentCategory: Category
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked before Serializable, so a Category implementing both goes into the
    // bundle as a Parcelable.
    if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
      result.putParcelable("parentCategory", this.parentCategory as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
      result.putSerializable("parentCategory", this.parentCategory as Serializable)
    } else {
      ErrorThrower.throwUnsupported("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SubCategoriesFragmentArgs {
      // Each branch below either assigns this or throws, so it is non-null by the time it is
      // returned.
      val __parentCategory : Category?
      if (BundleArgChecker.containsArgument(bundle, SubCategoriesFragmentArgs::class.java, "parentCategory")) {
        if (!Parcelable::class.java.isAssignableFrom(Category::class.java) &&
            !Serializable::class.java.isAssignableFrom(Category::class.java)) {
          ErrorThrower.throwUnsupported("${Category::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        // The untyped get reads back both the Parcelable and Serializable forms written by
        // toBundle.
        __parentCategory = bundle.get("parentCategory") as Category?
        if (__parentCategory == null) {
          ErrorThrower.throwArgument("Argument \"parentCategory\" is marked as non-null but was passed a null value.")
        }
      } else {
        ErrorThrower.throwArgument("Required argument \"parentCategory\" is missing and does not have an android:defaultValue")
      }
      return SubCategoriesFragmentArgs(__parentCategory)
    }
  }
}
