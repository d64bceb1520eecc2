/*
 * Carries the two required values that the cart screen is opened with, the screen and the element
 * it was opened from, into and out of a Bundle or a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under the keys "fromScreen" and "fromElement". They store a
 * value as Parcelable when its class implements Parcelable, else as Serializable, and otherwise
 * throw UnsupportedOperationException. The companion's fromBundle and fromSavedStateHandle read
 * the same keys back and throw IllegalArgumentException when a key is absent or holds null.
 * Writers and readers must therefore agree on these key strings, or a round trip fails.
 */
package ua.com.garralor.valsarex.ui.cart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.Screen

/**
 * Both properties are non-null, so any instance built by the readers below has passed their
 * missing-key and null checks.
 */
data class CartFragmentArgs(
    val fromScreen: Screen,
    val fromElement: Element
) : NavArgs {
    /**
     * The suppressed warning covers the casts below, which the compiler cannot prove possible; the
     * isAssignableFrom guard ensures each cast runs only when the class really implements that
     * interface.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a type implementing both interfaces is stored as
        // Parcelable; a Kotlin enum implements Serializable through java.lang.Enum and takes the
        // second branch.
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putParcelable("fromScreen", this.fromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
            result.putSerializable("fromScreen", this.fromScreen as Serializable)
        } else {
            // The test is on the class, not the value, so for a given Screen type this branch is
            // taken on every call, before any Bundle is returned.
            throw UnsupportedOperationException(Screen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
            result.putParcelable("fromElement", this.fromElement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
            result.putSerializable("fromElement", this.fromElement as Serializable)
        } else {
            throw UnsupportedOperationException(Element::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and branch order, so a handle built here can be read by
     * fromSavedStateHandle.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Screen::class.java)) {
            result.set("fromScreen", this.fromScreen as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Screen::class.java)) {
            result.set("fromScreen", this.fromScreen as Serializable)
        } else {
            throw UnsupportedOperationException(Screen::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Element::class.java)) {
            result.set("fromElement", this.fromElement as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Element::class.java)) {
            result.set("fromElement", this.fromElement as Serializable)
        } else {
            throw UnsupportedOperationException(Element::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartFragmentArgs {
            // Setting the class loader lets Parcelable values of the app's own classes be
            // unmarshalled when the Bundle came from another process or from saved state.
            bundle.setClassLoader(CartFragmentArgs::class.java.classLoader)
            val __fromScreen : Screen?
            if (bundle.containsKey("fromScreen")) {
                if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
                        Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                    // The cast to Screen? throws ClassCastException if some other type was stored
                    // under "fromScreen".
                    __fromScreen = bundle.get("fromScreen") as Screen?
                } else {
                    throw UnsupportedOperationException(Screen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null, for example after
                // putParcelable("fromScreen", null), is rejected here instead of reaching the
                // non-null property.
                if (__fromScreen == null) {
                    throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value.")
                }
            } else {
                // No default exists, so a missing key is an error rather than a fallback value.
                throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
            }
            val __fromElement : Element?
            if (bundle.containsKey("fromElement")) {
                if (Parcelable::class.java.isAssignableFrom(Element::class.java) ||
                        Serializable::class.java.isAssignableFrom(Element::class.java)) {
                    __fromElement = bundle.get("fromElement") as Element?
                } else {
                    throw UnsupportedOperationException(Element::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromElement == null) {
                    throw IllegalArgumentException("Argument \"fromElement\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromElement\" is missing and does not have an android:defaultValue")
            }
            // Both locals are smart-cast to non-null here because every null path above throws.
            return CartFragmentArgs(__fromScreen, __fromElement)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CartFragmentArgs {
            // Unlike fromBundle, no class loader is set, since the handle holds objects rather
            // than a Bundle to unmarshal.
            val __fromScreen : Screen?
            if (savedStateHandle.contains("fromScreen")) {
                if (Parcelable::class.java.isAssignableFrom(Screen::class.java) ||
                        Serializable::class.java.isAssignableFrom(Screen::class.java)) {
                    __fromScreen = savedStateHandle.get<Screen?>("fromScreen")
                } else {
                    throw UnsupportedOperationException(Screen::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as fromBundle; the message differs only in lacking a trailing
                // period.
                if (__fromScreen == null) {
                    throw IllegalArgumentException("Argument \"fromScreen\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromScreen\" is missing and does not have an android:defaultValue")
            }
            val __fromElement : Element?
            if (savedStateHandle.contains("fromElement")) {
                if (Parcelable::class.java.isAssignableFrom(Element::class.java) ||
                        Serializable::class.java.isAssignableFrom(Element::class.java)) {
                    __fromElement = savedStateHandle.get<Element?>("fromElement")
                } else {
                    throw UnsupportedOperationException(Element::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__fromElement == null) {
                    throw IllegalArgumentException("Argument \"fromElement\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromElement\" is missing and does not have an android:defaultValue")
            }
            return CartFragmentArgs(__fromScreen, __fromElement)
        }
    }
}
