package ua.com.garralor.selfscan.ui.manual

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ua.com.garralor.selfscan.R

abstract class ManualBarcodeEnterFragmentDirections private constructor() {
    companion object {
        fun toCart(): NavDirections = ActionOnlyNavDirections(R.id.toCart)
    }
}
