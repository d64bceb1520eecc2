/*
 * Shows the selected store's routes as a vertical list, fed by three view-model flows: store name,
 * route groups and loading state. Attaching starts the view model, and each later resume asks it
 * to refresh. The toolbar hands off to the store provider's set-store navigation. A two-option
 * selector switches the view model between trips to and from the store, starting on the to-store
 * option. When the groups hold no routes, an animated empty state replaces the list, its bottom
 * action and the selector, and a four-step tutorial is prepared once the view exists.
 */
package ua.com.garralor.welvinix.ui.route.list

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.onBackPressedDispatcher
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialManager
import ua.com.garralor.common.tutorial.TutorialStorage
import ua.com.garralor.welvinix.R
import ua.com.garralor.welvinix.databinding.FbRoutesBinding
import ua.com.garralor.welvinix.di.LOCALIZE
import ua.com.garralor.welvinix.di.TUTORIAL_STORAGE
import ua.com.garralor.welvinix.repo.Direction
import ua.com.garralor.welvinix.repo.TutorialKey
import ua.com.garralor.welvinix.ui.hasRoutes
import ua.com.garralor.welvinix.ui.error.warning.setUpWarningMenuItem

class RoutesFragment :
    BaseFragment<FbRoutesBinding>(FbRoutesBinding::inflate), LocalizeOwner {

    companion object {
        fun new() = RoutesFragment()
    }

    /**
     * Created on first access without locking, so it must only be read from the main thread;
     * onAttach is the first place that reaches it.
     */
    private val viewModel: RouteListViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        RoutesFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            RoutesFragmentSpecialInlinedViewModelDefaultClosure(this),
            null,
            null
        )
    )

    override val localize: Localize by inject(LOCALIZE)

    /**
     * The bound reference captures viewModel when the adapter is first built in setUpView, so
     * route clicks go straight to onRouteClicked.
     */
    private val routesAdapter by lazy {
        RoutesAdapter(viewModel::onRouteClicked)
    }

    private val storeProvider by inject<StoreProvider>()

    // Set on the first resume so that only later resumes trigger a refresh.
    private var isStarted = false

    private val tutorialManager: TutorialManager by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        RoutesFragmentSpecialInlinedInjectDefaultClosure3(this, null, null)
    )

    /**
     * Built at construction, but the Koin lookup under TUTORIAL_STORAGE runs only when the handler
     * calls getStorage. The group registers four steps under TutorialKey.Routes in the order
     * written.
     */
    private val tutorialHandler = TutorialHandler(
        getStorage = { get<TutorialStorage>(TUTORIAL_STORAGE) },
        block = {
            group(TutorialKey.Routes) {
                step(block = RoutesFragmentTutorialHandlerClosure2x1x1(this@RoutesFragment))
                step(block = RoutesFragmentTutorialHandlerClosure2x1x2(this@RoutesFragment))
                step(block = RoutesFragmentTutorialHandlerClosure2x1x3(this@RoutesFragment))
                step(block = RoutesFragmentTutorialHandlerClosure2x1x4(this@RoutesFragment))
            }
        },
    )

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reset on each attach so a re-attached fragment treats its next resume as the first and
        // leaves the initial load to onStarted instead of also refreshing.
        isStarted = false
        viewModel.onStarted()
    }

    override fun onResume() {
        super.onResume()
        if (isStarted) {
            viewModel.refresh()
        } else {
            isStarted = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view prepares the tutorial again with this
        // fragment as owner.
        tutorialManager.prepare(this, tutorialHandler)
    }

    override fun setUpObservers() {
        observe(viewModel.storeNameFlow) { storeName ->
            binding.toolbarSubTitleTv.setText(storeName)
        }
        observe(viewModel.routeGroupsFlow) { routeGroups ->
            routesAdapter.setItems(routeGroups)
            // For groups with no routes only the empty state shows; otherwise the list, the bottom
            // action card and the selector show and the empty state hides.
            binding.emptyCl.isVisible = !routeGroups.hasRoutes()
            binding.routesRv.isVisible = routeGroups.hasRoutes()
            binding.bottomActionCv.isVisible = routeGroups.hasRoutes()
            binding.directionTypeSelector.isVisible = routeGroups.hasRoutes()
        }
        observe(viewModel.loadingFlow) { isLoading ->
            binding.loading.root.isVisible = isLoading
        }
    }

    override fun setUpView() {
        binding.toolbar.setOnClickListener { storeProvider.goToSetStore(requireContext(), null) }
        binding.toolbarContainer.isVisible = true
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        setUpWarningMenuItem(binding.toolbar)
        localize {
            bindText(binding.toolbarTitleTv, R.string.free_buses_title)
            bindText(
                binding.emptyStateTitleTv,
                R.string.free_buses_store_without_free_buses_title
            )
        }
        binding.routesRv.run {
            adapter = routesAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
        binding.showOnMapBtn.setOnClickListener { viewModel.onShowOnMapClicked() }
        binding.directionTypeSelector.onOptionSelected = {
            viewModel.onDirectionSelected(getDirectionByOption(it))
        }
        // Preselects option 1, which getOptionForDirection gives for TO_STORE.
        binding.directionTypeSelector.selectedOption =
            getOptionForDirection(Direction.TO_STORE)

        runAnimation(R.drawable.img_free_buses_empty_state) {
            binding.emptyStateIv
        }
    }

    /**
     * Only 1 maps to TO_STORE; 2 and any other number, such as 0 or 3, fall through to FROM_STORE.
     */
    private fun getDirectionByOption(optionNumber: Int): Direction {
        return when (optionNumber) {
            1 -> Direction.TO_STORE
            else -> Direction.FROM_STORE
        }
    }

    /**
     * Inverse of getDirectionByOption: FROM_STORE gives 2, which maps back to FROM_STORE, and
     * TO_STORE round-trips through 1.
     */
    private fun getOptionForDirection(direction: Direction): Int {
        return when (direction) {
            Direction.TO_STORE -> 1
            Direction.FROM_STORE -> 2
        }
    }
}
