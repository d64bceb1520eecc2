/*
 * Epoxy row model that shows a store's name, address and selection as a radio row, and sends row
 * clicks to the store's callback; setStores builds it through the generated StoreEpoxyModel_.
 */
package ua.com.garralor.stores.ui.select.controller

import android.annotation.SuppressLint
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.stores.databinding.StoresStoreItemBinding
import ua.com.garralor.stores.ui.StoreModel

@SuppressLint("NonConstantResourceId")
@EpoxyModelClass
internal abstract class StoreEpoxyModel : EModel<StoresStoreItemBinding>(
    StoresStoreItemBinding::inflate,
) {

    @EpoxyAttribute
    lateinit var item: StoreModel

    override fun bind(view: View) {
        val binding = getBinding(view)

        // Checked state is reset from the model on every bind, so a recycled row does not keep
        // another store's selection.
        binding.storeItemRb.isChecked = item.isSelected
        binding.storeItemTitle.text = item.store.name
        binding.storeItemAddress.text = item.store.address
        // A click on the whole row also toggles the radio button.
        view.setOnClickListener {
            // The radio button's own click handling runs first, so its checked look changes before
            // item.onClick is called.
            binding.storeItemRb.performClick()
            item.onClick()
        }
    }
}
