/*
 * Shows a list of delivery addresses and a footer row in a RecyclerView, and picks one of two
 * holder kinds for each row from the item's view type. ListAdapter diffs each new list with
 * DIFF_CALLBACK. When two addresses with the same id differ, a Payload holding only the changed
 * fields goes to the holder's onUpdate instead of a full bind. Row taps leave through the three
 * constructor callbacks: a valid address reports its id to onItemClick, an invalid one to
 * onEditClick, and the footer calls onFooterClick.
 */
package ua.com.garralor.valsarex.ui.address.select

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import kotlin.LazyThreadSafetyMode

import ua.com.garralor.common.R.color
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.setDrawablesTintedWithColor
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.address.AddressesModel

class SelectAddressAdapter(
    private val onItemClick: (Int) -> Unit,
    private val onFooterClick: () -> Unit,
    private val onEditClick: (Int) -> Unit
) : ListAdapter<AddressesModel, SelectAddressAdapter.ViewHolder<in AddressesModel>>(DIFF_CALLBACK) {

    /**
     * id is always filled, so onUpdate can rebuild the row's click handlers from the payload
     * alone, without the full item.
     */
    data class Payload(
        val id: Int,
        val title: String?,
        val isSelected: Boolean?,
        val isFixed: Boolean?,
        val deliveryType: AddressShipmentModel?
    )

    override fun getItemViewType(position: Int): Int {
        /**
         * The enum ordinal is the view type, so onCreateViewHolder must match on the same
         * ordinals. An item whose type has no branch there throws.
         */
        return getItem(position).viewType.ordinal
    }

    /**
     * The casts are unchecked. Each holder binds only its own subtype, so an item's viewType must
     * agree with its class, or bind fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<AddressesModel> {
        return when (viewType) {
            AddressesModel.ViewType.FOOTER.ordinal -> {
                FooterViewHolder(parent.inflate(R.layout.mc_address_footer, false), onFooterClick)
                    as ViewHolder<AddressesModel>
            }
            AddressesModel.ViewType.ADDRESS.ordinal -> {
                AddressViewHolder(parent.inflate(R.layout.mc_select_address, false), onItemClick, onEditClick)
                    as ViewHolder<AddressesModel>
            }
            else -> throw IllegalArgumentException("SelectAddressAdapter. Wrong view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<in AddressesModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: ViewHolder<in AddressesModel>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Several payloads can be pending for one position, so each is applied in turn. Anything
        // that is not a Payload is ignored.
        if (payloads.isNotEmpty()) {
            payloads.forEach {
                when (it) {
                    is Payload -> holder.onUpdate(it)
                }
            }
        } else {
            // With no payload, the base class falls back to the two-argument onBindViewHolder,
            // which is a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        /**
         * Built lazily without locking. Its first access comes when the first adapter is
         * constructed, since the constructor passes it to ListAdapter.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AddressesModel> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<AddressesModel>() {
                override fun areItemsTheSame(
                    oldItem: AddressesModel,
                    newItem: AddressesModel
                ): Boolean {
                    // Rows count as the same item when their view types match, so two addresses
                    // with different ids still pair up. getChangePayload then sees the differing
                    // ids and returns null for a full rebind.
                    return oldItem.viewType == newItem.viewType
                }

                override fun areContentsTheSame(
                    oldItem: AddressesModel,
                    newItem: AddressesModel
                ): Boolean {
                    // Relies on AddressesModel's equals. When this returns false for a pair that
                    // areItemsTheSame matched, getChangePayload is asked for a partial update.
                    return oldItem == newItem
                }

                // Only the fields that changed are set; the rest stay null.
                override fun getChangePayload(oldItem: AddressesModel, newItem: AddressesModel): Any? {
                    // A payload is built only for two addresses with the same id; otherwise the
                    // default (null) makes RecyclerView rebind the whole row. Deliveries may be
                    // null and are compared by type without assertion.
                    if (oldItem is AddressesModel.Address && newItem is AddressesModel.Address
                        && oldItem.id == newItem.id
                    ) {
                        // Example: if isSelected goes from false to true, takeIf keeps the old
                        // false and let swaps in the new true. If both are true, takeIf yields
                        // null and so does the field. The delivery is sent whole when its type
                        // changed, but a new name or icon under the same type gives null.
                        return Payload(
                            id = newItem.id,
                            isSelected = oldItem.isSelected.takeIf { oldItem.isSelected != newItem.isSelected }
                                ?.let { newItem.isSelected },
                            isFixed = oldItem.isValid.takeIf { oldItem.isValid != newItem.isValid }
                                ?.let { newItem.isValid },
                            title = newItem.title.takeIf { oldItem.title != newItem.title },
                            deliveryType = newItem.delivery
                                .takeIf { oldItem.delivery?.type != newItem.delivery?.type }
                        )
                    }
                    // The default result is null, which rebinds the row in full. This happens for
                    // footers and for addresses whose ids differ.
                    return super.getChangePayload(oldItem, newItem)
                }
            }
        }
    }

    /**
     * The in-projection lets a holder typed for a subtype sit in the adapter's ViewHolder<in
     * AddressesModel> slot.
     */
    abstract class ViewHolder<in T : AddressesModel>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)

        abstract fun onUpdate(payload: Payload)
    }

    class AddressViewHolder(
        itemView: View,
        private val onItemClickListener: (Int) -> Unit,
        private val onEditClickListener: (Int) -> Unit
    ) : ViewHolder<AddressesModel.Address>(itemView) {

        /**
         * Each view is looked up on first use and kept for the holder's life, since holders are
         * reused across rows.
         */
        private val titleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.addressTitleTv) }
        private val deliveryTypeTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.deliveryTypeTv) }
        private val deliveryTypeIv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<ImageFilterView>(R.id.deliveryTypeIv) }
        private val addressRb by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<RadioButton>(R.id.addressRb) }

        /**
         * A tap that checks the radio button is forwarded as a click on the whole row, so the
         * row's current click listener decides between select and edit.
         */
        private val onChecked = CompoundButton.OnCheckedChangeListener { _, checked ->
            if (checked) itemView.performClick()
        }

        // A check the model sets is not a tap: the listener stands aside while it is set.
        private fun setChecked(checked: Boolean) {
            addressRb.setOnCheckedChangeListener(null)
            addressRb.isChecked = checked
            addressRb.setOnCheckedChangeListener(onChecked)
        }

        override fun bind(item: AddressesModel.Address) {
            titleTv.text = item.title
            setChecked(item.isSelected)
            deliveryTypeTv.text = item.delivery?.name
            deliveryTypeIv.setImageRes(item.delivery?.iconId)
            // The listener is set again on each bind because the holder is reused. It captures
            // this item's id and isValid.
            itemView.setOnClickListener {
                if (item.isValid) onItemClickListener(item.id)
                else onEditClickListener(item.id)
            }
        }

        override fun onUpdate(payload: Payload) {
            // Only non-null fields are applied. The row's other views keep what the last bind or
            // update set.
            payload.isSelected?.let(::setChecked)
            payload.title?.let { titleTv.text = it }
            payload.deliveryType?.let {
                deliveryTypeTv.text = it.name
                deliveryTypeIv.setImageResource(it.iconId)
            }
            // When validity changed, the row's click target is rebuilt from the payload, because
            // the listener set in bind captured the old isValid.
            payload.isFixed?.let { isEnabled ->
                addressRb.setOnCheckedChangeListener { _, checked ->
                    if (checked) itemView.performClick()
                }
                itemView.setOnClickListener {
                    if (isEnabled) onItemClickListener(payload.id)
                    else onEditClickListener(payload.id)
                }
            }
        }
    }

    class FooterViewHolder(
        itemView: View,
        private val onItemClickListener: () -> Unit
    ) : ViewHolder<AddressesModel.Footer>(itemView) {

        private val titleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.titleTv) }

        /**
         * The icon tint is applied once, when the holder is created. bind changes only the text.
         */
        init {
            titleTv.setDrawablesTintedWithColor(
                drawable.ic_fab_plus,
                ContextCompat.getColor(itemView.context, color.red)
            )
        }

        override fun bind(item: AddressesModel.Footer) {
            titleTv.text = item.title
            itemView.setOnClickListener { onItemClickListener() }
        }

        /**
         * Footers get no payloads, since getChangePayload builds them only for pairs of addresses.
         */
        override fun onUpdate(payload: Payload) {}
    }
}
