package ua.tortevio.core.fragment

import android.os.Parcelable
import androidx.core.os.BundleCompat

/**
 * Reads and writes a fragment result as a Parcelable under its key; a missing value reads as null.
 */
inline fun <reified R : Parcelable> ParcelableResultAccessor(): ResultAccessor<R?> = ResultAccessor(
    put = { bundle, key, value -> bundle.putParcelable(key, value) },
    get = { bundle, key -> BundleCompat.getParcelable(bundle, key, R::class.java) },
)
