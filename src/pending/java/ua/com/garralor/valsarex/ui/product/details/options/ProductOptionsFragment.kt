/*
 * Creates an item divider whose start is 16 dp converted to pixels, drawn in the extrasoft color.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import ua.com.garralor.common.R
import ua.com.garralor.common.client.custom.ItemDivider
import ua.com.garralor.common.extension.dpToPx

private fun HorizontalItemDecoration() = ItemDivider(
    1,
    start = dpToPx(16),
    colorResId = R.color.extrasoft,
)
