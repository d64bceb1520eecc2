/*
 * Shows a list of orders in a RecyclerView. Each row shows date, count, price, status and a pay
 * area, and clicks go to the two callbacks given at construction. Rows are diffed by id and by
 * content. A change limited to the pay button's enabled and loading flags arrives as a Payload and
 * is applied in place through onUpdate; any other change, or a null item, goes through bind. Since
 * holders are reused, bindView must undo every change that the placeholder makes.
 */
package ua.com.garralor.valsarex.ui.order.list

import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.LazyThreadSafetyMode
import ua.com.garralor.common.extension.inflate
import ua.com.garralor.common.view.PrimaryButton
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.orders.OrderStatus

class OrderAdapter(
  private val onItemClick: (OrderModel) -> Unit,
  private val onPayClick: (OrderModel) -> Unit
) : ListAdapter<OrderModel, OrderAdapter.ViewHolder>(DIFF_CALLBACK) {

  /**
   * Every row inflates the same layout and viewType is ignored, so there is only one holder type.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
    ViewHolder(parent.inflate(R.layout.mc_order), onItemClick, onPayClick)

  override fun onBindViewHolder(holder: ViewHolder, position: Int) =
    holder.bind(getItem(position))

  /**
   * Each Payload in the list updates only the pay button, and payloads of other types are skipped.
   * An empty list means a full bind: the super call reaches the two-argument overload, which calls
   * bind with getItem(position).
   */
  override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
    if (payloads.isNotEmpty()) {
      payloads.forEach { payload ->
        if (payload is Payload) holder.onUpdate(payload)
      }
    } else {
      super.onBindViewHolder(holder, position, payloads)
    }
  }

  class ViewHolder(
    itemView: View,
    private val onItemClick: (OrderModel) -> Unit,
    private val onPayClick: (OrderModel) -> Unit
  ) : RecyclerView.ViewHolder(itemView) {

    /**
     * Each view is looked up on first access and then cached. NONE skips locking, so these fields
     * must be touched from one thread only.
     */
    private val dateTitleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.dateTitleTv) }
    private val dateValueTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.dateValueTv) }
    private val countTitleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.countTitleTv) }
    private val countValueTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.countValueTv) }
    private val priceTitleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.priceTitleTv) }
    private val priceValueTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.priceValueTv) }
    private val orderStatusTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.orderStatusTv) }
    private val orderTitleTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.orderTitleTv) }

    private val payBtn by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<PrimaryButton>(R.id.payBtn) }
    private val payDescTv by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<TextView>(R.id.payDescTv) }
    private val payGroup by lazy(LazyThreadSafetyMode.NONE) { itemView.findViewById<View>(R.id.payGroup) }

    /**
     * The status colors are resolved once per holder from the item view's context and reused on
     * every bind.
     */
    private val doneColor by lazy(LazyThreadSafetyMode.NONE) {
      ContextCompat.getColor(itemView.context, ua.com.garralor.common.R.color.green)
    }
    private val canceledColor by lazy(LazyThreadSafetyMode.NONE) {
      ContextCompat.getColor(itemView.context, ua.com.garralor.common.R.color.medium)
    }
    private val inProgressColor by lazy(LazyThreadSafetyMode.NONE) {
      ContextCompat.getColor(itemView.context, ua.com.garralor.common.R.color.orange)
    }

    /**
     * A null item draws gray placeholder blocks instead of data.
     */
    fun bind(item: OrderModel?) {
      if (item == null) {
        bindPlaceHolder()
      } else {
        bindView(item)
      }
    }

    /**
     * Clearing the backgrounds undoes the placeholder fill on a recycled holder. Without this, a
     * reused row would show gray blocks behind real text.
     */
    private fun bindView(item: OrderModel) {
      dateTitleTv.background = null
      countTitleTv.background = null
      priceTitleTv.background = null

      dateValueTv.background = null
      countValueTv.background = null
      priceValueTv.background = null

      orderStatusTv.background = null
      orderTitleTv.background = null

      dateTitleTv.text = item.dateHint
      countTitleTv.text = item.countHint
      priceTitleTv.text = item.priceHint

      dateValueTv.text = item.date
      countValueTv.text = item.count
      priceValueTv.text = item.price

      orderStatusTv.text = item.statusLabel

      orderTitleTv.text = item.numberText

      // This when is used as a value with no else branch, so the listed types must cover every
      // OrderStatus.Type. For example, Reordered maps to the canceled color and WaitForPayment to
      // the in-progress color.
      val statusColor = when (item.status.type) {
        is OrderStatus.Type.Complete -> doneColor
        is OrderStatus.Type.Canceled,
        is OrderStatus.Type.Reordered,
        is OrderStatus.Type.Unknown -> canceledColor
        is OrderStatus.Type.Preparing,
        is OrderStatus.Type.AwaitingPreparation,
        is OrderStatus.Type.WaitForPayment,
        is OrderStatus.Type.New,
        is OrderStatus.Type.InWork -> inProgressColor
      }

      orderStatusTv.setTextColor(statusColor)

      payDescTv.text = item.payDesc

      // The pay group is hidden when the order is not payable. The button is still set up below,
      // so a later bind that makes it payable shows current text and state.
      payGroup.visibility = if (item.payable) VISIBLE else GONE

      payBtn.text = item.actionBtnText
      payBtn.setInProgress(item.payLoading)
      payBtn.isEnabled = item.payEnabled
      // Both listeners capture this item and are replaced on every bind, so clicks report the
      // model last bound to the holder.
      payBtn.setOnClickListener { onPayClick(item) }

      itemView.setOnClickListener { onItemClick(item) }
    }

    /**
     * Unlike the status colors, the placeholder color is looked up on every call. The pay button
     * keeps its old listener but is hidden with its group, and the row's click is removed, so an
     * empty row does nothing when tapped.
     */
    private fun bindPlaceHolder() {
      val placeHolderColor = ContextCompat.getColor(itemView.context, ua.com.garralor.common.R.color.semilight)

      dateTitleTv.setBackgroundColor(placeHolderColor)
      countTitleTv.setBackgroundColor(placeHolderColor)
      priceTitleTv.setBackgroundColor(placeHolderColor)

      dateValueTv.setBackgroundColor(placeHolderColor)
      countValueTv.setBackgroundColor(placeHolderColor)
      priceValueTv.setBackgroundColor(placeHolderColor)

      orderStatusTv.setBackgroundColor(placeHolderColor)
      orderTitleTv.setBackgroundColor(placeHolderColor)

      dateTitleTv.text = ""
      countTitleTv.text = ""
      priceTitleTv.text = ""

      dateValueTv.text = ""
      countValueTv.text = ""
      priceValueTv.text = ""

      orderStatusTv.text = ""
      orderTitleTv.text = ""

      payGroup.visibility = GONE

      itemView.setOnClickListener(null)
    }

    /**
     * A null field leaves that part of the button unchanged. For example, Payload(isEnabled =
     * false) only disables it and keeps the loading state.
     */
    fun onUpdate(payload: Payload) {
      payload.isLoading?.let { payBtn.setInProgress(it) }
      payload.isEnabled?.let { payBtn.isEnabled = it }
    }

  }

  /**
   * Holds a partial update for the pay button; null means no change.
   */
  data class Payload(
    val isEnabled: Boolean? = null,
    val isLoading: Boolean? = null
  )

  companion object {

    /**
     * Matching on id makes an edited order count as a change to the same row, not a removal plus
     * an insertion. Content equality uses the data class equals.
     */
    val DIFF_CALLBACK = object : DiffUtil.ItemCallback<OrderModel>() {

      override fun areItemsTheSame(oldItem: OrderModel, newItem: OrderModel) =
        oldItem.id == newItem.id

      override fun areContentsTheSame(oldItem: OrderModel, newItem: OrderModel) = oldItem == newItem

      // Returns a payload only when payEnabled changes and nothing but payLoading changes with it,
      // carrying payLoading along. Any other change returns null, so it falls back to a full rebind
      // through bind.
      override fun getChangePayload(oldItem: OrderModel, newItem: OrderModel): Any? =
        if (oldItem.payEnabled != newItem.payEnabled &&
          oldItem.copy(payEnabled = newItem.payEnabled, payLoading = newItem.payLoading) == newItem
        ) {
          // For example, old payEnabled=true, payLoading=false and new false, true with all else
          // equal yields Payload(false, true), and the button updates in place.
          Payload(isEnabled = newItem.payEnabled, isLoading = newItem.payLoading)
        } else {
          null
        }
    }
  }

}
