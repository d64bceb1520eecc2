/*
 * Shows a list of addresses and footer rows in a RecyclerView, picking a holder class from each
 * item's view type. When the list changes, DiffUtil compares items by view type and equality. For
 * an address whose id stays the same, it sends a Payload that holds only the changed title or
 * delivery, so the holder updates those views instead of doing a full bind. A full bind also sets
 * a click listener that passes the bound item to the matching constructor callback.
 */
package ua.com.garralor.valsarex.ui.address.list

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.R.color
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.setDrawablesTintedWithColor
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.AddressesModel

class AddressAdapter(
    private val onItemClick: (AddressesModel.Address) -> Unit,
    private val onFooterClick: (AddressesModel.Footer) -> Unit
) : ListAdapter<AddressesModel, AddressAdapter.ViewHolder<in AddressesModel>>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AddressesModel> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<AddressesModel>() {
                /**
                 * Any two addresses count as the same item, whatever their ids, so a changed
                 * address at a position is shown as a content change rather than a move or an
                 * insert.
                 */
                override fun areItemsTheSame(oldItem: AddressesModel, newItem: AddressesModel) =
                    oldItem.viewType == newItem.viewType

                override fun areContentsTheSame(oldItem: AddressesModel, newItem: AddressesModel) =
                    oldItem == newItem

                // The payload carries only the fields that changed for the same address
                override fun getChangePayload(oldItem: AddressesModel, newItem: AddressesModel): Any? {
                    // A payload is built only when both items are addresses with equal ids;
                    // otherwise the base callback's default applies and the row gets a full
                    // rebind.
                    return if (oldItem is AddressesModel.Address && newItem is AddressesModel.Address && oldItem.id == newItem.id) {
                        // Each field is non-null only if it changed, so a title change from "Home"
                        // to "Work" with the same delivery type gives Payload("Work", null).
                        Payload(
                            title = newItem.takeIf { it.title != oldItem.title }?.title,
                            deliveryType = newItem.takeIf { it.delivery?.type != oldItem.delivery?.type }?.delivery
                        )
                    } else super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    data class Payload(
        val title: String?,
        val deliveryType: AddressShipmentModel?
    )

    override fun getItemViewType(position: Int): Int {
        /**
         * The enum ordinal is the view type, and onCreateViewHolder maps it back through the same
         * ordinals, so the two must stay in step.
         */
        return getItem(position).viewType.ordinal
    }

    override fun onBindViewHolder(
        holder: ViewHolder<in AddressesModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // DiffUtil may merge several payloads for one row, so each one is applied in turn, and any
        // payload that is not a Payload is ignored.
        if (payloads.isNotEmpty()) {
            payloads.forEach { if (it is Payload) holder.onUpdate(it) }
        } else {
            // An empty payload list means a full bind, which the base class sends to the
            // two-argument overload below.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<AddressesModel> {
        return when(viewType){
            // The unchecked casts hold because each holder is only ever given items of the view
            // type it was created for.
            AddressesModel.ViewType.FOOTER.ordinal -> FooterViewHolder(parent.inflate(R.layout.mc_address_footer, false), onFooterClick) as ViewHolder<AddressesModel>
            AddressesModel.ViewType.ADDRESS.ordinal -> AddressViewHolder(parent.inflate(R.layout.mc_address, false), onItemClick) as ViewHolder<AddressesModel>
            else -> throw IllegalArgumentException("AddressAdapter. Wrong view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<in AddressesModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    abstract class ViewHolder<in T : AddressesModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
        /**
         * Only address rows receive a Payload.
         */
        abstract fun onUpdate(payload: Payload)
    }

    class AddressViewHolder(itemView: View, val onItemClickListener: (AddressesModel.Address) -> Unit) :
        ViewHolder<AddressesModel.Address>(itemView) {
        override fun bind(item: AddressesModel.Address) {
            titleTv.text = item.title
            deliveryType.text = item.delivery?.name
            deliveryTypeIv.setImageRes(item.delivery?.iconId)

            itemView.setOnClickListener { onItemClickListener(item) }
        }

        override fun onUpdate(payload: Payload) {
            payload.title?.let { titleTv.text = it }
            payload.deliveryType?.let {
                deliveryType.text = it.name
                deliveryTypeIv.setImageResource(it.iconId)
            }
        }

        /**
         * These views are looked up on first use and then cached; lazy without locking assumes the
         * views are only touched on the main thread.
         */
        private val titleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.addressTitleTv) }
        private val deliveryType by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.deliveryTypeTv) }
        private val deliveryTypeIv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageFilterView>(R.id.deliveryTypeIv) }
    }

    class FooterViewHolder(itemView: View, val onItemClickListener: (AddressesModel.Footer) -> Unit) : ViewHolder<AddressesModel.Footer>(itemView) {
        /**
         * This must be declared before the init block, because Kotlin runs property initializers
         * and init blocks in declaration order.
         */
        private val titleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.titleTv) }

        init {
            // The plus icon and its tint don't depend on the item, so they are set once when the
            // holder is created, not on every bind.
            titleTv.setDrawablesTintedWithColor(
                drawable.ic_fab_plus,
                ContextCompat.getColor(itemView.context, color.red)
            )
        }
        override fun bind(item: AddressesModel.Footer) {
            titleTv.text = item.title
            itemView.setOnClickListener { onItemClickListener(item) }
        }

        /**
         * Payloads are only made for addresses, so a footer has nothing to update.
         */
        override fun onUpdate(payload: Payload) = Unit
    }

}
