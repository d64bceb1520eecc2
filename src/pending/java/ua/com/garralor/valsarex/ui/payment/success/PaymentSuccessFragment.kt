/*
 * Shows the confirmation screen after a payment, with localized texts, the order number in its own
 * font, a white card with raked top and bottom edges, and a carousel of popular products. onAttach
 * saves the activity's status bar colour and paints it green, and onDetach puts it back. The
 * toolbar close icon, the continue button and the system back press all do the same two steps:
 * start the main screen through MainProvider, then call invokeEndPayment on the view model.
 * setUpObservers feeds popularProductsFlow into the carousel, sends ToProduct navigation events to
 * product details, and passes errors to showMessage.
 */
package ua.com.garralor.valsarex.ui.payment.success

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.collectAsState
import androidx.core.content.ContextCompat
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
import ua.com.garralor.common.extension.applyTypeFace
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McPaymentSuccessBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.custom.RakeEdgeTreatment
import ua.com.garralor.valsarex.ui.product.composable.CarouselProducts

class PaymentSuccessFragment:
    BaseFragment<McPaymentSuccessBinding>(McPaymentSuccessBinding::inflate),
    LocalizeOwner {

    /**
     * Sizes in dp, turned into pixels with dpToPx in setUpView: the corner radius for both card
     * backgrounds, and the tooth size and radius for the rake edge.
     */
    companion object {
        const val CORNER_RADIUS = 5f
        const val RAKE_SIZE = 12f
        const val RAKE_RADIUS = 2f
    }

    private val args: PaymentSuccessFragmentArgs by navArgs()
    private val viewModel: PaymentSuccessViewModel by viewModel()

    private val mainProvider: MainProvider by inject()
    private val shopRepo: ShopRepo by inject()
    override val localize: Localize by inject(LOCALIZE)

    /**
     * Holds the colour that was there before onAttach changed it, so onDetach can restore it; it
     * stays null if the activity had no window.
     */
    private var statusBarColor: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    /**
     * Reads the current colour before overwriting it with green_dark, so the screen's colour can
     * be undone later.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity)?.let { activity ->
            statusBarColor = activity.window?.statusBarColor
            activity.window?.statusBarColor =
                ContextCompat.getColor(activity, ua.com.garralor.common.R.color.green_dark)
        }
    }

    /**
     * Restores the saved colour, or falls back to colorPrimaryDarkAlternative when nothing was
     * saved.
     */
    override fun onDetach() {
        super.onDetach()
        (activity)?.let { activity ->
            activity.window?.statusBarColor =
                statusBarColor ?: ContextCompat.getColor(activity, ua.com.garralor.common.R.color.colorPrimaryDarkAlternative)
        }
    }

    override fun setUpView() {
        localize {
            binding.thanksTitleTv.bindText(R.string.valsarex_payment_success_title)
            binding.descriptionTv.bindText(R.string.valsarex_payment_success_description)
            binding.continueBtn.bindText(R.string.valsarex_payment_success_continue)
            // The placeholder is formatted with the order number, then applyTypeFace gets the
            // alt_black font, the context and that same order number.
            binding.orderTv.text = text(R.string.valsarex_payment_success_order_placeholder)
                .format(args.orderNumber)
                .applyTypeFace(
                    ua.tortevio.core.ui.R.font.alt_black,
                    requireContext(),
                    args.orderNumber,
                )
        }
        //Toolbar setup
        (activity as AppCompatActivity).run {
            // The cast throws if the host activity is not an AppCompatActivity. Setting the
            // toolbar as the action bar is what lets the close icon show as the home-as-up
            // indicator.
            setSupportActionBar(binding.paymentSuccessToolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(ua.com.garralor.common.R.drawable.ic_home_close_white)
        }
        binding.paymentSuccessToolbar.run {
            // Same exit steps as the continue button and back press: the main screen is started
            // first, then the view model is told the payment ended.
            setNavigationOnClickListener {
                (activity)?.let {
                    mainProvider.start(it)
                }
                viewModel.invokeEndPayment()
            }
            // Clears the label that the action bar would otherwise show on the toolbar.
            title = ""
        }
        //dots creating
        //rakeView background setup
        val rakeEdgeTreatment = RakeEdgeTreatment(
            dpToPx(RAKE_SIZE),
            dpToPx(RAKE_RADIUS),
            false
        )
        // One RakeEdgeTreatment instance serves both the top and bottom edges, so both sides get
        // identical teeth.
        val shapeAppearanceModel = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(dpToPx(CORNER_RADIUS))
            .setTopEdge(rakeEdgeTreatment)
            .setBottomEdge(rakeEdgeTreatment)
            .build()
        val materialShapeDrawable = MaterialShapeDrawable(shapeAppearanceModel).apply {
            setTint(Color.WHITE)
            paintStyle = Paint.Style.FILL
        }
        // Only rakeView gets the raked edges; rakeContainer below gets plain rounded corners of
        // the same radius.
        binding.rakeView.background = materialShapeDrawable
        //rakeContainer view background setup
        val shapeAppearanceModel2 = ShapeAppearanceModel
            .builder()
            .setAllCornerSizes(dpToPx(CORNER_RADIUS))
            .build()
        val materialShapeDrawable2 = MaterialShapeDrawable(shapeAppearanceModel2).apply {
            setTint(Color.WHITE)
            paintStyle = Paint.Style.FILL
        }
        binding.rakeContainer.background = materialShapeDrawable2
        //button
        binding.continueBtn.setOnClickListener {
            (activity)?.let {
                mainProvider.start(it)
            }
            viewModel.invokeEndPayment()
        }
        //handle back button press
        (activity)?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, true) {
            (activity)?.let {
                mainProvider.start(it)
            }
            viewModel.invokeEndPayment()
        }
    }

    override fun setUpObservers() {
        // With initial null, the carousel gets null products until popularProductsFlow first
        // emits.
        binding.popularProducts.setThemedContent(localize) {
            CarouselProducts(
                titleRes = R.string.valsarex_payment_success_interest,
                products = viewModel
                    .popularProductsFlow
                    .collectAsState(initial = null).value,
            )
        }
        // ToProduct is the only case handled; its article and eventOrigin go straight into the
        // product details direction.
        observe(viewModel.navFlow) { nav ->
            when(nav) {
                is PaymentSuccessNav.ToProduct -> {
                    tryNavigate(
                        PaymentSuccessFragmentDirections.toProductDetails(
                            article = nav.article,
                            eventOrigin = nav.eventOrigin,
                        )
                    )
                }
            }
        }
        // Each error from errorFlow is shown to the user with showMessage.
        observe(viewModel.errorFlow, ::showMessage)
    }
}
