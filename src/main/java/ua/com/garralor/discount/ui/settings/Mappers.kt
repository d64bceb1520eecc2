/*
 * Turns each ShowType into its localized settings title by choosing a string resource and
 * resolving it through Localize.
 */
package ua.com.garralor.discount.ui.settings

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.repo.settings.ShowType

internal suspend fun ShowType.toText(
    localize: Localize
): String = when (this) {
    // The when has no else branch, so a new ShowType must be mapped here.
    ShowType.Raw -> R.string.ds_settings_by_raw_title
    ShowType.Category -> R.string.ds_settings_by_category_title
}.let { localize(it) }
