/*
 * Shows one coupon's details screen. The fragment reads a coupon id from its arguments and passes
 * it to the view model, then renders each coupon the view model emits. A null coupon fills the
 * error container with an expired layout. A non-null coupon clears that container, fills the text
 * fields and rebuilds the value area as either a Code 128 barcode or a copyable text code.
 * Connection-error states toggle the toolbar's action button.
 */
package ua.com.garralor.loyalty.ui.coupon.details

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.barcode.setAsCode128Barcode
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.runAnimation
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyCouponBarcodeBinding
import ua.com.garralor.loyalty.databinding.LoyaltyCouponDetailsBinding
import ua.com.garralor.loyalty.databinding.LoyaltyCouponExpiredBinding
import ua.com.garralor.loyalty.databinding.LoyaltyCouponTextBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.repo.CouponType
import ua.com.garralor.loyalty.ui.ErrorAction
import ua.com.garralor.loyalty.ui.coupon.CouponFragment

class CouponDetailsFragment : CouponFragment<LoyaltyCouponDetailsBinding>(
    LoyaltyCouponDetailsBinding::inflate),
    LocalizeOwner
{
    // new and makeBundle share KEY_COUPON_ID, so new(makeBundle(id)) is the way to pass an id. A
    // fragment from new() with no bundle has a null couponId.
    companion object {
        private const val KEY_COUPON_ID = "key_coupon_id"

        fun new(bundle: Bundle? = null): CouponDetailsFragment {
            val fragment = CouponDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }

        fun makeBundle(couponId: String): Bundle {
            val b = Bundle()
            b.putString(KEY_COUPON_ID, couponId)
            return b
        }
    }

    override val localize: Localize by inject(LOCALIZE)

    // Read from arguments on every access. It is null when no bundle was set or the bundle lacks
    // the key.
    val couponId: String? get() = arguments?.getString(KEY_COUPON_ID)
    private val viewModel by viewModel<CouponDetailsViewModel>()

    private val clipboardManager: ClipboardManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the id argument is absent, the view model keeps whatever coupon id it already
        // holds.
        couponId?.let { viewModel.setCurrentCouponId(it) }
    }

    // The toolbar title is resolved through localize before the observers are registered.
    // setCurrentCoupon receives each coupon emission, and view model messages go to showMessage.
    override fun setUpObservers() {
        localize {
            super.setupToolbarTitle(text(R.string.coupons_details_title))
        }
        observe(viewModel.currentCouponFlow, this::setCurrentCoupon)
        observe(viewModel.messageLiveData, this::showMessage)
    }

    // Only CLEAR and BELL change this screen, where the boolean becomes the action button's
    // visibility. For example, (BELL, false) hides it. If actionButton is null, the safe call
    // skips the assignment, and other actions do nothing.
    override fun proceedConnectionErrorState(state: Pair<ErrorAction, Boolean>) {
        val action = state.first
        val visibility = state.second
        when(action) {
            ErrorAction.CLEAR,
            ErrorAction.BELL -> actionButton?.isVisible = visibility
            else -> {}
        }
    }

    // filterNotNull drops null emissions, so the base class only receives actual error states.
    override fun getConnectionErrorFlow(): Flow<Pair<ErrorAction, Boolean>> =
        viewModel.connectionErrorFlow.filterNotNull()

    override fun fetchCoupons() {
        viewModel.fetchCoupons()
    }

    // Called for every emission of currentCouponFlow, so it must cope with switching between the
    // expired state and a real coupon in either direction.
    fun setCurrentCoupon(coupon: CouponDetailsUiModel?) {
        if (coupon == null) {
            // A null coupon is treated as expired; the previous expired view is removed first.
            val expiredBinding = LoyaltyCouponExpiredBinding.inflate(layoutInflater)
            binding.couponDetailsErrorView.removeAllViews()
            binding.couponDetailsErrorView.addView(expiredBinding.root)
            // MATCH_PARENT height lets the expired layout fill the screen. The non-null branch
            // restores WRAP_CONTENT.
            binding.couponDetailsErrorView.layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT,
                MATCH_PARENT)
            runAnimation(R.drawable.ic_coupon_expired) { expiredBinding.couponDetailsExpiredIc }
        } else {
            // A child at index 0 means the expired layout is showing. Only then is it removed and
            // the container height set back to WRAP_CONTENT, so a repeated non-null coupon leaves
            // the layout params alone.
            if (binding.couponDetailsErrorView.getChildAt(0) != null) {
                binding.couponDetailsErrorView.removeAllViews()
                binding.couponDetailsErrorView.layoutParams = LinearLayoutCompat.LayoutParams(MATCH_PARENT,
                    WRAP_CONTENT)
            }
            binding.couponDetailsTitle.text = coupon.subtitle
            binding.couponDetailsSubtitle.text = coupon.title
            binding.couponDetailsExpiresIn.text = coupon.actual
            binding.couponDetailsDesc.text = coupon.description
            // Runs after the text fields are set, and rebuilds the value area from scratch on
            // every emission.
            proceedCouponValue(coupon)
        }
    }

    // Each call clears couponValueFL and then adds a new value view. Coupon types other than
    // BARCODE_128 and TEXT add nothing.
    private fun proceedCouponValue(coupon: CouponDetailsUiModel) {
        this.binding.couponValueFL.removeAllViews()
        when (coupon.type) {
            CouponType.BARCODE_128 -> {
                val b = LoyaltyCouponBarcodeBinding.inflate(requireContext().inflater)
                this.binding.couponValueFL.addView(b.root)
                proceedCouponBarcode(b, coupon)
            }
            CouponType.TEXT -> {
                val b = LoyaltyCouponTextBinding.inflate(requireContext().inflater)
                this.binding.couponValueFL.addView(b.root)
                proceedCouponText(b, coupon)
            }
            else -> Unit
        }
    }

    // The value view shows couponCode with a copy icon. A tap puts the code on the clipboard as
    // plain text with an empty label and shows textCodeCopied as a success message on the tapped
    // view.
    private fun proceedCouponText(b: LoyaltyCouponTextBinding, coupon: CouponDetailsUiModel) {
        b.couponTextSectionTitleTv.text = coupon.textSectionTitle
        b.couponTextSectionValueTv.text = coupon.couponCode
        b.couponTextSectionValueTv.setDrawables(compoundDrawable = ua.com.garralor.common.R.drawable.ic_copy)
        b.couponTextSectionValueTv.setOnClickListener { view ->
            ClipData.newPlainText("", coupon.couponCode).also(clipboardManager::setPrimaryClip)
            view.showMessage(Message(coupon.textCodeCopied, Message.Type.SUCCESS))
        }
    }

    private fun proceedCouponBarcode(b: LoyaltyCouponBarcodeBinding, coupon: CouponDetailsUiModel) {
        b.couponDetailsTip.text = coupon.barcodeTip

        // With an empty code, a preview title and a blurred placeholder image stand in for the
        // barcode, and no layout listener is added.
        if (coupon.couponCode.isEmpty()) {
            b.couponDetailsPreviewTitle.text = coupon.preview
            b.couponDetailsBarcode.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                R.drawable.img_coupon_blur))
        } else {
            val textView = b.couponDetailsBarcodeNumbers

            val observer = textView.viewTreeObserver

            // Draw the barcode only once the number view has a real size
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Layout passes with zero width or height keep the listener registered. The
                    // first pass where both are positive removes it, so the barcode is drawn only
                    // once per inflated binding.
                    if (textView.height > 0 && textView.width > 0) {
                        textView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        b.couponDetailsBarcode.setAsCode128Barcode(coupon.couponCode)
                    }
                }
            })

            b.couponDetailsBarcodeNumbers.text = coupon.couponCode
            // The height on the existing params object changes at once to 72 dp in pixels.
            // Reassigning the params in post applies it on a later message-queue turn, which
            // requests a new layout.
            val params = b.couponDetailsBarcode.layoutParams
            params.height = dpToPx(72)
            b.couponDetailsBarcode.post {
                b.couponDetailsBarcode.layoutParams = params
            }
        }

        // Exactly one of the number view and the preview is visible. Which one depends only on
        // whether couponCode is empty.
        b.couponDetailsBarcodeNumbers.isVisible = coupon.couponCode.isNotEmpty()
        b.couponDetailsBarcodePreview.isVisible = coupon.couponCode.isEmpty()
    }
}
