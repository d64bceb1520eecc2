package ua.com.garralor.discount.ui.filters

import androidx.core.os.bundleOf
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.seekbar.PercentChangeListener
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsFiltersBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.diResolver

/**
 * The percent range of the discounts list: a two-thumb slider, its values and Save.
 */
class FiltersFragment() : BaseFragment<DsFiltersBinding>(DsFiltersBinding::inflate), LocalizeOwner {

    constructor(diResolver: DiResolver) : this() {
        arguments = bundleOf("di_resolver" to diResolver)
    }

    private val viewModel: FiltersViewModel by activityViewModel()
    override val localize: Localize by lazy { requireArguments().diResolver.getLocalize(getKoin()) }

    override fun setUpView() {
        localize {
            bindText(binding.filtersAmountTitle, R.string.ds_filters_amount_title)
            bindText(binding.filtersAmountDescription, R.string.ds_filters_amount_desc)
            bindText(binding.filtersAmountFromTitle, R.string.ds_filters_amount_from)
            bindText(binding.filtersAmountToTitle, R.string.ds_filters_amount_to)
            bindText(binding.filtersSaveButton, ua.com.garralor.common.R.string.common_apply_title)
        }
        binding.filtersSeekBar.setPercentChangeListener(object : PercentChangeListener {
            override fun onMinChanged(newPos: Int) = viewModel.onMinChanged(newPos)
            override fun onMaxChanged(newPos: Int) = viewModel.onMaxChanged(newPos)
            override fun onEndChangePercent() {}
        })
        binding.filtersSaveButton.setOnClickListener { viewModel.onSave() }
    }

    override fun setUpObservers() {
        var first = true
        observe(viewModel.uiStateFlow) {
            binding.filtersAmountFromValue.text = it.filters.from.toString()
            binding.filtersAmountToValue.text = it.filters.to.toString()
            binding.filtersSaveButton.isEnabled = it.isSaveEnabled
            if (first) binding.filtersSeekBar.setStartCirclesPosition(it.filters.from, it.filters.to)
            first = false
        }
        observe(viewModel.closeFlow) { requireActivity().finish() }
    }
}
