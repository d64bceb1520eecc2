/*
 * Wraps one content view in an inflated template with a title, a toggle text button and a shade
 * view, and lets the user fold or unfold it. The toggle flips the private folded state through
 * setFolded, which notifies onFoldChange and then refreshes the button text and shade visibility
 * in update. Setting foldable to false hides the button and unfolds the content.
 */
package ua.com.garralor.valsarex.ui.product.details.attributes

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.valsarex.R

class FoldableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var onFoldChange: ((isFolded: Boolean, byUser: Boolean) -> Unit)? = null
        set(value) {
            field = value
            // A newly assigned listener is called at once with the current state and byUser false,
            // so it can sync without waiting for a toggle.
            value?.invoke(folded, false)
        }

    var foldable: Boolean? = true
        set(value) {
            if (field != value) {
                field = value
                // Both true and null request the folded state and false requests unfolded; with
                // null, setFolded only notifies the listener.
                setFolded(value != false, false)
            }
        }

    private val actionBtn get() = findViewById<TextView>(R.id.actionTv)
    private var folded = true
    private var expandedText: String? = null
    private var foldedText: String? = null

    private fun setFolded(isFolded: Boolean, byUser: Boolean) {
        if (folded == isFolded) return
        // The listener is notified even when the state itself is not applied
        onFoldChange?.invoke(isFolded, byUser)
        if (foldable == null) return
        folded = isFolded
        update()
    }

    private fun update() {
        actionBtn.isGone = foldable == false
        actionBtn.setText(if (folded) foldedText else expandedText)
        findViewById<View>(R.id.foldedShadeView).run {
            visibility = if (folded) VISIBLE else GONE
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The first child declared in XML is detached before the template is inflated into this
        // layout, then re-added inside contentBlock, so the content must be the first child.
        val content = getChildAt(0)
        removeView(content)
        inflate(R.layout.mc_foldable, true)
        findViewById<ViewGroup>(R.id.contentBlock)?.addView(content)
        // onActionClick is initialized during construction, so it is already set when inflation
        // finishes.
        actionBtn.setOnClickListener(onActionClick)
        update()
    }

    private val onActionClick: (View) -> Unit = {
        setFolded(!folded, true)
    }

    fun setTexts(title: String, foldedText: String, expandedText: String) {
        findViewById<TextView>(R.id.titleTv).setText(title)
        this.foldedText = foldedText
        this.expandedText = expandedText
        update()
    }
}
