/*
 * Keeps one composable lambda, created once with the object, that renders the localized express
 * addresses prompt text in Book weight.
 */
package ua.com.garralor.valsarex.ui.express.address.add

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import ua.tortevio.core.ui.compose.Book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Suppress("ClassName")
internal object `ComposableSingletons$AddExpressAddressFragmentKt` {
    /**
     * It takes no input, so every invocation renders the same prompt.
     */
    val `lambda-1`: @Composable () -> Unit = @Composable {
        Text(
            text = localizeR(R.string.valsarex_express_addresses_prompt),
            fontWeight = FontWeight.Book
        )
    }
}
