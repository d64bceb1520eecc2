package ua.com.garralor.valsarex.ui.payment.shared

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.ButtonText
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

// Label of the text button that navigates back home.
internal val navHomeButtonContent: @Composable RowScope.() -> Unit = {
    ButtonText(localizeR(R.string.valsarex_payment_nav_home))
}
