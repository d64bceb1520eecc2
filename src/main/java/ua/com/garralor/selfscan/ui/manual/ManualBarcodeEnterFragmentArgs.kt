package ua.com.garralor.selfscan.ui.manual

import android.os.Bundle
import androidx.navigation.NavArgs
import ua.tortevio.core.fragment.RequestKey

/** What to do with the entered code (an [Action] value) and the key its result goes back under. */
data class ManualBarcodeEnterFragmentArgs(val action: Action, val requestKey: RequestKey) : NavArgs {
    fun toBundle() = Bundle().apply {
        putInt("action", action.value)
        putParcelable("requestKey", requestKey)
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle): ManualBarcodeEnterFragmentArgs {
            bundle.setClassLoader(ManualBarcodeEnterFragmentArgs::class.java.classLoader)
            val action = Action.getOrNull(bundle.getInt("action")) ?: throw IllegalArgumentException("Argument \"action\" is missing or unknown")
            val requestKey = bundle.getParcelable<RequestKey>("requestKey") ?: throw IllegalArgumentException("Argument \"requestKey\" is missing")
            return ManualBarcodeEnterFragmentArgs(action, requestKey)
        }
    }
}
