package ua.tortevio.core.ui.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * A rectangle whose corners are cut inwards by quarter circles of the given radii (0 keeps the
 * corner square).
 */
class ConcaveCornersShape(
    private val topStart: Dp = 0.dp,
    private val topEnd: Dp = 0.dp,
    private val bottomEnd: Dp = 0.dp,
    private val bottomStart: Dp = 0.dp,
) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val rtl = layoutDirection == LayoutDirection.Rtl
        var path = Path().apply { addRect(Rect(Offset.Zero, size)) }
        listOf(
            Offset(if (rtl) size.width else 0f, 0f) to topStart,
            Offset(if (rtl) 0f else size.width, 0f) to topEnd,
            Offset(if (rtl) 0f else size.width, size.height) to bottomEnd,
            Offset(if (rtl) size.width else 0f, size.height) to bottomStart,
        ).forEach { (corner, radius) ->
            val r = with(density) { radius.toPx() }
            if (r > 0f) {
                val cut = Path().apply { addOval(Rect(corner, r)) }
                path = Path.combine(PathOperation.Difference, path, cut)
            }
        }
        return Outline.Generic(path)
    }
}
