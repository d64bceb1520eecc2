package ua.com.garralor.valsarex.ui.product.list.sort

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McSortTypesBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.products.SortType

/**
 * The sort picker of a product list, shown as a bottom sheet over it: the shop's sort types with the
 * one in use marked; a tap hands the picked type to the listener set by the list and closes the sheet.
 */
class SortTypesFragment : BaseBottomSheetDialogFragment<McSortTypesBinding>(McSortTypesBinding::inflate),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: SortTypesViewModel by viewModel {
        parametersOf(requireArguments().getInt(SELECTED_ID, NO_SELECTION))
    }

    private var onSortTypeSelected: ((SortType) -> Unit)? = null

    private val controller = SortTypesController { model ->
        onSortTypeSelected?.invoke(model.sortType)
        dismiss()
    }

    fun setOnSortTypeSelected(listener: (SortType) -> Unit) {
        onSortTypeSelected = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        localize {
            binding.sortTypesTitleTv.bindText(R.string.valsarex_sort_types_title)
        }
        binding.sortTypesRv.setController(controller)
        observe(viewModel.modelsFlow) { models -> models?.let(controller::setData) }
        observe(viewModel.errorFlow) { showMessage(it) }
    }

    companion object {
        private const val SELECTED_ID = "selectedId"
        // No sort type has this id, so nothing is marked when the list has no sort type yet
        private const val NO_SELECTION = -1

        fun new(selectedId: Int?): SortTypesFragment = SortTypesFragment().apply {
            arguments = bundleOf(SELECTED_ID to (selectedId ?: NO_SELECTION))
        }
    }
}
