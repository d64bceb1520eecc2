/*
 * Shows stores on a map with a bottom sheet that switches between a searchable store list and the
 * details of one selected store. The view model's model flow feeds the map markers, the camera
 * bounds and the list, and its selected-store flow chooses which sheet content is visible and
 * fills in the details. The map arrives asynchronously from setUpView and is cleared in
 * onDestroyView, so every map call uses a null-safe call and is skipped while no map exists.
 * Dragging the sheet pads the bottom of the map and keeps the selected store in view.
 */
package ua.com.garralor.stores.ui.locator.map

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.geo.DirectionsIntentLauncherImpl
import ua.com.garralor.cloudservices.geo.GeoMap
import ua.com.garralor.cloudservices.geo.maybeMoveCameraToBounds
import ua.com.garralor.cloudservices.geo.setUpGeoMap
import ua.com.garralor.cloudservices.geo.toLatLng
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.geo.setUpMyLocation
import ua.com.garralor.common.extension.addQueryTextChangeListener
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.dial
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.getColorCompat
import ua.com.garralor.common.extension.getDimension
import ua.com.garralor.common.extension.isDragging
import ua.com.garralor.common.extension.isSettling
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.savedStateHandle
import ua.com.garralor.common.extension.sendTo
import ua.com.garralor.common.extension.setCollapsed
import ua.com.garralor.common.extension.setExpanded
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.extension.viewLinkInCustomTabs
import ua.com.garralor.common.extension.addItemDivider
import ua.com.garralor.common.permissios.askPermission
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.ClipboardManager
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.stores.R
import ua.com.garralor.stores.databinding.StoresLocatorMapBinding
import ua.com.garralor.stores.di.LOCALIZE
import ua.com.garralor.stores.ui.StoresModel
import ua.com.garralor.stores.ui.locator.filters.FiltersArgs
import ua.com.garralor.stores.ui.locator.filters.ui.FiltersFragment

internal class StoreMapFragment :
    BaseFragment<StoresLocatorMapBinding>(StoreMapFragmentClosure),
    LocalizeOwner {

    /**
     * Resolved lazily under the LOCALIZE qualifier, once, on first access.
     */
    override val localize: Localize by inject(LOCALIZE, LazyThreadSafetyMode.SYNCHRONIZED)

    private val clipboardManager: ClipboardManager by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * The view model is built with this fragment's saved state handle, passed through
     * createViewModelParams.
     */
    private val viewModel: StoreMapViewModel by viewModel(parameters = ::createViewModelParams)

    /**
     * Null until the loader started in setUpView returns, and again after onDestroyView; emissions
     * in either window still update the list but skip the map.
     */
    private var geoMap: GeoMap? = null

    /**
     * Looked up from the current binding on each access rather than cached, so it always refers to
     * the sheet of the live view.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(binding.bottomContainer)

    /**
     * One adapter per fragment instance, reused if the view is recreated.
     */
    private val storeAdapter by lazy { StoreAdapter() }

    /**
     * White fill with 9 dp rounded top corners, applied as the sheet background at the end of
     * setUpView.
     */
    private fun geoMapBottomForeground(): Drawable {
        val shape = ShapeAppearanceModel.builder()
            .setTopLeftCornerSize(dpToPx(9f))
            .setTopRightCornerSize(dpToPx(9f))
            .build()
        val shapeDrawable = MaterialShapeDrawable(shape).apply {
            setTint(requireContext().getColorCompat(CommonR.color.white))
            setPaintStyle(Paint.Style.FILL)
        }
        return shapeDrawable
    }

    private fun createViewModelParams() = parametersOf(savedStateHandle)

    /**
     * Builds a directions request from the given location to the store's coordinates and launches
     * it with the fragment's context.
     */
    internal fun openMap(location: Location, store: Store) {
        val launcher = DirectionsIntentLauncherImpl().start(location.toLatLng())
            .destination(store.latLng)
        launcher.launch(requireContext())
    }

    private fun setMapPaddingBottom(offset: Float) {
        // The offset is used as is and rounded, so 240.6 px becomes 241 px of bottom padding.
        binding.geoMapContainer.setPadding(0, 0, 0, (offset * 1f).roundToInt())
    }

    /**
     * A null store blanks every field, and the click handlers do nothing. The handlers are
     * replaced on each call, so they always act on the store shown last.
     */
    private fun setStoreDetails(store: Store?) {
        binding.details.bottomMenuTitleTv.text = store?.name

        binding.details.bottomTimeContent.text = store?.worktime

        binding.details.bottomLocationContent.text = store?.address
        binding.details.bottomLocationContent.setOnLongClickListener {
            // Returning true consumes the long press.
            store?.address?.let(clipboardManager::copyToClipboard)
            true
        }

        binding.details.bottomPhoneContent.text = store?.phone
        val phoneClick = View.OnClickListener {
            // The context is read at click time, so a click after detaching does nothing.
            store?.phone?.also { context?.dial(it) }
        }
        binding.details.bottomPhoneIv.setOnClickListener(phoneClick)
        binding.details.bottomPhoneTitle.setOnClickListener(phoneClick)
        binding.details.bottomPhoneContent.setOnClickListener(phoneClick)

        binding.details.bottomEmailContent.text = store?.email
        val emailClick = View.OnClickListener {
            store?.email?.also { context?.sendTo(it) }
        }
        binding.details.bottomEmailIv.setOnClickListener(emailClick)
        binding.details.bottomEmailTitle.setOnClickListener(emailClick)
        binding.details.bottomEmailContent.setOnClickListener(emailClick)

        binding.details.bottomLinkContent.text = store?.site?.label
        val linkClick = View.OnClickListener {
            store?.site?.url?.also { context?.viewLinkInCustomTabs(it) }
        }
        binding.details.bottomLinkIv.setOnClickListener(linkClick)
        binding.details.bottomLinkTitle.setOnClickListener(linkClick)
        binding.details.bottomLinkContent.setOnClickListener(linkClick)
    }

    private fun toggleSearchDetails(showDetails: Boolean) {
        binding.bottomSearch.searchBottomContainer.isVisible = !showDetails
        binding.details.detailsBottomContainer.isVisible = showDetails
        // The peek height follows the content, then the sheet collapses so the new height takes
        // effect.
        bottomSheetBehavior.peekHeight =
            if(showDetails) requireContext().getDimension(R.dimen.store_details_peek_height).toInt() else
                requireContext().getDimension(R.dimen.store_search_peek_height).toInt()
        bottomSheetBehavior.setCollapsed(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The map belongs to the destroyed view, so later emissions must not reach it.
        geoMap = null
    }

    override fun setUpObservers() {
        // Models other than Data leave the map and list untouched, but the refreshing flag still
        // drives the loader.
        observe(viewModel.modelFlow) { model ->
            if (model is StoresModel.Data) {
                geoMap?.setMarkers(model.markers)
                // Fits the camera to the markers nearest the focus location; with no focus
                // location, null is passed as the focus point.
                geoMap?.maybeMoveCameraToBounds(
                    markers = model.markers.getNearest(model.focusLocation),
                    focusPoint = model.focusLocation?.toLatLng()
                )
                storeAdapter.setStores(model.stores)
                // Exactly one of the list and the empty group is visible; an empty result shows
                // the empty group.
                binding.bottomSearch.storesRv.isVisible = model.stores.isNotEmpty()
                binding.bottomSearch.emptyGroup.isVisible = model.stores.isEmpty()
            }

            binding.loadingV.isVisible = model.refreshing
        }

        observe(viewModel.selectedStoreFlow) { store ->
            toggleSearchDetails(store != null)

            store?.also { geoMap?.moveCameraTo(it.latLng, 12f, true) }
            setStoreDetails(store)
        }

        observe(
            viewModel.selectedStoreFlow.combineFlow(viewModel.myLocationFlow),
            StoreMapFragmentSetUpObserversClosure3(this)
        )
    }

    override fun setUpView() {
        localize {
            binding.appBar.setUp(
                title = text(R.string.stores_locate_title),
                navIcon = CommonR.drawable.ic_home_close,
                onNavClick = StoreMapFragmentSetUpViewClosure1x1(this@StoreMapFragment)
            )
        }

        binding.bottomSearch.storesRv.apply {
            adapter = storeAdapter
            addItemDivider(0, R.drawable.bg_divider)
        }

        // The returned getter is shared by the coroutine below and setUpMyLocation, so both work
        // on the same map.
        val getGeoMap = setUpGeoMap(R.id.geoMapContainer)

        viewLifecycleScope.launch {
            geoMap = getGeoMap()
            // Called only after geoMap is assigned, so anything the view model emits in response
            // finds the map.
            viewModel.onMapReady()
        }

        // Waits until the view is resumed before asking for the location permission.
        viewLifecycleScope.launchWhenResumed {
            askPermission(ACCESS_FINE_LOCATION)
        }

        setUpMyLocation(binding.locationFab, getGeoMap, viewModel.myLocationFlow, false, false)

        // Clearing the selection makes the selected-store observer switch back to the search list.
        binding.details.closeButton.setOnClickListener { viewModel.onStoreSelected(null) }

        binding.bottomSearch.filtersBtn.setOnClickListener {
            // Sends the current filter ids; the chosen filters come back through the result
            // listener registered at the end of this method.
            val directions = StoreMapFragmentDirections.toFilters(
                requestKey = FiltersFragment.RequestKey,
                filters = FiltersArgs(ids = viewModel.selectedFilters)
            )
            tryNavigate(directions)
        }

        binding.bottomSearch.storeSelectionSearchView
            .addQueryTextChangeListener { viewModel.search(it) }

        binding.bottomSearch.storeSelectionSearchView
            .setOnQueryTextFocusChangeListener { _, isSearchFocused ->
                bottomSheetBehavior.setExpanded(isExpanded = isSearchFocused)
            }

        bottomSheetBehavior.addExpendingOnDraggingCallback()
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The slide offset is a fraction of the sheet height: 0.5 on an 800 px sheet gives
                // 400 px of map padding.
                val offset = slideOffset * bottomSheet.height
                // Keep the map area above the sheet and the selected store in view while it moves
                if (bottomSheetBehavior.isDragging || bottomSheetBehavior.isSettling) {
                    setMapPaddingBottom(offset)
                    viewModel.selectedStoreFlow.value?.also { geoMap?.moveCameraTo(it.latLng, 12f, true) }
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        })

        binding.bottomContainer.background = geoMapBottomForeground()

        // Results posted under the same request key go to a closure built with the view model.
        setFragmentResultListener(FiltersFragment.RequestKey, StoreMapFragmentSetUpViewClosure10(viewModel))
    }
}
