/*
 * Constraint block that places a ConstraintLayout child beside a captured icon reference, linking
 * its top and bottom to the icon's edges and its start 4 dp past the icon's end.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PricesRowPricesRowClosure1x3x2x1(
    private val icon: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(icon.top)
            bottom.linkTo(icon.bottom)
            start.linkTo(icon.end, 4.dp)
        }
    }
}
