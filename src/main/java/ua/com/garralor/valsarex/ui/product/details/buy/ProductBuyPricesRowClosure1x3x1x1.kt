/*
 * Stateless constraint block that pins the constrained element's top edge to its parent's top
 * edge, with no margin.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.constraintlayout.compose.ConstrainScope

internal object ProductBuyPricesRowClosure1x3x1x1 : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }

}
