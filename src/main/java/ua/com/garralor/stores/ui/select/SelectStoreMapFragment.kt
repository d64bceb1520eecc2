/*
 * Shows stores as map markers and the selected store's details in a bottom sheet, driven by the
 * activity-scoped StoreSelectionViewModel. The map is awaited in a view-lifecycle coroutine while
 * models arrive through modelFlow, and both paths call setModel, so whichever finishes last
 * applies the full state. Hiding the sheet, whether by the user or by onBackPress, reports
 * onStoreDetailsDismissed to the view model, and the select button sends onStoreAccept.
 */
package ua.com.garralor.stores.ui.select

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ua.com.garralor.cloudservices.geo.GeoMap
import ua.com.garralor.cloudservices.geo.maybeMoveCameraToBounds
import ua.com.garralor.cloudservices.geo.setUpGeoMap
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.geo.setUpMyLocation
import ua.com.garralor.common.extension.dial
import ua.com.garralor.common.extension.isCollapsed
import ua.com.garralor.common.extension.isExpanded
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.sendTo
import ua.com.garralor.common.extension.setCollapsed
import ua.com.garralor.common.extension.setHidden
import ua.com.garralor.common.extension.viewLinkInCustomTabs
import ua.com.garralor.common.sdk.Store
import ua.com.garralor.common.util.ClipboardManager
import ua.com.garralor.common.util.coroutines.viewLifecycleScope
import ua.com.garralor.stores.R
import ua.com.garralor.stores.databinding.StoresSelectionMapBinding

internal class SelectStoreMapFragment :
    BaseFragment<StoresSelectionMapBinding>(StoresSelectionMapBinding::inflate) {

    companion object {
        fun new(): SelectStoreMapFragment = SelectStoreMapFragment()
    }

    /**
     * Stays null until the map coroutine in setupView completes, so setModel skips markers and
     * camera until then.
     */
    private var geoMap: GeoMap? = null
    /**
     * Latest value from modelFlow; null before the first emission, which makes setModel a no-op.
     */
    private var model: SelectStoreModel? = null

    /**
     * Resolved from binding on every access, so it is only usable while the view exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>
        get() = BottomSheetBehavior.from(binding.bottom.root)

    private val viewModel: StoreSelectionViewModel by activityViewModel()

    private fun setModel() {
        // The map may still be null here; store details are then shown anyway, and markers follow
        // when the map arrives and setModel runs again.
        val model = model ?: return
        val geoMap = geoMap
        geoMap?.setMarkers(model.geoAllStores)
        geoMap?.maybeMoveCameraToBounds(model.geoAllStores)
        showStoreDetails(model.selectedStore)
    }

    /**
     * A null store blanks every field, and listeners are rebound on each call so they capture only
     * the current store.
     */
    private fun setStoreDetails(store: Store?) {
        binding.bottom.apply {
            bottomMenuTitleTv.text = store?.name
            bottomTimeContent.text = store?.worktime

            bottomLocationContent.text = store?.address
            // Returning true consumes the long press; with no address nothing is copied.
            bottomLocationContent.setOnLongClickListener {
                store?.address?.let { address -> clipboardManager.copyToClipboard(address) }
                true
            }

            bottomPhoneContent.text = store?.phone
            root.onPhoneClick(store)
            bottomEmailContent.text = store?.email
            root.onEmailClick(store)

            bottomLinkContent.text = store?.site?.label
            root.onLinkClick(store)
        }
    }

    /**
     * The same listener goes on the icon, title and content, so tapping any of the three dials; a
     * store without a phone makes the taps do nothing.
     */
    private fun View.onPhoneClick(store: Store?) {
        val phoneClick = View.OnClickListener {
            store?.phone?.let { phone -> this@SelectStoreMapFragment.context?.dial(phone) }
        }
        binding.bottom.bottomPhoneIv.setOnClickListener(phoneClick)
        binding.bottom.bottomPhoneTitle.setOnClickListener(phoneClick)
        binding.bottom.bottomPhoneContent.setOnClickListener(phoneClick)
    }

    private fun View.onEmailClick(store: Store?) {
        val emailClick = View.OnClickListener {
            store?.email?.let { email -> this@SelectStoreMapFragment.context?.sendTo(email) }
        }
        binding.bottom.bottomEmailIv.setOnClickListener(emailClick)
        binding.bottom.bottomEmailTitle.setOnClickListener(emailClick)
        binding.bottom.bottomEmailContent.setOnClickListener(emailClick)
    }

    private fun View.onLinkClick(store: Store?) {
        val linkClick = View.OnClickListener {
            store?.site?.url?.let { url -> this@SelectStoreMapFragment.context?.viewLinkInCustomTabs(url) }
        }
        binding.bottom.bottomLinkIv.setOnClickListener(linkClick)
        binding.bottom.bottomLinkTitle.setOnClickListener(linkClick)
        binding.bottom.bottomLinkContent.setOnClickListener(linkClick)
    }

    private fun setUpBottomSheetBehaviour() {
        bottomSheetBehavior.setHidden(true)
        bottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Example: collapsed gives offset 0 and scale 1, which is skipped; halfway to
                // expanded gives 0.5 and the button shrinks to half size. Between collapsed and
                // hidden the offset is negative, so scale exceeds 1 and the guard leaves the
                // button alone.
                val scale = 1 - slideOffset
                if (scale < 1f) {
                    // Uses the nullable _binding so the callback does nothing once the binding is
                    // cleared.
                    _binding?.locationFab
                        ?.animate()
                        ?.scaleX(scale)
                        ?.scaleY(scale)
                        ?.setDuration(0)
                        ?.start()
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    viewModel.onStoreDetailsDismissed()
                }
            }
        })
    }

    private val clipboardManager : ClipboardManager by inject()

    /**
     * The map is requested first so that the same flow can be handed to setUpMyLocation.
     */
    private fun setupView() {
        val mapFlow = setUpGeoMap(R.id.geoMapFragment)

        viewLifecycleScope.launch {
            geoMap = mapFlow()
            setModel()
        }
        setUpMyLocation(binding.locationFab, mapFlow, viewModel.myLocationFlow, false)
        setUpBottomSheetBehaviour()
        binding.bottom.selectStoreBtn.setOnClickListener {
            viewModel.onStoreAccept()
        }
    }

    private fun showStoreDetails(store: Store?) {
        setStoreDetails(store)
        when (store) {
            // No store hides the sheet, and the hidden state then triggers onStoreDetailsDismissed
            // through the callback.
            null -> bottomSheetBehavior.setHidden(true)
            else -> bottomSheetBehavior.setCollapsed(true)
        }
    }

    /**
     * Returns true when an open sheet was closed and the back press was consumed, and false so the
     * caller can handle it otherwise.
     */
    fun onBackPress(): Boolean = when {
        bottomSheetBehavior.isCollapsed || bottomSheetBehavior.isExpanded -> {
            showStoreDetails(null)
            true
        }
        else -> false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Each emission replaces the model and reapplies markers, camera bounds and the selected
        // store.
        observe(viewModel.modelFlow) {
            model = it
            setModel()
        }
    }
}
