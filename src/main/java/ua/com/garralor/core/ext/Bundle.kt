/*
 * Reads typed Parcelable and Serializable values from a Bundle. On API 33 (Tiramisu) and newer it
 * uses the class-checked getters; below that it uses the deprecated untyped getters and casts the
 * result.
 */
package ua.com.garralor.core.ext

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified P : Parcelable?> Bundle.parcelable(key: String): P? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getParcelable(key, P::class.java)
} else {
    @Suppress("DEPRECATION")
    getParcelable(key)
}

inline fun <reified S : Serializable?> Bundle.serializable(key: String): S? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    getSerializable(key, S::class.java)
} else {
    @Suppress("DEPRECATION")
    getSerializable(key) as S?
}
