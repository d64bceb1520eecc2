/*
 * Builds a button from a frame that holds a text, an icon and a progress bar inflated from a
 * layout. XML attributes set its text, progress state, icon and colors at construction. Changes to
 * the text or icon recompute the icon's end margin, and text changes also set the horizontal
 * padding. While the button is in progress, the spinner replaces the text and icon and the click
 * listener is detached. That listener is kept in a private field so it can be restored later.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getDrawableCompat
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.common.extension.setImageTintRes
import ua.com.garralor.common.extension.setTextColorRes

class PrimaryButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * These views are looked up on every access, so they can be used only after the layout has
     * been inflated.
     */
    private val buttonText: TextView
        get() = findViewById(R.id.btnText)

    private val buttonIcon: ImageView
        get() = findViewById(R.id.btnIcon)

    private val progressBar: ProgressBar
        get() = findViewById(R.id.progressBar)

    var text: CharSequence? = null
        set(value) {
            field = value
            buttonText.text = value
            updateIconMarginEnd()
            // Null or empty text gives zero horizontal padding for an icon-only button; otherwise
            // each side gets 16dp, and top and bottom keep their values.
            setPadding(
                if (value.isNullOrEmpty()) 0 else 16.dpToPx(),
                paddingTop,
                if (value.isNullOrEmpty()) 0 else 16.dpToPx(),
                paddingBottom
            )
        }

    // Screens call setInProgress(state); Kotlin code may also assign the property.
    var inProgress: Boolean = false
        /**
         * The JVM name keeps this setter from clashing with the setInProgress(Boolean) function
         * below.
         */
        @JvmName("updateInProgress") set(value) {
            field = value
            // This calls super so the stored listener is not overwritten: taps are ignored while
            // in progress, and setting false reattaches the stored listener.
            super.setOnClickListener(if (value) null else onClickListener)
            progressBar.isVisible = value
            buttonIcon.isGone = value
            // The text is made invisible rather than gone, so it still takes up space and the
            // button keeps its size while the spinner shows.
            buttonText.isInvisible = value
        }

    /**
     * Declared before the init block, so it is already null when init assigns inProgress.
     */
    private var onClickListener: OnClickListener? = null

    init {
        inflate(LAYOUT_ID, true)

        val styledAttrs = context.obtainStyledAttributes(
            attrs, R.styleable.PrimaryButton, defStyleAttr, defStyleRes
        )

        text = styledAttrs.getText(R.styleable.PrimaryButton_text)

        inProgress = styledAttrs.getBoolean(R.styleable.PrimaryButton_inProgress, false)

        setIcon(
            styledAttrs.getResourceId(R.styleable.PrimaryButton_icon, 0).takeIf { it > 0 })

        val contentColor = styledAttrs.getResourceId(
            R.styleable.PrimaryButton_contentColor, R.color.common_primary_button_text
        )

        // The icon color falls back to the content color, which itself defaults to
        // common_primary_button_text, so one attribute can tint both.
        val iconColor =
            styledAttrs.getResourceId(R.styleable.PrimaryButton_iconColor, contentColor)

        buttonIcon.setImageTintRes(iconColor)
        buttonText.setTextColorRes(contentColor)

        styledAttrs.recycle()

        // The default background is used only when the XML or style gave none.
        if (background == null)
            background = getDrawableCompat(context, R.drawable.bg_bordered_main_button)
    }

    private fun updateIconMarginEnd() {
        (buttonIcon.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // For example, an icon with the text "OK" gives a 14dp margin, while a missing icon or
            // empty text gives 0.
            marginEnd = if (buttonIcon.drawable == null || text.isNullOrEmpty()) 0 else 14.dpToPx()
            // Assigning the params back applies the new margin.
            buttonIcon.layoutParams = this
        }
    }

    fun setInProgress(state: Boolean) {
        inProgress = state
    }

    fun setColorRes(colorResId: Int) {
        buttonIcon.setImageTintRes(colorResId)
        buttonText.setTextColorRes(colorResId)
    }

    fun setIcon(iconRes: Int?) {
        buttonIcon.setImageRes(iconRes)
        updateIconMarginEnd()
    }

    override fun setOnClickListener(l: OnClickListener?) {
        onClickListener = l
        // The listener is always stored but attached only when not in progress; the inProgress
        // setter attaches it later.
        if (!inProgress) super.setOnClickListener(l)
    }

    fun setSolidColor(color: Int) {
        background = SolidPrimaryButtonBackground(color)
    }

    fun setStrokeColor(color: Int) {
        background = StokedPrimaryButtonBackground(color)
    }

}
