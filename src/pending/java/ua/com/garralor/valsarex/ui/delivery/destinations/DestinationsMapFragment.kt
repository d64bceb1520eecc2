/*
 * Shows destinations from a shared view model as map markers, with a bottom sheet for the selected
 * one and a button that returns it to the caller. Models arrive through observeUiModel and are
 * kept in ui, while the map is obtained asynchronously in setUpView. setUi is applied only once
 * both are present, and again for each later model. Tapping a marker reports the selection to the
 * shared view model, whose next model updates the sheet.
 */
package ua.com.garralor.valsarex.ui.delivery.destinations

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.navigation.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.cloudservices.geo.GeoMap
import ua.com.garralor.cloudservices.geo.maybeMoveCameraToBounds
import ua.com.garralor.cloudservices.geo.setUpGeoMap
import ua.com.garralor.cloudservices.location.LocationSource
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.geo.setUpMyLocation
import ua.com.garralor.common.extension.addExpendingOnDraggingCallback
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setCollapsed
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McDestinationsMapBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.custom.GeoMapBottomForeground
import ua.com.garralor.valsarex.ui.delivery.destinations.resolver.DestinationsResolver

class DestinationsMapFragment :
    BaseFragment<McDestinationsMapBinding>(McDestinationsMapBinding::inflate),
    LocalizeOwner {


    // Observers:
    private fun observeUiModel(ui: DestinationsUiModel) {
        this.ui = ui
        // Before the map is ready, the model is only stored. The coroutine in setUpView applies it
        // once the map arrives.
        geoMap?.let { setUi(ui, it) }
    }


    // User Actions:
    private fun selectDestination(model: DestinationModel) {
        sharedViewModel.onDestinationSelected(model)
    }

    private fun onSelectClicked(model: DestinationModel?, view: View) {
        val resultCode = args.resultCode
        // With nothing selected the button does nothing. Otherwise the model is handed back under
        // the result code from the navigation arguments.
        if (model == null) return
        navBack(resultCode, model)
    }


    // Data:
    private val args: DestinationsMapFragmentArgs by navArgs()
    /**
     * The view model is scoped to destinationsGraph, so fragments in that graph share its state
     * and resolver.
     */
    private val sharedViewModel: DestinationsSharedViewModel by sharedViewModel(
        navGraphId = { R.id.destinationsGraph },
    )
    override val localize: Localize by inject(LOCALIZE)
    private val locationSource: LocationSource by inject()


    private var geoMap: GeoMap? = null
    private var ui: DestinationsUiModel? = null


    // UI:
    private val bottomSheetBehavior: BottomSheetBehavior<LinearLayout> get() = BottomSheetBehavior.from(binding.bottomL)
    /**
     * This is a getter, so each access reads the shared view model's current resolver.
     */
    private val resolver: DestinationsResolver get() = sharedViewModel.resolver


    // UI:
    override fun setUpObservers() {
        with(sharedViewModel) {
            observe(modelFlow, ::observeUiModel)
            observe(messageLiveData, this@DestinationsMapFragment::showMessage)
        }
    }

    @SuppressLint("MissingPermission")
    override fun setUpView() {

        localize {
            binding.appBar.setUp(
                title = it.text(resolver.titleId),
                iconSrc = CommonR.drawable.ic_home_black,
                navClick = this::navBack,
            )
            it.bindText(
                view = binding.selectBtn,
                resId = resolver.buttonTextId,
            )
        }

        // The same suspending map getter is handed to setUpMyLocation, so both wait for the same
        // map.
        val getGeoMap = setUpGeoMap(id = R.id.geoMapContainer)
        viewLifecycleScope.launch {
            geoMap = getGeoMap()
            // This applies a model that arrived before the map did.
            ui?.let { ui -> setUi(ui, geoMap!!) }
        }

        setUpMyLocation(
            binding.locationFab,
            getGeoMapAsync = getGeoMap,
            locationFlow = locationSource.getLocationFlow(),
        )

        // Bottom Sheet:
        bottomSheetBehavior.addExpendingOnDraggingCallback()
        binding.bottomL.background = GeoMapBottomForeground(requireContext())
    }


    private fun setUi(ui: DestinationsUiModel, map: GeoMap) {
        this.ui = ui

        binding.loadingV.isVisible = ui.isRefreshing

        // mapNotNull drops destinations whose toGeoMarker returns null, so the marker list can be
        // shorter than destinations. Each marker's click selects its own destination.
        val markers = ui.destinations.mapNotNull { destination ->
            destination.toGeoMarker(
                resolver = resolver,
                onClick = { selectDestination(destination) },
            )
        }

        map.setMarkers(markers)
        map.maybeMoveCameraToBounds(markers)
        // This runs after the camera has been fitted to all markers. If the model asks to focus
        // the selected destination and its marker exists, the camera zooms to it at level 13. If
        // that destination produced no marker, the camera stays on the bounds.
        ui.moveMapToSelected()?.let { selectedDestination ->
            markers.firstOrNull { it.id == selectedDestination.id }?.let {
                map.moveCameraTo(it.latLng, 13f)
            }
        }

        val selectedDestination = ui.selectedDestination
        binding.nameTv.text = selectedDestination?.name
        binding.addressTv.text = selectedDestination?.address
        // The sheet's collapsed state follows whether a destination is selected.
        bottomSheetBehavior.setCollapsed(selectedDestination == null)
        // The listener captures this model's selection, so a click returns the destination shown
        // by the latest setUi.
        binding.selectBtn.setOnClickListener { onSelectClicked(selectedDestination, it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the map cleared, observeUiModel only stores models until a new view obtains its
        // map.
        geoMap = null
    }
}
