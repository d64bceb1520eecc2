/*
 * A screen for choosing a city: the search field sends each query to CityViewModel, and a Compose
 * list draws the view model's current model and reports taps through onCitySelected. Observers on
 * the same model flow show the select button only while a city is selected. A tap on that button
 * logs analytics and, depending on the navigation mode, either stores the city as the user's own
 * or returns it to the caller under a request key. Separate flows drive the loading indicator and
 * the messages.
 */
package ua.com.garralor.valsarex.ui.city

import androidx.compose.runtime.collectAsState
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.core.ext.parcelable
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ResultAccessor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setMaterial3ThemeContent
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R as McR
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.databinding.McCitiesBinding
import ua.com.garralor.valsarex.di.LOCALIZE

class CityFragment :
    BaseFragment<McCitiesBinding>(McCitiesBinding::inflate),
    LocalizeOwner {

    private val args: CityFragmentArgs by navArgs()
    private val viewModel : CityViewModel by viewModel()

    override val localize: Localize by inject(LOCALIZE)
    private val analytics: ModuleAnalytics by inject()

    override fun setUpView() {
        localize { binder ->
            binding.appbar.title = binder.text(McR.string.valsarex_city_title)
            binding.appbar.onNavClick = { navBack() }
            binding.searchCityEv.hint = binder.text(McR.string.valsarex_city_search)
            binder.bindText(binding.selectCityBtn, McR.string.mc_select_city)
        }
        binding.searchCityEv.apply {
            // Every text change, including a clear through the cancel drawable, passes the current
            // query string to the view model.
            enableClearableFunctionality(R.drawable.ic_edit_text_cancel) { query: String ->
                viewModel.onQueryChanged(query)
            }
            ViewCompat.setElevation(this, 8f)
            setDrawablesTintedWithRes(R.drawable.ic_menu_search, R.color.strong)
        }
        binding.cities.setMaterial3ThemeContent(localize) {
            // collectAsState starts at null, so the list draws nothing until the model flow first
            // emits.
            val model = viewModel.modelFlow.collectAsState(null).value ?: return@setMaterial3ThemeContent
            Cities(
                model,
                viewModel::onCitySelected
            )
        }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { model ->
            binding.selectCityContainer.isVisible = model.selectedCity != null
            // The listener is replaced on each emission, so a click always reads the selectedCity
            // of the latest model; a null selection makes the click do nothing.
            binding.selectCityBtn.setOnClickListener {
                val selected = model.selectedCity ?: return@setOnClickListener
                analytics.logCitySelected(selected.name, args.from)
                // The when expression must cover every CityMode branch: SetMy closes the screen
                // without a result, while ForResult returns the selected city.
                when (val mode = args.mode) {
                    CityMode.SetMy -> {
                        viewModel.setMyCity(selected, false)
                        navBack()
                    }
                    is CityMode.ForResult -> {
                        // setMyCity runs only when the mode asks for it, and always before navBack
                        // delivers the result.
                        if (mode.initializeMy) viewModel.setMyCity(selected, true)
                        navBack(mode.requestKey, selected, ResultAccessor)
                    }
                }
            }
        }
        observe(viewModel.loadingFlow) { isLoading ->
            binding.loading.isVisible = isLoading
        }
        observe(viewModel.messageFlow) { message ->
            showMessage(message)
        }
    }

    companion object {
        // Stores the selected city in the result bundle as a Parcelable
        private val ResultAccessor = ResultAccessor<CityModel?>(
            { bundle, key, value -> bundle.putParcelable(key, value) },
            { bundle, key -> bundle.parcelable<CityModel>(key) }
        ).notNull()

        /**
         * Pairs the "city" key with the same accessor that navBack uses to write the result, so
         * both sides encode the CityModel the same way.
         */
        val RequestKey = ExtRequestKey("city", ResultAccessor)
    }
}
