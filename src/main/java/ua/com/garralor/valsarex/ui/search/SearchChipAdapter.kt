/*
 * Shows a list of strings as clickable chips in a RecyclerView. Each holder inflates the chip
 * layout once, writes its string into the text view and passes taps to the optional listener along
 * with that string. List updates are compared through the shared DIFF_CALLBACK.
 */
package ua.com.garralor.valsarex.ui.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.valsarex.R

/**
 * The listener is optional; when it is null, tapping a chip does nothing.
 */
class SearchChipAdapter(private val itemClickListener: ((String) -> Unit)? = null) :
    ListAdapter<String, SearchChipAdapter.ChipViewHolder>(DIFF_CALLBACK) {
    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        val m_item = getItem(position)
        holder.apply { bind(m_item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder =
        ChipViewHolder.create(parent, itemClickListener)

    class ChipViewHolder(itemView: View, private val itemClickListener: ((String) -> Unit)? = null) :
        RecyclerView.ViewHolder(itemView) {
        // The view is looked up on first use and then cached; NONE skips locking, so only one
        // thread may touch it.
        private val chipValue: TextView by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById(R.id.chipTextTv) }

        fun bind(item: String) {
            chipValue.text = item
            // The click handler is replaced on every bind, so a recycled holder reports its
            // current string, not an older one.
            itemView.setOnClickListener { itemClickListener?.invoke(item) }
        }

        companion object {
            fun create(parent: ViewGroup, itemClickListener: ((String) -> Unit)? = null): ChipViewHolder =
            ChipViewHolder(parent.inflate(R.layout.mc_chip, false), itemClickListener)
        }
    }

    companion object {
        /**
         * Built on first access and shared by every adapter instance.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<String> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<String>() {
                // Every pair of chips counts as the same item; only the content check tells them apart.
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == oldItem

                /**
                 * Equal strings count as unchanged, so that chip is not rebound.
                 */
                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
            }
        }
    }
}
