/*
 * Builds the navigation requests that leave the product details screen, each pairing a destination
 * action id with the arguments that destination reads. Callers use the companion factory
 * functions, which wrap their inputs in one of the small NavDirections classes; the navigation
 * component then reads actionId and arguments from it. Each arguments getter builds a new Bundle
 * on every read, storing custom types as Parcelable or Serializable depending on which interface
 * the type implements. Equality, hashing and text form follow the stored fields, so two requests
 * built from the same values compare equal.
 */
package ua.com.garralor.valsarex.ui.product.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.categories.Category
import ua.com.garralor.valsarex.ui.city.CityMode

/**
 * The private constructor keeps this type from being instantiated; only its nested classes and
 * companion functions are used.
 */
abstract class ProductDetailsFragmentDirections private constructor() {
  class ToSelf(
    private val article: String,
    private val eventOrigin: EventOrigin,
    private val category: Category?
  ) : NavDirections {
    override val actionId: Int get() = R.id.toSelf

    /**
     * Bundle keys are the argument names the destination reads back, so renaming a key here breaks
     * the receiving side.
     */
    override val arguments: Bundle get() = Bundle().apply {
      putString("article", this@ToSelf.article)
      // The storage form is chosen by checking at run time whether EventOrigin implements
      // Parcelable, then Serializable, so Parcelable wins if both hold. If neither holds, reading
      // arguments throws UnsupportedOperationException, so the failure shows up when navigation
      // reads the arguments, not when the object is built.
      if (Parcelable::class.java.isAssignableFrom(EventOrigin::class.java)) {
        putParcelable("eventOrigin", this@ToSelf.eventOrigin as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EventOrigin::class.java)) {
        putSerializable("eventOrigin", this@ToSelf.eventOrigin as Serializable)
      } else {
        throw UnsupportedOperationException(EventOrigin::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The nullable casts let a null category be stored as a null value under its key.
      if (Parcelable::class.java.isAssignableFrom(Category::class.java)) {
        putParcelable("category", this@ToSelf.category as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Category::class.java)) {
        putSerializable("category", this@ToSelf.category as Serializable?)
      }
    }

    /**
     * Fields are folded in declaration order with multiplier 31, starting from 0, and a null
     * category adds 0.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.article.hashCode())
      result = 31 * result + (this.eventOrigin.hashCode())
      result = 31 * result + ((this.category?.hashCode() ?:
        0))
      return result
    }

    /**
     * After the identity and type checks, fields are compared one by one and the first mismatch
     * returns false.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSelf) return false
      if (this.article != other.article) return false
      if (this.eventOrigin != other.eventOrigin) return false
      if (this.category != other.category) return false
      return true
    }

    override fun toString(): String = "ToSelf(article=${this.article}, eventOrigin=${this.eventOrigin}, category=${this.category})"
  }

  class ToReviews(
    private val article: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.toReviews

    override val arguments: Bundle get() = Bundle().apply {
      putString("article", this@ToReviews.article)
    }

    /**
     * With one field the result is just article.hashCode(), since 31 * 0 adds nothing.
     */
    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.article.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToReviews) return false
      if (this.article != other.article) return false
      return true
    }

    override fun toString(): String = "ToReviews(article=${this.article})"
  }

  class ToCity(
    private val mode: CityMode,
    private val from: Screen
  ) : NavDirections {
    override val actionId: Int get() = R.id.toCity

    override val arguments: Bundle get() = Bundle().apply {
      // Uses the same run-time type check as ToSelf, but both mode and from are required, and
      // either type lacking both interfaces makes reading arguments throw.
      if (Parcelable::class.java.isAssignableFrom(CityMode::class.java)) {
        putParcelable("mode", this@ToCity.mode as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CityMode::class.java)) {
        putSerializable("mode", this@ToCity.mode as Serializable)
      } else {
        throw UnsupportedOperationException(CityMode::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
        putParcelable("from", this@ToCity.from as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
        putSerializable("from", this@ToCity.from)
      } else {
        throw UnsupportedOperationException(Screen::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.mode.hashCode())
      result = 31 * result + (this.from.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToCity) return false
      if (this.mode != other.mode) return false
      if (this.from != other.from) return false
      return true
    }

    override fun toString(): String = "ToCity(mode=${this.mode}, from=${this.from})"
  }

  class ToSyreLin(
    private val article: String,
    private val cityId: Int
  ) : NavDirections {
    override val actionId: Int get() = R.id.toSyreLin

    override val arguments: Bundle get() = Bundle().apply {
      putString("article", this@ToSyreLin.article)
      // cityId is stored as an Int under its own key, so the destination must read it as an Int.
      putInt("cityId", this@ToSyreLin.cityId)
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.article.hashCode())
      // An Int hashes to its own value, so an article hash of 10 and a cityId of 5 give 31 * 10 +
      // 5 = 315.
      result = 31 * result + (this.cityId.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToSyreLin) return false
      if (this.article != other.article) return false
      if (this.cityId != other.cityId) return false
      return true
    }

    override fun toString(): String = "ToSyreLin(article=${this.article}, cityId=${this.cityId})"
  }

  class ToBundleOptions(
    private val article: String,
    private val itemId: CartItemId?
  ) : NavDirections {
    override val actionId: Int get() = R.id.toBundleOptions

    override val arguments: Bundle get() = Bundle().apply {
      putString("article", this@ToBundleOptions.article)
      // The type check depends only on CartItemId's class, not on the value, so a null itemId
      // still throws if that type implements neither interface; otherwise a null is stored through
      // the nullable cast.
      if (Parcelable::class.java.isAssignableFrom(CartItemId::class.java)) {
        putParcelable("itemId", this@ToBundleOptions.itemId as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CartItemId::class.java)) {
        putSerializable("itemId", this@ToBundleOptions.itemId as Serializable?)
      } else {
        throw UnsupportedOperationException(CartItemId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.article.hashCode())
      // A null itemId adds 0, so ToBundleOptions(a, null) hashes to 31 * a.hashCode().
      result = 31 * result + ((this.itemId?.hashCode() ?: 0))
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToBundleOptions) return false
      if (this.article != other.article) return false
      if (this.itemId != other.itemId) return false
      return true
    }

    override fun toString(): String = "ToBundleOptions(article=${this.article}, itemId=${this.itemId})"
  }

  class ToDesc(
    private val name: String,
    private val content: String
  ) : NavDirections {
    override val actionId: Int get() = R.id.toDesc

    override val arguments: Bundle get() = Bundle().apply {
      putString("name", this@ToDesc.name)
      putString("content", this@ToDesc.content)
    }

    override fun hashCode(): Int {
      var result = 0
      result = 31 * result + (this.name.hashCode())
      result = 31 * result + (this.content.hashCode())
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ToDesc) return false
      if (this.name != other.name) return false
      if (this.content != other.content) return false
      return true
    }

    override fun toString(): String = "ToDesc(name=${this.name}, content=${this.content})"
  }

  /**
   * Each factory returns the plain NavDirections type, so callers never depend on which class
   * carries the arguments.
   */
  companion object {
    /**
     * category defaults to null, so callers without a category can leave it out.
     */
    fun toSelf(
      article: String,
      eventOrigin: EventOrigin,
      category: Category? = null,
    ): NavDirections = ToSelf(article, eventOrigin, category)

    fun toReviews(article: String): NavDirections = ToReviews(article)

    /**
     * The cart needs no arguments, so only the action id is sent through ActionOnlyNavDirections,
     * whose argument Bundle is empty.
     */
    fun toCart(): NavDirections = ActionOnlyNavDirections(R.id.toCart)

    fun toCity(mode: CityMode, from: Screen): NavDirections = ToCity(mode, from)

    fun toSyreLin(article: String, cityId: Int): NavDirections =
        ToSyreLin(article, cityId)

    fun toBundleOptions(article: String, itemId: CartItemId?): NavDirections =
        ToBundleOptions(article, itemId)

    fun toDesc(name: String, content: String): NavDirections = ToDesc(name, content)
  }
}
