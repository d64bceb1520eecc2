/*
 * Placement lambda that passes the captured measurer, measurables and placeable map to
 * measurer.performLayout, which does the actual placing inside the given placement scope.
 */
package ua.com.garralor.valsarex.ui.product.details.buy

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ProductBuyPricesRowLambdaInlinedConstraintLayoutClosure0x2x1(private val measurer: Measurer2, private val measurables: List<Measurable>, private val placeableMap: Map<Any, Placeable>) : (Placeable.PlacementScope) -> Unit {

    /**
     * All three captured values go through unchanged on each call.
     */
    override fun invoke(scope: Placeable.PlacementScope) = measurer.performLayout(scope, measurables, placeableMap)

}
