/*
 * Epoxy row model that inflates the city dropdown binding, shows the city's name and forwards row
 * clicks to its callback; setCities builds it through the generated CityEpoxyModel_.
 */
package ua.com.garralor.stores.ui.select.controller

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass

import ua.com.garralor.common.client.adapter.epoxy.EModel
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.stores.databinding.StoresCityDropdownSpinnerBinding
import ua.com.garralor.stores.ui.select.CityUiModel

@EpoxyModelClass
internal abstract class CityEpoxyModel : EModel<StoresCityDropdownSpinnerBinding>(
    StoresCityDropdownSpinnerBinding::inflate,
) {

    /**
     * Set through the generated builder before binding; bind reads it, so an unset item throws at
     * bind time.
     */
    @EpoxyAttribute
    lateinit var item: CityUiModel

    override fun bind(view: View) {
        val binding = getBinding(view)

        binding.spinnerViewTitle.text = item.name
        view.setOnClick(item.onClick)
    }
}
