package ua.tortevio.core.ui.compose

import androidx.compose.foundation.shape.GenericShape
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape

/**
 * An outline that [draw] traces in a [width] x [height] design space, scaled to the size it is laid
 * out at.
 */
fun CardShape(width: Int, height: Int, draw: Path.() -> Unit): Shape = GenericShape { size, _ ->
	draw()
	transform(Matrix().apply { scale(size.width / width, size.height / height) })
}
