/*
 * Defines two shared composable lambdas for the store field: one draws the store image and the
 * other draws the dropdown icon.
 */
package ua.com.garralor.main.ui.page.home

import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.main.R

internal val storeLambda: @Composable () -> Unit = {
    Image(R.drawable.main_page_store)
}

internal val storeDropdownLambda: @Composable () -> Unit = {
    Icon(R.drawable.main_page_store_dropdown)
}
