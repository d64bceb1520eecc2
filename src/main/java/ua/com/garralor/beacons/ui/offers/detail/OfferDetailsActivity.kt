/*
 * Shows one offer's details and lets the user toggle it in or out of the cart, add it to a planner
 * or open it on a store map. The offer id travels in the launching intent. setUpData pushes that
 * id into the view model's offerIdFlow and logs the opening, while the view model's modelFlow is
 * observed, and setModel draws either a model or its absence. Cart toggles are logged once per
 * click: needToBeLogged is raised before the view model is asked to toggle and is cleared when the
 * cart state is next drawn.
 */
package ua.com.garralor.beacons.ui.offers.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import java.io.Serializable
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.beacons.R
import ua.com.garralor.beacons.analytics.DetailsAnalytics
import ua.com.garralor.beacons.analytics.EventOrigin
import ua.com.garralor.beacons.databinding.BeaconsOfferDetailsBinding
import ua.com.garralor.beacons.di.LOCALIZE
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.ui.offers.OfferActionsHandler
import ua.com.garralor.beacons.ui.offers.OfferDetailsModel
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.client.barcode.setAsEan13Barcode
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.localize

class OfferDetailsActivity : BaseActivity<BeaconsOfferDetailsBinding>(BeaconsOfferDetailsBinding::inflate),
    LocalizeOwner {

    /**
     * Created lazily on first access, so its parameter comes from whatever intent the activity
     * holds at that moment; later ids reach it through offerIdFlow instead.
     */
    private val viewModel by viewModel<OfferDetailsViewModel>(qualifier = null) { parametersOf(getOfferId(intent)) }

    override val localize: Localize by inject(LOCALIZE)
    private val analytics by inject<DetailsAnalytics>()
    private val mainProvider by inject<MainProvider>()
    private val actionsHandler by inject<OfferActionsHandler> { parametersOf(analytics) }

    /**
     * True only between an in-cart button click and the next drawing of the cart state, so redraws
     * not caused by a click log nothing.
     */
    private var needToBeLogged = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As task root there is no screen to return to, so the stack is rebuilt and this instance
        // skips setUpData, loading and logging nothing itself.
        if (isTaskRoot) {
            rebuildTaskStack()
            return
        }
        setUpData(intent)
    }

    // Opened without a parent screen: restart with the main screen below this one
    private fun rebuildTaskStack() {
        TaskStackBuilder.create(this)
            .addNextIntent(mainProvider.makeIntent())
            .addNextIntent(Intent(this, getOfferId(intent), getEventOrigin(intent)))
            .startActivities()
    }

    /**
     * A new intent reuses this instance: its id replaces the one in offerIdFlow and a fresh
     * opening is logged.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setUpData(intent)
    }

    private fun setUpData(intent: Intent) {
        viewModel.offerIdFlow.value = getOfferId(intent)
        analytics.logPromoOpened(getOfferId(intent), getEventOrigin(intent))
    }

    override fun onBackPressed() {
        super.onBackPressed()
        NavUtils.navigateUpFromSameTask(this)
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow, OfferDetailsActivitySetUpObserversClosure(this))
    }

    override fun setUpView() {
        localize { binder ->
            binder.bindText(binding.priceDescTv, R.string.offer_price_description)
            binder.bindText(binding.addToPlannerTv, R.string.beacons_offer_details_add_to_planner)
            binder.bindText(binding.storeMapTv, R.string.beacons_offer_details_store_map)
        }
        // The nav icon runs the same handler as a system back press.
        binding.appBar.setUp(
            navIcon = ua.com.garralor.common.R.drawable.common_back_home,
            onNavClick = ::onBackPressed
        )
        binding.inCartBtn.setOnClickListener {
            needToBeLogged = true
            viewModel.toggleInCartState()
        }
    }

    internal fun setModel(model: OfferDetailsModel?) {
        // These four visibilities depend only on null; for a non-null model the planner and map
        // entries are then re-decided by their own flags, so an inactive planner action is first
        // shown, then hidden, within the same call.
        binding.contentCl.isVisible = model != null
        binding.inCartBtn.isVisible = model != null
        binding.addToPlannerTv.isVisible = model != null
        binding.storeMapTv.isVisible = model != null
        if (model != null) {
            binding.imageIv.load(model.image, R.drawable.img_offer_placeholder)
            binding.barcodeTv.text = model.barcode
            binding.titleTv.text = model.title
            binding.descTv.text = model.description
            binding.priceTv.text = model.price
            binding.oldPriceTv.setTextOrHide(model.oldPrice)
            binding.oldPriceTv.setStrikeThruText()
            binding.discountPercentTv.setTextOrHide(model.discountPercent)
            // The cashback block is hidden for null or empty text, but its value text is set
            // either way.
            binding.cashbackCl.isVisible = !model.cashback.isNullOrEmpty()
            binding.cashbackCl.findViewById<TextView>(R.id.valueTv).text = model.cashback
            binding.addToPlannerTv.isVisible = model.isAddToPlanerActive
            binding.storeMapTv.isVisible = model.isShowOnMapActive
            setOfferInCartState(model.offer)
            // Listeners are attached only for active actions, and each captures this call's model,
            // so every redraw rebinds them to the latest offer.
            if (model.isAddToPlanerActive) {
                binding.addToPlannerTv.setOnClickListener {
                    actionsHandler.addToPlanner(
                        lifecycleScope, this, model.offer.id, OfferDetailsActivitySetModelClosure2x1(this)
                    )
                }
            }
            if (model.isShowOnMapActive) {
                binding.storeMapTv.setOnClickListener {
                    actionsHandler.showOnStoreMap(
                        lifecycleScope, it.context, model.offer
                    )
                }
            }
        } else {
            // A null model is treated as a deleted offer and reported with an error message.
            localize {
                binding.offerDetailsContainer.showMessage(
                    Message(
                        localize(R.string.offer_delete_text),
                        Message.Type.ERROR
                    )
                )
            }
        }
    }

    /**
     * Button label, selected state and barcode card visibility all follow isInCart; the barcode
     * image is rendered even while its card is hidden.
     */
    private fun setOfferInCartState(offer: Offer) {
        localize { binder ->
            binder.bindText(
                binding.inCartBtn, if (offer.isInCart) {
                    R.string.beacons_offer_details_remove_from_cart
                } else R.string.beacons_offer_details_add_to_cart
            )
        }
        binding.inCartBtn.isSelected = offer.isInCart
        binding.barcodeCv.isVisible = offer.isInCart
        binding.barcodeIv.setAsEan13Barcode(offer.barcode)
        // Example: after a click that puts the offer in the cart, isInCart is true and the flag is
        // set, so an add is logged; the flag is then cleared, so a later redraw of the same state
        // logs nothing.
        if (offer.isInCart && needToBeLogged) {
            analytics.logAddToCart(getOfferId(intent))
        } else if (needToBeLogged) {
            analytics.logRemoveFromCart(getOfferId(intent))
        }
        needToBeLogged = false
    }

    companion object {

        private const val OFFER_ID = "offer_id"

        private const val EVENT_ORIGIN = "launch_type"

        /**
         * Requires extras built by the Intent factory below; with no extras the !! throws, and
         * with extras lacking the key Bundle.getInt returns 0.
         */
        private fun getOfferId(intent: Intent) = intent.extras!!.getInt(OFFER_ID)

        /**
         * Throws if the extra is missing or not an EventOrigin, since a null or other value fails
         * the cast.
         */
        private fun getEventOrigin(intent: Intent) =
            intent.extras!!.getSerializable(EVENT_ORIGIN) as EventOrigin

        /**
         * Named like the platform constructor; inside, the call with a Class argument resolves to
         * Android's Intent constructor, not to this function. Starting the screen through it puts
         * in place both extras the readers above require.
         */
        fun Intent(context: Context, offerId: Int, eventOrigin: EventOrigin): Intent =
            Intent(context, OfferDetailsActivity::class.java).apply {
                putExtra(OFFER_ID, offerId)
                // The cast selects the Serializable overload of putExtra so that getSerializable
                // can read the value back.
                putExtra(EVENT_ORIGIN, eventOrigin as Serializable)
            }
    }
}
