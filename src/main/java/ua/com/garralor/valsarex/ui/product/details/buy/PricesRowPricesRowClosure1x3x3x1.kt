/*
 * Constraint block that puts a ConstraintLayout child 4 dp below a captured label reference's
 * bottom, aligned with the label's start edge.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class PricesRowPricesRowClosure1x3x3x1(
    private val label: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(label.bottom, 4.dp)
            start.linkTo(label.start)
        }
    }
}
