/*
 * A bottom sheet where the user picks whether items are shown by category or as a raw list. The
 * choice is shared through the activity-scoped SettingsViewModel. The DI resolver is passed in the
 * fragment arguments by the companion invoke and supplies the localizer. Once the view is created,
 * the labels are localized, the model's show type is mirrored onto the radio buttons, and a pick
 * sends the new type to the view model and closes the sheet.
 */
package ua.com.garralor.discount.ui.settings

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseBottomSheetDialogFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnUserCheckedChangeListener
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsShowStateDialogBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.getDiResolver
import ua.com.garralor.discount.repo.settings.ShowType

class ShowTypesDialogFragment :
    BaseBottomSheetDialogFragment<DsShowStateDialogBinding>(DsShowStateDialogBinding::inflate),
    LocalizeOwner {

    /**
     * Read from the arguments on every access, so the fragment must be created through invoke;
     * requireArguments throws otherwise.
     */
    private val diResolver: DiResolver
        get() = requireArguments().getDiResolver()

    /**
     * Scoped to the host activity, so the settings screen sees the same model and its changes.
     */
    private val viewModel: SettingsViewModel by activityViewModel()

    /**
     * Lazy so the arguments are read only on first use, after the fragment has been attached.
     */
    override val localize: Localize by lazy { diResolver.getLocalize(getKoin()) }

    companion object {
        operator fun invoke(
            diResolver: DiResolver
        ): ShowTypesDialogFragment {
            return ShowTypesDialogFragment().apply {
                arguments = bundleOf("di_resolver" to diResolver)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // Peek height equals the full window height, so the sheet opens fully expanded rather
            // than half-peeking.
            behavior.peekHeight = requireActivity().window.decorView.height
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    private fun setupObservers() {
        observe(viewModel.modelFlow) {
            // If showType is neither Category nor Raw, both buttons end up unchecked.
            binding.categorizedRb.isChecked = it.showType == ShowType.Category
            binding.listRb.isChecked = it.showType == ShowType.Raw
        }
    }

    private fun setupView() {
        localize {
            binding.titleTv.bindText(R.string.ds_settings_show_type_title)
            binding.categorizedRb.bindText(R.string.ds_settings_by_category_title)
            binding.listRb.bindText(R.string.ds_settings_by_raw_title)
        }
        // Any checked id other than categorizedRb maps to Raw.
        binding.optionsRg.setOnUserCheckedChangeListener { _, checkedId ->
            viewModel.onShowTypeChanged(
                if (checkedId == R.id.categorizedRb) ShowType.Category else ShowType.Raw
            )
            dismiss()
        }
    }

}
