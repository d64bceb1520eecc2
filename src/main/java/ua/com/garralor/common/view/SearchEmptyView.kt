/*
 * Custom layout that shows an animated "no results" image with a title and description. The image
 * animation is attached only while the view is VISIBLE and cleared otherwise. Texts come through
 * the localize callback, so localize must be assigned before messageValue, or the title is never
 * written.
 */
package ua.com.garralor.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.setAnimatedVectorRes
import ua.com.garralor.common.sdk.ComponentLocalizeBinder

/**
 *  Вью, для отображения 'Данные не найдены'
 * */
class SearchEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {
    private val imageView: ImageView
    private val messageView: TextView
    private val descView: TextView

    init {
        inflate(R.layout.common_search_empty, attachToRoot = true)

        imageView = findViewById(R.id.imageIv)
        messageView = findViewById(R.id.messageTv)
        descView = findViewById(R.id.descTv)

        // Re-applies the current visibility through the override, so the image matches the initial
        // state right after inflation.
        visibility = visibility
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)

        if (visibility == View.VISIBLE) {
            imageView.setAnimatedVectorRes(R.drawable.ic_search_no_result)
        } else {
            imageView.setAnimatedVectorRes(null)
        }
    }

    /**
     * The setter immediately runs a block through the callback that fills the description, so the
     * description refreshes on every assignment.
     */
    var localize: (
        (suspend (ComponentLocalizeBinder) -> Unit) -> Unit
    )? = null
        set(value) {
            field = value

            value?.invoke {
                descView.text = it.text(R.string.common_search_empty_desc)
            }
        }

    /**
     * Does nothing visible while localize is null; a null value clears the title, otherwise the
     * value is formatted into the title string.
     */
    var messageValue: String? = null
        set(value) {
            field = value

            localize?.invoke {
                messageView.text = value?.let { text ->
                    it.text(R.string.common_search_empty_title, text)
                }
            }
        }
}
