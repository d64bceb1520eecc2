/*
 * Keeps one composable lambda in an object, so the localized add-address prompt is created once
 * and reused wherever it is shown.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import ua.tortevio.core.ui.compose.Book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

object AddDodoAddressFragmentComposableSingletons {
  // Prompt text shown on the add-address screen
  internal val addAddressPrompt: @Composable () -> Unit = {
    Text(localizeR(R.string.mc_dodo_add_address_prompt), fontWeight = FontWeight.Book)
  }
}
