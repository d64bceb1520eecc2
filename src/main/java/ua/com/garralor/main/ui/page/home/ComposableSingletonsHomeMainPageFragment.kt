/*
 * Defines a shared composable lambda that draws the home main-page drawable.
 */
package ua.com.garralor.main.ui.page.home

import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Image
import ua.com.garralor.main.R

internal val mainPageLambda: @Composable () -> Unit = {
    Image(R.drawable.main_page_auchan)
}
