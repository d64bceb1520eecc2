package ua.tortevio.core.ui.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A horizontal dashed line across the available width: [dashWidth] dashes, [gapWidth] apart.
 */
@Composable
fun DashLine(modifier: Modifier = Modifier, dashWidth: Dp, gapWidth: Dp) {
	val color = MaterialTheme.colorScheme.outlineVariant
	Canvas(modifier.fillMaxWidth().height(1.dp)) {
		drawLine(
			color = color,
			start = Offset(0f, size.height / 2),
			end = Offset(size.width, size.height / 2),
			strokeWidth = size.height,
			pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), gapWidth.toPx())),
		)
	}
}
