/*
 * Shows a searchable, refreshable list of destinations and returns the chosen one to the screen
 * that opened it. The view model gets a shared view model scoped to the destinations graph, which
 * is built from the resolver in the navigation args. setUi redraws the whole screen from each ui
 * flow emission. It also keeps the latest model so the controller's models-changed callback can
 * scroll to the selected item. A choice comes back either from the select button or from the map
 * screen through this entry's saved state, and both paths pass it to the previous back stack entry
 * under the same result code.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R.color
import ua.com.garralor.common.R.drawable
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.adapter.epoxy.onModelsChanged
import ua.com.garralor.common.client.custom.ItemDivider
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.enableClearableFunctionality
import ua.com.garralor.common.extension.inflateSingleItemMenu
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.scheduleLayoutAnimation
import ua.com.garralor.common.extension.setDrawablesTintedWithRes
import ua.com.garralor.common.extension.setExpanded
import ua.com.garralor.common.extension.setOnResultListener
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McDestinationsBinding
import ua.com.garralor.valsarex.di.LOCALIZE

class DestinationsFragment : BaseFragment<McDestinationsBinding>(McDestinationsBinding::inflate), LocalizeOwner {
    private val args by navArgs<DestinationsFragmentArgs>()
    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: DestinationsViewModel by viewModel {
        // The shared view model is scoped to the destinations navigation graph
        val sharedViewModel: DestinationsSharedViewModel by sharedViewModel(from = DestinationsFragmentViewModelDelegateLambdaInlinedSharedViewModelClosure3x1({ R.id.destinationsGraph }, this)) {
            // The prepared resolver is a parameter for creating the graph-scoped view model, so
            // every screen sharing that view model works from the same resolver.
            parametersOf(args.resolver.prepare(getKoin()))
        }
        parametersOf(sharedViewModel)
    }
    /**
     * Holds the last model given to setUi. Until the first emission it is null, and the
     * models-changed callback does nothing.
     */
    private var ui: DestinationsUiModel? = null

    /**
     * Looked up from bottomL on every access, so it can only be used while the view binding
     * exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
        get() = BottomSheetBehavior.from(binding.bottomL)

    private val controller = DestinationController { dst ->
        viewModel.onDestinationSelected(dst)
    }.onModelsChanged { prev, new ->
        val ui = ui ?: return@onModelsChanged
        // Animates only when the list goes from empty to non-empty, such as the first load or
        // results after an empty search, not on every update.
        if (prev.isEmpty() && !new.isEmpty()) binding.recyclerView.scheduleLayoutAnimation(R.anim.layout_animation_bottom)
        val selected = ui.moveListToSelected() ?: return@onModelsChanged
        // indexOfFirst gives -1 when the selected id is not in the list, and that case stops here.
        // If the selected id is third in the list, the view scrolls to position 2.
        val position = ui.destinations.indexOfFirst { it.id == selected.id }.takeIf { it >= 0 } ?: return@onModelsChanged
        // Uses the nullable binding because the callback can fire when no view binding exists.
        _binding?.recyclerView?.scrollToPosition(position)
    }

    override fun setUpObservers() {
        observe(viewModel.uiFlow, ::setUi)
        // A destination picked on the map screen is not shown here. It is passed straight back to
        // the opener under the same result code.
        setOnResultListener(args.resultCode) { dest ->
            navBack(args.resultCode, dest.data)
        }
    }

    override fun setUpView() {
        localize { it ->
            binding.appBar.setUp(it.text(args.resolver.titleId), drawable.ic_home_close) { navBack() }
            it.bindText(binding.selectBtn, args.resolver.buttonTextId)
            it.bindHint(binding.searchEv, R.string.valsarex_search_hint)
        }
        binding.searchEmptyV.localize = { localize(it) }
        bottomSheetBehavior.addExpendingOnDraggingCallback()
        binding.searchEv.apply {
            enableClearableFunctionality(drawable.ic_edit_text_cancel, viewModel::onQueryChanged)
            setDrawablesTintedWithRes(drawable.ic_menu_search, color.strong)
            ViewCompat.setElevation(this, 8f)
        }
        binding.recyclerView.apply {
            addItemDecoration(ItemDivider(RecyclerView.HORIZONTAL, context.getColor(color.semilight), bottomSpace = 1))
            setController(controller)
        }
        binding.appBar.getToolbar().inflateSingleItemMenu(R.menu.valsarex_select_map_menu) {
            tryNavigate(DestinationsFragmentDirections.toDestinationsMap(args.resultCode))
        }
    }

    private fun setUi(ui: DestinationsUiModel) {
        this.ui = ui
        binding.apply {
            // When the model has no refresh action, the listener is set to null, so pulling to
            // refresh calls nothing.
            swipeRefreshL.setOnRefreshListener(ui.onRefresh?.let { SwipeRefreshLayout.OnRefreshListener { it() } })
            swipeRefreshL.isRefreshing = ui.isRefreshing
            recyclerView.visibility = if (ui.destinations.isNotEmpty()) View.VISIBLE else View.GONE
            controller.setData(ui.destinations)
            searchEmptyV.visibility = if (ui.emptyResultQuery != null) View.VISIBLE else View.GONE
            searchEmptyV.messageValue = ui.emptyResultQuery
            errorV.visibility = if (ui.hasError) View.VISIBLE else View.GONE
            errorV.setOnRetry(ui.onRefresh)
            // The bottom sheet is expanded exactly while a destination is selected.
            bottomSheetBehavior.setExpanded(ui.selectedDestination != null)
            selectBtn.setOnClickListener {
                // The lambda reads the model from this setUi call, and the next emission replaces
                // the listener. A tap with nothing selected is ignored.
                val destination = ui.selectedDestination ?: return@setOnClickListener
                navBack(
                    args.resultCode,
                    destination.data,
                )
            }
        }
    }

    /** The map's choice ([DestinationModel]), handed to this screen's back stack entry under [resultCode]. */
    private fun setOnResultListener(resultCode: String, onResult: (DestinationModel) -> Unit) {
        val results = findNavController().getBackStackEntry(R.id.destinations).savedStateHandle
        // Taking the value out with remove consumes the result, so a value that is already gone is
        // skipped instead of being delivered again.
        results.getLiveData<DestinationModel>(resultCode).observe(viewLifecycleOwner) { onResult(results.remove(resultCode) ?: return@observe) }
    }

    /** Hands the chosen destination's data under [resultCode] to the back stack entry of the screen that opened this one. */
    private fun navBack(resultCode: String, data: Parcelable) {
        // If there is no previous entry, nothing is stored and the fragment just navigates back.
        findNavController().previousBackStackEntry?.savedStateHandle?.set(resultCode, data)
        navBack()
    }
}
