/*
 * Shows a fixed number of identical blank text lines as a list. setEmptyViewWithParams builds one
 * TextViewParams per line, copying the typeface and text size from a sample TextView, and submits
 * them to the built-in ListAdapter. Each row is a plain TextView that ViewHolder.bind styles from
 * its params and then passes to setEmptyView.
 */
package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.setEmptyView

class MultilineEmptyTextViews @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * This must be declared before init, because property initializers run in order and the
     * adapter created in init takes this callback in its constructor.
     */
    private val diffCallback = object : DiffUtil.ItemCallback<TextViewParams>() {
        override fun areItemsTheSame(
            oldItem: TextViewParams,
            newItem: TextViewParams
        ): Boolean {
            // Every row counts as the same item as the row at its position, so DiffUtil compares
            // rows by content only. Calling again with equal arguments produces equal data-class
            // params and no rebind.
            return true
        }

        override fun areContentsTheSame(
            oldItem: TextViewParams,
            newItem: TextViewParams
        ): Boolean {
            return oldItem == newItem
        }
    }

    init {
        adapter = MultilineAdapter()
    }

    fun setEmptyViewWithParams(
        emptySpaceSize: Int,
        copyFrom: TextView,
        linesCount: Int = 1,
        @ColorRes colorRes: Int? = null,
        topMargin: Int = 4.dpToPx()
    ) {
        if (linesCount <= 0) throw IllegalArgumentException("linesCount must be more then 0")

        // The cast yields null if a different adapter was set on this view, and then the list is
        // silently not submitted.
        val adapter: MultilineAdapter? = this.adapter as? MultilineAdapter

        val items: List<TextViewParams> = (1..linesCount).map {
            TextViewParams(
                emptySpaceSize = emptySpaceSize,
                colorRes = colorRes,
                topMargin = topMargin,
                typeface = copyFrom.typeface,
                textSize = copyFrom.textSize
            )
        }

        adapter?.submitList(items)
    }

    private inner class MultilineAdapter : ListAdapter<TextViewParams, ViewHolder>(diffCallback) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(TextView(context))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(getItem(position))
        }
    }

    data class TextViewParams(
        val emptySpaceSize: Int,
        @ColorRes val colorRes: Int? = null,
        val topMargin: Int,
        val typeface: Typeface,
        val textSize: Float
    )

    private class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(params: TextViewParams) {
            val view = itemView as? TextView

            view?.setTypeface(params.typeface)
            // TextView.textSize returns pixels, so it is applied in pixel units to match the
            // sample's size exactly.
            view?.setTextSize(TypedValue.COMPLEX_UNIT_PX, params.textSize)
            // topMargin is applied as top padding of the row's TextView.
            view?.setPadding(
                view.paddingLeft,
                params.topMargin,
                view.paddingRight,
                view.paddingBottom
            )

            view?.setEmptyView(params.emptySpaceSize, params.colorRes)
        }
    }
}
