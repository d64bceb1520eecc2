/*
 * Shows an animated vector drawable in Compose by hosting a plain ImageView through AndroidView.
 * createImageView builds that view, loads the drawable with setAnimatedVectorRes and then applies
 * the scale type.
 */
package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.ImageView.ScaleType

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import ua.com.garralor.common.extension.setAnimatedVectorRes

@Composable
fun AnimatedVector(
    modifier: Modifier = Modifier,
    @DrawableRes resId: Int,
    type: ScaleType = ScaleType.FIT_CENTER
) {
    // Keyed on resId and type, so recomposing with the same arguments reuses one factory lambda
    // instead of building a new one.
    val factory: (Context) -> View = remember(resId, type) {
        { context: Context -> createImageView(resId, type, context) }
    }
    AndroidView(
        factory = factory,
        modifier = modifier
    )
}

private fun createImageView(
    @DrawableRes resId: Int,
    type: ScaleType,
    context: Context
) = ImageView(context).apply {
    setAnimatedVectorRes(resId)
    scaleType = type
}
