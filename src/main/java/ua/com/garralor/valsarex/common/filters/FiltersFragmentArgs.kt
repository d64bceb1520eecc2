package ua.com.garralor.valsarex.common.filters

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey

/**
 * The filters screen's navigation arguments: where its result goes and where its filters come from.
 */
data class FiltersFragmentArgs(
    val requestKey: RequestKey,
    val resolver: FiltersResolver,
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("requestKey", requestKey as Parcelable)
        putParcelable("resolver", resolver)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FiltersFragmentArgs {
            bundle.classLoader = FiltersFragmentArgs::class.java.classLoader
            // Both arguments are required: a missing one throws, as the generated args do.
            val requestKey = BundleCompat.getParcelable(bundle, "requestKey", RequestKey::class.java)
                ?: throw IllegalArgumentException("Argument \"requestKey\" is missing and does not have an android:defaultValue")
            val resolver = BundleCompat.getParcelable(bundle, "resolver", FiltersResolver::class.java)
                ?: throw IllegalArgumentException("Argument \"resolver\" is missing and does not have an android:defaultValue")
            return FiltersFragmentArgs(requestKey, resolver)
        }
    }
}
