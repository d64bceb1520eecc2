/*
 * Shows the checkout delivery options in a RecyclerView, one row per DeliveryModel, with the row
 * layout and holder chosen by the model's delivery type. Lists arrive through ListAdapter, whose
 * DIFF_CALLBACK matches rows by data.id and hands back a Payload for a changed row, so only update
 * runs instead of a full bind. The base ViewHolder draws the title, subtitle, radio button,
 * selection state and default greying. Each subclass then adds the details of its kind: the
 * courier address, the post or post machine details, or the store details. User taps leave through
 * the five constructor callbacks, and each update attaches its click listeners again so they carry
 * the latest item.
 */
package ua.com.garralor.valsarex.ui.checkout

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.extension.setImageRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.checkout.model.DeliveryModel

///////////////////////////////////////////////////////////////////////////
// Adapter
///////////////////////////////////////////////////////////////////////////

/**
 * Provides data to delivery views
 *
 */

class DeliveryAdapter(
        private val onItemClick: (DeliveryModel) -> Unit,
        private val onChangeStoreClick: (DeliveryModel) -> Unit,
        private val onChangeAddressClick: (DeliveryModel.Currier) -> Unit,
        private val onChangePostClick: (DeliveryModel) -> Unit,
        private val onChangePostMachineClick: (DeliveryModel) -> Unit)
    : ListAdapter<DeliveryModel, DeliveryAdapter.ViewHolder<in DeliveryModel>>(DIFF_CALLBACK)
         {

    /**
     * Each delivery type ordinal maps to one layout and holder, and any ordinal not listed throws
     * IllegalArgumentException. Types that share a layout, such as NpPost and UkrPost, are still
     * distinct view types, so RecyclerView keeps their recycled holders in separate pools. The
     * cast widens each subtype holder to the common return type. It relies on a holder only
     * receiving items whose type ordinal chose it, and on those items being the matching
     * DeliveryModel subclass.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder<DeliveryModel> {
        return when(viewType) {
            // Store
            DeliveryType.Store.ordinal -> {
                // onChangeStoreClick accepts any DeliveryModel, so by function parameter
                // contravariance it fits the holder's narrower Store parameter.
                StoreViewHolder(parent.inflate(R.layout.mc_delivery_store_item),
                        onItemClick,
                        onChangeStoreClick)
            }
            // Post
            DeliveryType.NpPost.ordinal,
            DeliveryType.UkrPost.ordinal,
            DeliveryType.UkrPostExpress.ordinal-> {
                PostViewHolder(parent.inflate(R.layout.mc_delivery_post),
                        onItemClick,
                        onChangePostClick)
            }
            // Post Machine
            DeliveryType.NpPostMachine.ordinal -> {
                PostMachineViewHolder(parent.inflate(R.layout.mc_delivery_post_machine),
                        onItemClick,
                        onChangePostMachineClick)
            }
            // Currier
            DeliveryType.Express.ordinal,
            DeliveryType.NpCurrier.ordinal,
            DeliveryType.UkrCurrier.ordinal,
            DeliveryType.UkrCurrierExpress.ordinal -> {
                CurrierViewHolder(parent.inflate(R.layout.mc_delivery_currier),
                        onItemClick,
                        onChangeAddressClick)
            }
            else -> throw IllegalArgumentException("DeliveryAdapter. Wrong view type $viewType")
        } as ViewHolder<DeliveryModel>
    }

    /**
     * This is the full bind path: bind sets the icon and action text, then runs update for
     * everything else.
     */
    override fun onBindViewHolder(holder: ViewHolder<in DeliveryModel>, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * This partial path serves rows that DiffUtil reported as changed. With payloads present only
     * update runs, so the icon and change text from bind keep their earlier values. Payloads of
     * any other class are ignored, and several queued Payloads are applied in order, so the last
     * one wins.
     */
    override fun onBindViewHolder(holder: ViewHolder<in DeliveryModel>, position: Int, payloads: MutableList<Any>) {
        if (payloads.isNotEmpty()) {
            payloads.forEach { payload ->
                if (payload is Payload) {
                    holder.update(payload.newItem)
                }
            }
        }
        else{
            // With no payloads, the base adapter forwards to the two-argument onBindViewHolder,
            // which gives a full bind.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The enum ordinal doubles as the view type that onCreateViewHolder switches on, so both
        // sides stay in step even if DeliveryType is reordered.
        return item.type.ordinal
    }

    ///////////////////////////////////////////////////////////////////////////
    // DiffUtil Callback
    ///////////////////////////////////////////////////////////////////////////

    companion object {
        /**
         * Performs equality detection for Delivery model
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<DeliveryModel> by lazy(LazyThreadSafetyMode.NONE) {
            object : DiffUtil.ItemCallback<DeliveryModel>() {
                override fun areItemsTheSame(oldItem: DeliveryModel, newItem: DeliveryModel): Boolean {
                    // Two models with equal data.id count as the same row, so a change of
                    // selection moves no row and is reported only as a content change.
                    return oldItem.data.id == newItem.data.id
                }

                override fun areContentsTheSame(oldItem: DeliveryModel, newItem: DeliveryModel): Boolean {
                    // Contents are compared on the whole model, so a change to data, the courier
                    // address, the store, the post or the chosen post machine is a content change.
                    return oldItem == newItem
                }

                /**
                 * DiffUtil asks for a payload only when areItemsTheSame is true and
                 * areContentsTheSame is false. As a result, each changed row reaches
                 * onBindViewHolder with a Payload carrying the new model.
                 */
                override fun getChangePayload(oldItem: DeliveryModel, newItem: DeliveryModel): Any? {
                    return Payload(newItem)
                }
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Payload
    ///////////////////////////////////////////////////////////////////////////

    data class Payload(val newItem: DeliveryModel)

    ///////////////////////////////////////////////////////////////////////////
    // ViewHolder
    ///////////////////////////////////////////////////////////////////////////

    abstract class ViewHolder<T: DeliveryModel>(itemView: View): RecyclerView.ViewHolder(itemView){

        // -------------------------------------------------------------------------------------------
        // View
        // -------------------------------------------------------------------------------------------

        val deliveryIv: ImageView by lazy(LazyThreadSafetyMode.NONE) { deliveryIvView(itemView) }
        /**
         * These views, like deliveryIv above, are looked up on first access and cached for the
         * holder's lifetime. LazyThreadSafetyMode.NONE does no locking, so they must only be
         * touched from one thread.
         */
        val deliveryTitleTv: TextView by lazy(LazyThreadSafetyMode.NONE) { deliveryTitleTvView(itemView)  }
        val deliveryRb: RadioButton by lazy(LazyThreadSafetyMode.NONE) { deliveryRbView(itemView) }
        val deliverySubTitleTv: TextView by lazy(LazyThreadSafetyMode.NONE) { deliverySubTitleTvView(itemView)}
        val divider: View by lazy(LazyThreadSafetyMode.NONE) { dividerView(itemView) }
        val actionTv: TextView by lazy(LazyThreadSafetyMode.NONE) { actionTvView(itemView)  }
        val addressTv: TextView by lazy(LazyThreadSafetyMode.NONE) { addressTvView(itemView)  }
        val loadingIv: ProgressBar by lazy(LazyThreadSafetyMode.NONE) { loadingIvView(itemView) }

        /**
         * Each subclass supplies this callback with its own model type, and the base update calls
         * it when the user picks the row.
         */
        abstract val onItemClick: ((T) -> Unit)

        // -------------------------------------------------------------------------------------------
        // Update & Bind
        // -------------------------------------------------------------------------------------------

        @CallSuper
        open fun bind(item: T) {
            // The icon and action text are set only here, never in update, so a payload refresh
            // leaves them as first bound.
            deliveryIv.setImageRes(item.iconId)
            actionTv.text = item.data.changeText
            update(item)
        }

        /**
         * Redraws the selection-dependent views and attaches the listeners again. Subclasses call
         * it first because it resets shared views such as actionTv's visibility before they add
         * their own.
         */
        @CallSuper
        open fun update(newItem: T){
            val data = newItem.data
            deliveryTitleTv.text = data.title
            deliverySubTitleTv.text = data.subTitle
            deliveryRb.isChecked = data.selected
            itemView.isSelected = data.selected
            // A default row hides its radio but keeps its space, since INVISIBLE still takes part
            // in layout.
            deliveryRb.visibility = if (data.default) View.INVISIBLE else View.VISIBLE
            // The divider and the change action appear only on a row that is both selected and
            // changeable. For example, changeable true with selected false gives GONE for both.
            divider.visibility = if (data.changeable && data.selected) View.VISIBLE else View.GONE
            actionTv.visibility = if (data.changeable && data.selected) View.VISIBLE else View.GONE
            deliverySubTitleTv.visibility = if (!data.subTitle.isNullOrBlank()) View.VISIBLE else View.GONE

            // The listener is replaced on each update so it captures this newItem. isChecked is
            // set above while the previous listener may still be attached, and the isPressed check
            // makes that programmatic change do nothing. Only a user touch that checks a
            // non-default row reaches onItemClick.
            deliveryRb.setOnCheckedChangeListener { button, isChecked ->
                if (button.isPressed) {
                    if (isChecked && !newItem.data.default) {
                        onItemClick(newItem)
                    }
                }
            }

            // A tap anywhere on the row selects it. A row that is already checked, or a default
            // row, sends nothing, so repeated taps do not repeat the callback.
            itemView.setOnClickListener {
                if (!deliveryRb.isChecked && !newItem.data.default) {
                    onItemClick(newItem)
                }
            }

            // Greys out the delivery icon when the delivery is the default one
            if (newItem.data.default) {
                // The other branch clears the filter because a recycled holder may still carry the
                // grey tint from a default row.
                deliveryIv.setColorFilter(ContextCompat.getColor(itemView.context, ua.com.garralor.common.R.color.medium))
            } else {
                deliveryIv.clearColorFilter()
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // CurrierViewHolder
    ///////////////////////////////////////////////////////////////////////////

    class CurrierViewHolder(
            itemView: View,
            override val onItemClick: (DeliveryModel.Currier) -> Unit,
            private val onChangeAddressClick: (DeliveryModel.Currier) -> Unit,
    )
        : ViewHolder<DeliveryModel.Currier>(itemView) {

        /**
         * Adds the courier address after the base update has reset the shared views.
         */
        override fun update(newItem: DeliveryModel.Currier) {
            super.update(newItem)
            // The address shows only on the selected row with a non-null address. The text falls
            // back to empty so a recycled holder shows no earlier address.
            addressTv.visibility = if (newItem.data.selected && newItem.address != null) View.VISIBLE else View.GONE
            addressTv.text = newItem.address?.fullAddressName ?: ""

            // The change action hands the current item to address editing, and default rows ignore
            // it. actionTv is already GONE unless the row is changeable and selected.
            actionTv.setOnClickListener {
                if (!newItem.data.default) {
                    onChangeAddressClick.invoke(newItem)
                }
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // PostMachineViewHolder
    ///////////////////////////////////////////////////////////////////////////

    class PostMachineViewHolder(
            itemView: View,
            override val onItemClick: (DeliveryModel.NpPostMachine) -> Unit,
            private val onChangePostMachineClick: (DeliveryModel.NpPostMachine) -> Unit
    )
        : ViewHolder<DeliveryModel.NpPostMachine>(itemView) {

        /**
         * These post machine detail views are found lazily, in the same way as the base views.
         */
        val phoneTv: TextView by lazy(LazyThreadSafetyMode.NONE) { postMachinePhoneTvView(itemView) }
        val timeTv: TextView by lazy(LazyThreadSafetyMode.NONE) { postMachineTimeTvView(itemView) }
        val phoneIconIv: View by lazy(LazyThreadSafetyMode.NONE) { postMachinePhoneIconIvView(itemView) }
        val timeIconIv: View by lazy(LazyThreadSafetyMode.NONE) { postMachineTimeIconIvView(itemView) }

        /**
         * Runs the base bind for the icon and action text, then this holder's update for the
         * machine details.
         */
        override fun bind(item: DeliveryModel.NpPostMachine) {
            super.bind(item)
            update(item)
        }

        override fun update(newItem: DeliveryModel.NpPostMachine) {
            super.update(newItem)
            val postMachine = newItem.postMachine
            val data = newItem.data
            val phone = postMachine?.phone
            val time = postMachine?.worktime
            val address = postMachine?.address
            val postLabel = postMachine?.label

            // Missing values become empty strings, so text from an earlier item does not stay on a
            // recycled view.
            phoneTv.text = phone ?: ""
            timeTv.text = time ?: ""
            // When the address is null or empty, the machine label is shown instead. For example,
            // a null address with label L shows L, and both null show an empty string.
            addressTv.text = if(address.isNullOrEmpty()) postLabel ?: "" else address

            // The phone and its icon always show or hide together, only on the selected row with a
            // non-empty phone; the time pair below follows the same rule.
            phoneTv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE
            phoneIconIv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE

            timeTv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE
            timeIconIv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The address view is visible when the row is selected and either the address or the
            // label is non-empty, which matches the text fallback above.
            addressTv.visibility = if (data.selected && (!address.isNullOrEmpty() || !postLabel.isNullOrEmpty())) View.VISIBLE else View.GONE
            // Attached again on each update so the callback gets the latest newItem; default rows
            // ignore the tap.
            actionTv.setOnClickListener {
                if (!data.default) {
                    onChangePostMachineClick.invoke(newItem)
                }
            }

        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // PostViewHolder
    ///////////////////////////////////////////////////////////////////////////

    class PostViewHolder(
            itemView: View,
            override val onItemClick: (DeliveryModel.Post) -> Unit,
            private val onChangePostClick: (DeliveryModel.Post) -> Unit
    )
        : ViewHolder<DeliveryModel.Post>(itemView) {

        /**
         * These post detail views are found lazily and follow the same rules as the post machine
         * holder, reading from post instead.
         */
        val phoneTv: TextView by lazy(LazyThreadSafetyMode.NONE) { postPhoneTvView(itemView) }
        val timeTv: TextView by lazy(LazyThreadSafetyMode.NONE) { postTimeTvView(itemView) }
        val phoneIconIv: View by lazy(LazyThreadSafetyMode.NONE) { postPhoneIconIvView(itemView) }
        val timeIconIv: View by lazy(LazyThreadSafetyMode.NONE) { postTimeIconIvView(itemView) }

        /**
         * Runs the base bind for the icon and action text, then this holder's update for the post
         * details.
         */
        override fun bind(item: DeliveryModel.Post) {
            super.bind(item)
            update(item)
        }

        override fun update(newItem: DeliveryModel.Post) {
            super.update(newItem)
            val post = newItem.post
            val data = newItem.data
            val phone = post?.phone
            val time = post?.worktime
            val address = post?.address
            val postLabel = post?.label

            phoneTv.text = phone ?: ""
            timeTv.text = time ?: ""
            // As with post machines, an empty or null address falls back to the post label, and
            // then to an empty string.
            addressTv.text = if(address.isNullOrEmpty()) postLabel ?: "" else address

            phoneTv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE
            phoneIconIv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE

            timeTv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE
            timeIconIv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The address view is shown when the row is selected and either the address or the
            // label has text.
            addressTv.visibility = if (data.selected && (!address.isNullOrEmpty() || !postLabel.isNullOrEmpty())) View.VISIBLE else View.GONE
            actionTv.setOnClickListener {
                if (!data.default) {
                    onChangePostClick.invoke(newItem)
                }
            }
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // StoreViewHolder
    ///////////////////////////////////////////////////////////////////////////

    class StoreViewHolder(
            itemView: View,
            override val onItemClick: (DeliveryModel.Store) -> Unit,
            private val onChangeStoreClick: (DeliveryModel.Store) -> Unit
    )
        : ViewHolder<DeliveryModel.Store>(itemView) {

        /**
         * These store detail views are found lazily; a store has no label, so only its own address
         * feeds addressTv.
         */
        val phoneTv: TextView by lazy(LazyThreadSafetyMode.NONE) { storePhoneTvView(itemView) }
        val timeTv: TextView by lazy(LazyThreadSafetyMode.NONE) { storeTimeTvView(itemView) }
        val phoneIconIv: View by lazy(LazyThreadSafetyMode.NONE) { storePhoneIconIvView(itemView) }
        val timeIconIv: View by lazy(LazyThreadSafetyMode.NONE) { storeTimeIconIvView(itemView) }

        override fun bind(item: DeliveryModel.Store) {
            super.bind(item)
            update(item)
        }

        override fun update(newItem: DeliveryModel.Store) {
            super.update(newItem)
            val store = newItem.store
            val data = newItem.data
            // The store phone comes from phoneNumber. With no store, all three values are null and
            // every detail view below is hidden.
            val phone = store?.phoneNumber
            val time = store?.worktime
            val address = store?.address
            phoneTv.text = phone ?: ""
            timeTv.text = time ?: ""
            // A null store address shows empty text, because there is no label fallback here.
            addressTv.text = address ?: ""

            phoneTv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE
            phoneIconIv.visibility = if (data.selected && !phone.isNullOrEmpty()) View.VISIBLE else View.GONE

            timeTv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE
            timeIconIv.visibility = if (data.selected && !time.isNullOrEmpty()) View.VISIBLE else View.GONE

            // The address view is visible only on the selected row with a non-empty store address.
            addressTv.visibility = if (data.selected && !address.isNullOrEmpty()) View.VISIBLE else View.GONE
            // Attached again on each update so onChangeStoreClick receives the current store
            // model; default rows ignore the tap.
            actionTv.setOnClickListener {
                if (!data.default) {
                    onChangeStoreClick(newItem)
                }
            }
        }

    }

}
