/*
 * Constraint block that places an element after the captured icon. Its top and bottom both link to
 * the icon's, so with the default bias it is vertically centred on the icon.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ProductBuyPricesRowClosure1x3x2x1(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(icon.top)
        scope.bottom.linkTo(icon.bottom)
        // The 4.dp margin is the gap between the icon's end edge and this element's start edge.
        scope.start.linkTo(icon.end, 4.dp)
    }

}
