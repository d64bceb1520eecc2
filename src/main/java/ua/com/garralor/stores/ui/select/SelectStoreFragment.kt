package ua.com.garralor.stores.ui.select

import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.stores.R
import ua.com.garralor.stores.databinding.StoresSelectionManualBinding
import ua.tortevio.core.ui.compose.setThemedContent

/**
 * The list form of the store selection: a city chooser, the stores of the chosen city (or the
 * nearest ones) and the button that accepts the chosen store. Shares the activity's view model.
 */
internal class SelectStoreFragment :
    BaseFragment<StoresSelectionManualBinding>(StoresSelectionManualBinding::inflate) {

    private val viewModel: StoreSelectionViewModel by activityViewModel()

    override fun setUpView() = with(binding) {
        cityChooserL.setOnClickListener { viewModel.onCityChooserClick() }
        storeSelectBtn.setOnClickListener { viewModel.onStoreAccept() }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow, ::setModel)
    }

    private fun setModel(model: SelectStoreModel) = with(binding) {
        citiesChooserTitleTv.text = model.selectedCity ?: getString(R.string.all_stores_title)
        citiesL.isVisible = model.cityChooserActive
        cities.setList { Cities(model.cities) }
        nearestStoresLabelL.isVisible = model.nearestStoresActive && model.activeStores.isNotEmpty()
        emptyGroup.isVisible = model.activeStores.isEmpty()
        stores.isVisible = model.activeStores.isNotEmpty()
        stores.setList { Stores(model.activeStores) }
        storeSelectBtn.isEnabled = model.selectedStore != null
        storeDescriptionTv.text = model.selectedStore?.address
    }

    private fun ComposeView.setList(content: @androidx.compose.runtime.Composable () -> Unit) =
        setThemedContent(content)

    /**
     * True when the press closed the city chooser.
     */
    fun onBackPress(): Boolean = viewModel.onBackPress()

    companion object {
        fun new() = SelectStoreFragment()
    }
}
