/*
 * Arrow icon for an expand or collapse state: a down arrow when expanded and an up arrow
 * otherwise. It has no content description, so accessibility services treat it as decorative.
 */
package ua.com.garralor.valsarex.ui.shared

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import ua.com.garralor.valsarex.R

@Composable
fun CollapseExpandIcon(
    expanded: Boolean
) {
    Icon(
        painter = painterResource(
            id = if (expanded) {
                R.drawable.mc_base_arrow_down
            } else {
                R.drawable.mc_base_arrow_up
            }
        ),
        contentDescription = null
    )
}
