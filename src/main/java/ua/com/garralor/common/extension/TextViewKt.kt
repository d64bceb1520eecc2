package ua.com.garralor.common.extension

import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Sets the start and end compound drawables at their own size; null leaves that side empty.
 */
fun TextView.setDrawables(@DrawableRes start: Int? = null, @DrawableRes end: Int? = null) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start ?: 0, 0, end ?: 0, 0)
}

/**
 * Sets the compound drawables by resource (0 or null leaves a side empty), each tinted with the
 * colour resource [tint].
 */
fun TextView.setDrawablesTintedWithRes(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null,
    @androidx.annotation.ColorRes tint: Int,
) {
    val color = androidx.core.content.ContextCompat.getColor(context, tint)
    val drawables = listOf(left, top, right, bottom).map { id ->
        id?.takeIf { it != 0 }?.let { androidx.appcompat.content.res.AppCompatResources.getDrawable(context, it) }
            ?.mutate()?.also { androidx.core.graphics.drawable.DrawableCompat.setTint(it, color) }
    }
    setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}

/** The start drawable [start] tinted with the colour resource [tint], as the search fields set it. */
fun TextView.setDrawablesTintedWithRes(@DrawableRes start: Int, @androidx.annotation.ColorRes tint: Int) =
    setDrawablesTintedWithRes(left = start, tint = tint)

/** The start drawable [start] tinted with the colour value [color]. */
fun TextView.setDrawablesTintedWithColor(@DrawableRes start: Int, @androidx.annotation.ColorInt color: Int) {
    val drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, start)
        ?.mutate()?.also { androidx.core.graphics.drawable.DrawableCompat.setTint(it, color) }
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, null, null, null)
}
