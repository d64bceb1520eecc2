/*
 * Constraint block that places an element directly under the captured label: 4.dp below the
 * label's bottom, with matching start edges.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProductBuyPricesRowClosure1x3x3x1(private val label: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(label.bottom, 4.dp)
        // Only the start is linked, so the element lines up with the label's start edge rather
        // than being centred under it.
        scope.start.linkTo(label.start)
    }

}
