// Stand-in for top.defaults:drawabletoolbox (DrawableToolbox), which no registry serves: the
// builder calls common/view/PrimaryButtonKt.kt makes, building the drawables with the framework.
package top.defaults.drawabletoolbox

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable

class DrawableBuilder {
    private var shape = GradientDrawable.RECTANGLE
    private var cornerRadius = 0
    private var solidColor = Color.TRANSPARENT
    private var solidColorDisabled: Int? = null
    private var strokeWidth = 0
    private var strokeColor = Color.TRANSPARENT
    private var ripple = false
    private var rippleColor = 0x33000000

    fun rectangle() = apply { shape = GradientDrawable.RECTANGLE }
    fun cornerRadius(radius: Int) = apply { cornerRadius = radius }
    fun solidColor(color: Int) = apply { solidColor = color }
    fun solidColorDisabled(color: Int) = apply { solidColorDisabled = color }
    fun strokeWidth(width: Int) = apply { strokeWidth = width }
    fun strokeColor(color: Int) = apply { strokeColor = color }
    fun ripple() = apply { ripple = true }
    fun rippleColor(color: Int) = apply { rippleColor = color }

    fun build(): Drawable {
        val disabled = solidColorDisabled ?: solidColor
        val fill = ColorStateList(
            arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
            intArrayOf(disabled, solidColor),
        )
        val content = GradientDrawable().apply {
            shape = this@DrawableBuilder.shape
            cornerRadius = this@DrawableBuilder.cornerRadius.toFloat()
            color = fill
            if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
        }
        if (!ripple) return content
        val mask = GradientDrawable().apply {
            shape = this@DrawableBuilder.shape
            cornerRadius = this@DrawableBuilder.cornerRadius.toFloat()
            setColor(Color.WHITE)
        }
        return RippleDrawable(ColorStateList.valueOf(rippleColor), content, mask)
    }
}
