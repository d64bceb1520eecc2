/*
 * Builds one card model per preset state, keyed by preset id so Epoxy can match models across
 * updates; a null list builds nothing.
 */
package ua.com.garralor.valsarex.ui.credit

import com.airbnb.epoxy.TypedEpoxyController

import ua.com.garralor.valsarex.ui.credit.model.CreditPresetState

class CreditPresetsController :
    TypedEpoxyController<List<CreditPresetState>>() {

    override fun buildModels(data: List<CreditPresetState>?) {
        data?.forEach { creditPreset ->
            creditPresetEpoxyModel {
                id(creditPreset.id)
                item(creditPreset)
            }
        }
    }
}
