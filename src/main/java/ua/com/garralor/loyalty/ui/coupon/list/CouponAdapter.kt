/*
 * Shows coupon rows in a RecyclerView. updateCoupons swaps in a new list and lets DiffUtil send
 * only the changed rows, ViewHolder.bind fills each row, and a tapped row passes its coupon id to
 * the listener from addItemClickListener. couponList backs the count, the binding and the click
 * lookup alike.
 */
package ua.com.garralor.loyalty.ui.coupon.list

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.load
import ua.com.garralor.loyalty.databinding.LoyaltyCouponBinding

class CouponAdapter : RecyclerView.Adapter<CouponAdapter.ViewHolder>() {
    /**
     * The adapter's own copy of the coupons, refilled in place by updateCoupons.
     */
    private val couponList: MutableList<CouponUiModel> = mutableListOf()
    private var clickListener: ((String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LoyaltyCouponBinding.inflate(parent.inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(couponList[position])
        // The handler is attached only while binding, so rows bound before addItemClickListener is
        // called get no handler until they are bound again.
        clickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                // Reads the id at click time using the holder's current adapter position.
                val current = holder.adapterPosition
                if (current != RecyclerView.NO_POSITION) listener.invoke(couponList[current].id)
            }
        }
    }

    override fun getItemCount(): Int {
        return couponList.size
    }

    fun updateCoupons(newList: List<CouponUiModel>) {
        // Diffing runs before clear because the callback reads this same list as its old list. For
        // old ids [A, B] and new [B, C], A is removed, C is inserted and B is kept.
        val result = DiffUtil.calculateDiff(
            CouponDiffCallback(
                oldList = couponList,
                newList = newList
            )
        )
        couponList.clear()
        couponList.addAll(newList)
        result.dispatchUpdatesTo(this)
    }

    fun addItemClickListener(listener: ((String) -> Unit)) {
        clickListener = listener
    }

    class ViewHolder(private val binding: LoyaltyCouponBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(coupon: CouponUiModel) {
            binding.run {
                couponTitle.text = coupon.subtitle
                couponDesc.text = coupon.title
                couponActualDate.text = coupon.actual
                leftPartImage.load(coupon.imageUrl, R.drawable.img_placeholder)
            }
        }
    }

    class CouponDiffCallback(
        private val oldList: List<CouponUiModel>,
        private val newList: List<CouponUiModel>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Matching by id lets an edited coupon update in place instead of being removed and
            // re-added.
            return newList[newItemPosition].id == oldList[oldItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Uses data class equality, so a change in any field redraws the row.
            return newList[newItemPosition] == oldList[oldItemPosition]
        }
    }

}
