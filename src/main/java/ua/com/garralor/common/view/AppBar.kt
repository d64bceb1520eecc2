/*
 * Puts a Toolbar, inflated from a layout, inside an app bar layout. At construction it reads the
 * title text, title color and navigation icon from XML attributes and applies them to that
 * toolbar. Afterwards the title, the subtitle and the navigation click handler are properties that
 * read and write the toolbar directly, and setUp sets all three at once.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.google.android.material.appbar.AppBarLayout
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflate

class AppBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : AppBarLayout(context, attrs, defStyleAttr) {

    private val toolbar: Toolbar

    init {
        inflate(R.layout.common_appbar, true)

        // The toolbar is looked up only after the layout has been inflated into this view.
        toolbar = findViewById(R.id.toolbar)

        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.AppBar, defStyleAttr, defStyleRes)

        styledAttrs.getColorStateList(R.styleable.AppBar_titleTextColor)
            ?.let { toolbar.setTitleTextColor(it) }

        toolbar.title = styledAttrs.getText(R.styleable.AppBar_title)

        // A resource id of 0 means the attribute was not given, so in that case no drawable is
        // looked up.
        styledAttrs.getResourceId(R.styleable.AppBar_navIcon, 0)
            .takeIf { it > 0 }?.let { drawableRes ->
                ContextCompat.getDrawable(context, drawableRes)?.let { toolbar.navigationIcon = it }
            }

        // All attribute reads must happen before this call, because the typed array cannot be used
        // once it is recycled.
        styledAttrs.recycle()
    }

    var title: CharSequence?
        get() = toolbar.title
        set(value) {
            toolbar.title = value
        }

    var subtitle: CharSequence?
        get() = toolbar.subtitle
        set(value) {
            toolbar.subtitle = value
        }

    fun getToolbar() = toolbar

    var onNavClick: (() -> Unit)? = null
        set(value) {
            field = value
            // The listener calls the value given in this assignment, so assigning null leaves a
            // listener that does nothing rather than removing it.
            toolbar.setNavigationOnClickListener { value?.invoke() }
        }

    fun setUp(title: String? = null, navIcon: Int? = null, onNavClick: (() -> Unit)) {
        toolbar.title = title
        // A null navIcon keeps the current icon, but a null title clears the existing title.
        navIcon?.let { toolbar.setNavigationIcon(it) }
        this.onNavClick = onNavClick
    }

}
