/*
 * Shows the payment failure screen: a title, a message and a description from the navigation
 * arguments inside a white card with rake edges, a retry button, and a carousel of popular
 * products. The toolbar close button, the home button and system back each start the main screen
 * through MainProvider and then call onPaymentEnd on the view model. The view model exposes
 * products, navigation events and errors as flows, which setUpObservers collects after setUpView
 * has run in onViewCreated. The window's status bar color is replaced on attach and restored on
 * detach.
 */
package ua.com.garralor.valsarex.ui.payment.error

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.start
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.common.util.parseSpans
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.databinding.McPaymentErrorBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.custom.RakeEdgeTreatment
import ua.com.garralor.valsarex.ui.payment.success.PaymentSuccessFragmentDirections
import ua.com.garralor.valsarex.ui.product.composable.CarouselProducts
import ua.com.garralor.common.R as CommonR

class PaymentErrorFragment : BaseFragment<McPaymentErrorBinding>(McPaymentErrorBinding::inflate),
    LocalizeOwner {

    private val fragmentArgs: PaymentErrorFragmentArgs by navArgs()
    private val args: PaymentErrorArgs
        get() = fragmentArgs.value

    private val viewModel: PaymentErrorViewModel by viewModel()
    private val mainProvider: MainProvider by inject()
    private val analytics: McAnalytics by inject()
    private val shopRepo: ShopRepo by inject()
    override val localize: Localize by inject(LOCALIZE)

    /**
     * Status bar color saved before this screen changes it. It stays null when there was no
     * activity or window on attach, and then onDetach leaves the color unchanged.
     */
    private var statusBarColor: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The current color is read before it is overwritten, so that onDetach can put it back.
        activity?.let {
            statusBarColor = it.window?.statusBarColor
            it.window?.statusBarColor = ContextCompat.getColor(it, R.color.valsarex_ochre)
        }
    }

    override fun onDetach() {
        super.onDetach()
        statusBarColor?.let { color -> activity?.window?.statusBarColor = color }
    }

    /**
     * The message and description arrive as span markup and are parsed with the current context.
     * The other texts are bound to string resources through localize.
     */
    override fun setUpView(): Unit = with(binding) {
        localize {
            thanksTitleTv.bindText(R.string.valsarex_payment_error_title)
            orderTv.text = args.msg.parseSpans(requireContext())
            descriptionTv.text = args.desc.parseSpans(requireContext())
            payBtn.bindText(R.string.valsarex_payment_error_pay_text)
            homeBtn.bindText(R.string.valsarex_back_home)
        }

        (activity as AppCompatActivity).apply {
            setSupportActionBar(paymentSuccessToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(CommonR.drawable.ic_home_close_white)
        }
        paymentSuccessToolbar.setNavigationOnClickListener {
            activity?.let(mainProvider::start)
            viewModel.onPaymentEnd()
        }
        paymentSuccessToolbar.title = ""

        // The same rake treatment is used for the top and bottom edges. Sizes in dp are converted
        // to pixels first, so RAKE_SIZE 12 becomes 36 px at a density of 3.
        val edgeTreatment = RakeEdgeTreatment(dpToPx(RAKE_SIZE), dpToPx(RAKE_RADIUS), false)
        val rakeShape = ShapeAppearanceModel.builder()
            .setAllCornerSizes(dpToPx(CORNER_RADIUS))
            .setTopEdge(edgeTreatment)
            .setBottomEdge(edgeTreatment)
            .build()
        // The rake view gets rounded corners plus the rake edges. The container behind it gets a
        // plain rounded rectangle with the same 5 dp corners, and both are filled white.
        rakeView.background = MaterialShapeDrawable(rakeShape).apply {
            setTint(Color.WHITE)
            setPaintStyle(Paint.Style.FILL)
        }
        val recShape = ShapeAppearanceModel.builder()
            .setAllCornerSizes(dpToPx(CORNER_RADIUS))
            .build()
        rakeContainer.background = MaterialShapeDrawable(recShape).apply {
            setTint(Color.WHITE)
            setPaintStyle(Paint.Style.FILL)
        }

        payBtn.setOnClickListener {
            val paymentArgs = args.paymentArgs ?: return@setOnClickListener
            analytics.logClickPayButtonThankYouPage()
            tryNavigate(PaymentErrorFragmentDirections.toPayment(paymentArgs))
        }
        payBtn.isVisible = (args.paymentArgs != null)

        homeBtn.setOnClickListener {
            activity?.let(mainProvider::start)
            viewModel.onPaymentEnd()
        }

        // Tied to viewLifecycleOwner and enabled from the start. It replaces default back
        // navigation while the view exists and is removed when the view is destroyed.
        activity
            ?.onBackPressedDispatcher
            ?.addCallback(
                viewLifecycleOwner,
                true
            ) {
                activity?.let(mainProvider::start)
                viewModel.onPaymentEnd()
            }
    }

    override fun setUpObservers() = with(binding) {
        popularProducts.setThemedContent(localize) {
            // The initial value is null, so CarouselProducts receives null until the flow emits
            // its first list.
            val products = viewModel.popularProductsFlow.collectAsState(null).value
            CarouselProducts(R.string.valsarex_payment_success_interest, products)
        }

        // Only ToProduct events lead to navigation. Any other navigation value is ignored here.
        observe(viewModel.navFlow) { nav ->
            if (nav is PaymentErrorNav.ToProduct) {
                tryNavigate(
                    PaymentSuccessFragmentDirections
                        .toProductDetails(nav.article, nav.eventOrigin)
                )
            }
        }

        // Each error emitted by the view model is shown to the user as a message.
        observe(viewModel.errorFlow, this@PaymentErrorFragment::showMessage)
    }

    companion object {
        /**
         * All three sizes are in dp and are passed through dpToPx before use.
         */
        const val RAKE_SIZE = 12f
        const val RAKE_RADIUS = 2f
        const val CORNER_RADIUS = 5f
    }
}
