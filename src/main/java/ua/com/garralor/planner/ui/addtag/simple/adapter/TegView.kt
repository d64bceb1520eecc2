package ua.com.garralor.planner.ui.addtag.simple.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import ua.com.garralor.common.extension.dpToPx

/**
 * A tag chip in the simple search results: the tag's name on a rounded outline in its category's
 * colour, filled with that colour while the tag is selected.
 */
class TegView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var categoryColor = Color.GRAY
    private val shape = GradientDrawable().apply { cornerRadius = 16f.dpToPx() }

    init {
        val h = 12.dpToPx()
        val v = 6.dpToPx()
        setPadding(h, v, h, v)
        background = shape
        updateLook()
    }

    fun setCategoryColor(color: Int) {
        categoryColor = color
        updateLook()
    }

    fun setTagName(name: String) {
        text = name
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        updateLook()
    }

    private fun updateLook() {
        // The constructor of the super class calls setSelected before the fields are set
        @Suppress("SENSELESS_COMPARISON") if (shape == null) return
        shape.setStroke(1.dpToPx(), categoryColor)
        shape.setColor(if (isSelected) categoryColor else Color.WHITE)
        setTextColor(if (isSelected) Color.WHITE else categoryColor)
    }
}
