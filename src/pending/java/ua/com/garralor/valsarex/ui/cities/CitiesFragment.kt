/*
 * Shows a searchable city list and lets the user confirm one city from a bottom sheet, either
 * saving it as their own city or returning it to the calling screen. In onViewCreated, setUpView
 * first binds localized texts, the search field, the list and the button, and only then does
 * setUpObservers connect the view-model flows to the views. Typed queries and list taps go into
 * CityViewModel, and its flows decide the list content, the "my city" block, the sheet state, the
 * loading overlay and messages.
 */
package ua.com.garralor.valsarex.ui.cities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.navigation.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.IntermediateDividerItemDecoration
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.common.extension.setExpanded
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.databinding.McCitiesBinding
import ua.com.garralor.valsarex.di.LOCALIZE

class CitiesFragment : BaseFragment<McCitiesBinding>(McCitiesBinding::inflate),
    LocalizeOwner {

    private val args by navArgs<CitiesFragmentArgs>()
    private val viewModel by viewModel<CityViewModel>()
    override val localize by inject<Localize>(LOCALIZE)
    private val analytics by inject<McAnalytics>()

    /**
     * Built together with the fragment, not the view; a tap only reports the model to the view
     * model and changes no views here.
     */
    private val cityAdapter = CityAdapter { model -> viewModel.onCitySelected(model) }

    /**
     * The getter runs BottomSheetBehavior.from on each read, so it always uses the current
     * binding's container and is valid only while the view exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.selectCityContainer)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    override fun setUpObservers() {
        // The list and the empty state never show together: an empty list hides citiesRv and shows
        // emptyL, while the popular header follows the state's own flag, not the list size.
        observe(viewModel.citiesFlow) {
            cityAdapter.submitList(it.list)
            binding.popularHeaderTv.isVisible = it.popular
            binding.citiesRv.isVisible = it.list.isNotEmpty()
            binding.emptyL.isVisible = it.list.isEmpty()
        }
        // A null city hides the whole block, and a missing area hides only the region line.
        observe(viewModel.myCityFlow) { cityModel ->
            binding.myCityL.isVisible = cityModel != null
            binding.myCityNameTv.text = cityModel?.title
            binding.myCityRegionTv.setTextOrHide(cityModel?.area)
        }
        // The sheet expands or collapses to match the emitted flag.
        observe(viewModel.citySelectedFlow) { bottomSheetBehavior.setExpanded(it) }
        observe(viewModel.loadingFlow) { binding.loadingContainer.isVisible = it }
        observe(viewModel.messageLiveData) { showMessage(it) }
    }

    override fun setUpView() {
        localize {
            bindTitle(binding.appbar, R.string.valsarex_city_title)
            binding.appbar.setOnNavClick { goBack() }
            bindHint(binding.searchCityEv, R.string.valsarex_city_search)
            bindText(binding.yoursCityHeaderTv, R.string.valsarex_yours_city)
            bindText(binding.popularHeaderTv, R.string.valsarex_city_popular)
            bindText(binding.searchEmptyTitleTv, R.string.valsarex_city_not_found_title)
            bindText(binding.searchEmptyValueTv, R.string.valsarex_city_not_found_value)
            bindText(binding.selectCityBtn, R.string.valsarex_city_choose)
        }

        bottomSheetBehavior.addExpendingOnDraggingCallback()

        with(binding.searchCityEv) {
            // Each text change, including one from the clear icon, is sent to the view model as
            // the new query.
            enableClearableFunctionality(ua.com.garralor.common.R.drawable.ic_edit_text_cancel) { query ->
                viewModel.onQueryChanged(query)
            }
            ViewCompat.setElevation(this, 8f)
            setDrawablesTintedWithRes(
                ua.com.garralor.common.R.drawable.ic_menu_search,
                ua.com.garralor.common.R.color.strong
            )
        }

        // The start padding of 64 dp is converted to pixels before it is passed in.
        binding.citiesRv.addItemDecoration(
            IntermediateDividerItemDecoration(
                1,
                colorRes = ua.com.garralor.common.R.color.semilight,
                startPaddingPx = dpToPx(64)
            )
        )
        binding.citiesRv.adapter = cityAdapter
        binding.selectCityBtn.setOnClickListener {
            // With no current selection the click does nothing; otherwise analytics is logged
            // before any navigation.
            viewModel.selectedCityFlow.value?.let { model ->
                analytics.logChooseCity(model.title, args.fromScreen, args.fromElement)
                // Without a result code, the city is stored as the user's own before going back;
                // with one, it is handed back under that code and onMyCitySelected is not called.
                if (args.resultCode == null) {
                    viewModel.onMyCitySelected(model)
                    goBack()
                } else goBack(args.resultCode!!, model)
            }
        }

        // The lambda supplies the empty-state image that runs the no-result animation.
        runAnimation(ua.com.garralor.common.R.drawable.ic_search_no_result) { binding.searchEmptyIv }
    }
}
