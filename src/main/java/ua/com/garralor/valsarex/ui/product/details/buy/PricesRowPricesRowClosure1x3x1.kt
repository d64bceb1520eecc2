/*
 * Stateless singleton constraint block that pins a ConstraintLayout child's top edge to the
 * parent's top.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.constraintlayout.compose.ConstrainScope

internal object PricesRowPricesRowClosure1x3x1 : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
        }
    }
}
