/*
 * Converts the one required navigation argument, a Promo, between a Bundle and a typed holder.
 * toBundle stores it under the key "promo" and fromBundle reads that same key back, so the two
 * sides must keep the key in step. equals, hashCode and toString depend on promo alone.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import ua.com.garralor.valsarex.repo.promo.Promo

class PromoDetailsFragmentArgs(
    val promo: Promo
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The test is made on the Promo class, not on the instance, so the branch taken is fixed
        // for the type. Parcelable is checked first, so a Promo implementing both interfaces is
        // written as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Promo::class.java)) {
            result.putParcelable("promo", this.promo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Promo::class.java)) {
            result.putSerializable("promo", this.promo as Serializable)
        } else {
            error("${Promo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoDetailsFragmentArgs) return false
        if (promo != other.promo) return false
        return true
    }

    override fun hashCode(): Int {
        var result = promo.hashCode()
        return result
    }

    override fun toString(): String {
        return "PromoDetailsFragmentArgs(promo=$promo)"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PromoDetailsFragmentArgs {
            // Gives the bundle this class's loader so that a parcelled Promo can be rebuilt when
            // it is read.
            bundle.classLoader = PromoDetailsFragmentArgs::class.java.classLoader
            val __promo : Promo?
            if (bundle.containsKey("promo")) {
                if (Parcelable::class.java.isAssignableFrom(Promo::class.java) ||
                    Serializable::class.java.isAssignableFrom(Promo::class.java)) {
                    __promo = bundle.get("promo") as Promo?
                } else {
                    error("${Promo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null fails here instead of reaching the non-null
                // constructor. error() throws IllegalStateException.
                if (__promo == null) {
                    error("Argument \"promo\" is marked as non-null but was passed a null value.")
                }
            } else {
                error("Required argument \"promo\" is missing and does not have an android:defaultValue")
            }
            return PromoDetailsFragmentArgs(__promo)
        }
    }
}
