/*
 * Shows store rows in a RecyclerView: setStores copies a new list into the adapter's own list and
 * redraws every row, onCreateViewHolder inflates one row binding per holder, and each
 * StoreViewHolder fills in the icon, name and address of the store at its position.
 */
package ua.com.garralor.stores.ui.locator.map

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.stores.databinding.StoresLocatorStoreBinding
import ua.com.garralor.stores.ui.StoreModel
import ua.com.garralor.stores.ui.toIcon

class StoreAdapter : RecyclerView.Adapter<StoreAdapter.StoreViewHolder>() {

    private val stores = mutableListOf<StoreModel>()

    override fun getItemCount(): Int = stores.size

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        holder.bind(stores[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val inflater = parent.inflater
        val binding = StoresLocatorStoreBinding.inflate(inflater, parent, false)
        return StoreViewHolder(binding)
    }

    fun setStores(stores: List<StoreModel>) {
        // List equality compares elements, so a list with the same stores in the same order skips
        // the full redraw.
        if (this.stores == stores) {
            return
        }
        this.stores.clear()
        this.stores.addAll(stores)
        notifyDataSetChanged()
    }

    class StoreViewHolder(
        private val binding: StoresLocatorStoreBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: StoreModel) {
            with(binding) {
                storeItemRb.setImageResource(item.type.toIcon())
                storeItemTitle.setText(item.name)
                storeItemAddress.setText(item.address)
                // Set again on every bind, so a recycled row runs the onClick of the store it now
                // shows.
                root.setOnClickListener {
                    item.onClick.invoke()
                }
            }
        }
    }
}
