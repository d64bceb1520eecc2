/*
 * Shows a two-product comparison list in a RecyclerView, where each row is either a pair of rating
 * bars or a pair of text values under a title. The diff callback treats rows as the same when
 * their view type and title match. When such a row's contents change, it builds a Payload that
 * carries only the changed fields. The payload overload of onBindViewHolder passes each Payload to
 * the holder's onUpdate for a partial refresh, and otherwise falls back to a full bind.
 * getItemViewType and onCreateViewHolder both use the ViewType ordinal to pick the holder class.
 */
package ua.com.garralor.valsarex.ui.product.compare

import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.valsarex.R

class CompareProductsAttributesAdapter :
    ListAdapter<CompareProductAttrsModel, CompareProductsAttributesAdapter.ViewHolder<in CompareProductAttrsModel>>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * With LazyThreadSafetyMode.NONE the callback is built without synchronization on first
         * access, and that first access happens when an adapter is constructed and passes it to
         * ListAdapter.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<CompareProductAttrsModel> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<CompareProductAttrsModel>() {
                override fun areItemsTheSame(
                    oldItem: CompareProductAttrsModel,
                    newItem: CompareProductAttrsModel
                ): Boolean {
                    // A row whose title changes fails this check, so DiffUtil treats it as a
                    // removal plus an insertion rather than a change.
                    return oldItem.viewType == newItem.viewType &&
                            oldItem.title == newItem.title
                }

                override fun areContentsTheSame(
                    oldItem: CompareProductAttrsModel,
                    newItem: CompareProductAttrsModel
                ): Boolean {
                    // Content equality uses the subclass's equals, and only same-subclass pairs
                    // can compare equal.
                    return when {
                        oldItem is CompareProductAttrsModel.Rating && newItem is CompareProductAttrsModel.Rating -> {
                            oldItem == newItem
                        }
                        oldItem is CompareProductAttrsModel.Text && newItem is CompareProductAttrsModel.Text -> {
                            oldItem == newItem
                        }
                        else -> false
                    }
                }

                /**
                 * DiffUtil calls this only for pairs that areItemsTheSame accepts and
                 * areContentsTheSame rejects. Each field holds the new value when it differs and
                 * null when it does not. For example, a Rating row whose first value goes from 3.5
                 * to 4.0, with nothing else changed, yields a Payload with firstFloatPayload 4.0
                 * and every other field null.
                 */
                override fun getChangePayload(
                    oldItem: CompareProductAttrsModel,
                    newItem: CompareProductAttrsModel
                ): Any? {
                    return when {
                        oldItem is CompareProductAttrsModel.Rating && newItem is CompareProductAttrsModel.Rating -> {
                            Payload(
                                title = if (oldItem.title != newItem.title) newItem.title else null,
                                firstFloatPayload = if (oldItem.firstProductValue != newItem.firstProductValue) newItem.firstProductValue else null,
                                secondFloatPayload = if (oldItem.secondProductValue != newItem.secondProductValue) newItem.secondProductValue else null,
                                showSecondEmptyFloat = if (oldItem.showSecondEmptyValue != newItem.showSecondEmptyValue) newItem.showSecondEmptyValue else null
                            )
                        }
                        oldItem is CompareProductAttrsModel.Text && newItem is CompareProductAttrsModel.Text -> {
                            Payload(
                                title = if (oldItem.title != newItem.title) newItem.title else null,
                                firstStringPayload = if (oldItem.firstProductValue != newItem.firstProductValue) newItem.firstProductValue else null,
                                secondStringPayload = if (oldItem.secondProductValue != newItem.secondProductValue) newItem.secondProductValue else null
                            )
                        }
                        else -> null
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal becomes the integer view type, and onCreateViewHolder maps it back by
        // comparing against the same ordinals.
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder<in CompareProductAttrsModel>, position: Int, payloads: MutableList<Any>) {
        // Several payloads can arrive together when change notifications are merged before a bind,
        // and applying them in list order lets later values win. Entries that are not a Payload
        // are skipped, so a list holding only such entries triggers no bind at all.
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload is CompareProductsAttributesAdapter.Payload) {
                    holder.onUpdate(payload)
                }
            }
        } else {
            // With an empty payload list the base implementation calls the two-argument
            // onBindViewHolder, which does a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * The cast relies on each row's view type matching its model subclass, so that bind receives
     * the subclass its holder expects.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<CompareProductAttrsModel> {
        return when (viewType) {
            CompareProductAttrsModel.ViewType.RATING.ordinal -> {
                RatingViewHolder(parent.inflate(R.layout.mc_compare_product_attrs_rating)) as ViewHolder<CompareProductAttrsModel>
            }
            CompareProductAttrsModel.ViewType.TEXT.ordinal -> {
                TextViewHolder(parent.inflate(R.layout.mc_compare_product_attrs_text)) as ViewHolder<CompareProductAttrsModel>
            }
            else -> {
                // Any ordinal other than RATING or TEXT ends here with an exception.
                throw IllegalArgumentException("CompareProductsAttributesAdapter. Wrong view type $viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<in CompareProductAttrsModel>, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    abstract class ViewHolder<T : CompareProductAttrsModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract val titleTv: TextView

        open fun bind(item: T) {
            titleTv.setText(item.title)
        }

        /**
         * The base only applies the title. Subclasses call super first and then apply their own
         * fields, and a null field leaves its view unchanged.
         */
        open fun onUpdate(payload: Payload) {
            payload.title?.let {
                titleTv.setText(it)
            }
        }
    }

    class RatingViewHolder(itemView: View) : ViewHolder<CompareProductAttrsModel.Rating>(itemView) {
        /**
         * Each view is looked up once per holder on first use and reused across rebinds.
         */
        override val titleTv: TextView by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.valsarexAttributesCompareTitleTv) }
        private val firstValueRb: RatingBar by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<RatingBar>(R.id.valsarexAttributesCompareFirstValueRb) }
        private val secondValueRb: RatingBar by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<RatingBar>(R.id.valsarexAttributesCompareSecondValueRb) }

        override fun bind(item: CompareProductAttrsModel.Rating) {
            super.bind(item)
            // A value of -1 means no rating and is shown as zero
            firstValueRb.rating = if (item.firstProductValue == -1f)
                0f else item.firstProductValue
            secondValueRb.rating = if (item.secondProductValue == -1f)
                0f else item.secondProductValue
            // With isVisible false the second bar is set to GONE and takes no space.
            secondValueRb.isVisible = item.showSecondEmptyValue
        }

        override fun onUpdate(payload: Payload) {
            super.onUpdate(payload)
            payload.firstFloatPayload?.let {
                // This uses the same -1 to zero mapping as bind, so a partial update shows the
                // same value a full bind would.
                firstValueRb.rating = if (it == -1f)
                    0f else it
            }
            payload.secondFloatPayload?.let {
                secondValueRb.rating = if (it == -1f)
                    0f else it
            }
            // This is set only when the flag changed, and null keeps the current visibility.
            payload.showSecondEmptyFloat?.let {
                secondValueRb.isVisible = it
            }
        }
    }

    class TextViewHolder(itemView: View) : ViewHolder<CompareProductAttrsModel.Text>(itemView) {
        override val titleTv: TextView by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.valsarexAttributesCompareTitleTv) }
        private val firstValueTv: TextView by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.valsarexAttributesCompareFirstValueTv) }
        private val secondValueTv: TextView by
            lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.valsarexAttributesCompareSecondValueTv) }

        override fun bind(item: CompareProductAttrsModel.Text) {
            super.bind(item)
            // Text rows always show both values and never change their visibility.
            firstValueTv.setText(item.firstProductValue)
            secondValueTv.setText(item.secondProductValue)
        }

        override fun onUpdate(payload: Payload) {
            super.onUpdate(payload)
            payload.firstStringPayload?.let {
                firstValueTv.setText(it)
            }
            payload.secondStringPayload?.let {
                secondValueTv.setText(it)
            }
        }
    }

    /**
     * Every field defaults to null, which means unchanged. Text rows read the string fields, while
     * Rating rows read the float fields and the boolean flag.
     */
    data class Payload(
        val title: String? = null,
        val firstStringPayload: String? = null,
        val secondStringPayload: String? = null,
        val firstFloatPayload: Float? = null,
        val secondFloatPayload: Float? = null,
        val showSecondEmptyFloat: Boolean? = null
    )

}
