/*
 * Shows one order's details: the order number from the navigation arguments selects the view
 * model, and each emission of its model flow fills the labels, price rows, status list and product
 * list. setUpView runs once to set the static titles and attach the adapter, divider and click
 * handlers. setUpObservers then reacts to the model, navigation, loading, repeat-order, message
 * and error flows. The view model refreshes only between onStart and onStop, and taps on a product
 * or on the pay button navigate away with screen and element data for analytics.
 */
package ua.com.garralor.valsarex.ui.order.detail

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.flow.map
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.custom.IntermediateDividerItemDecoration
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.McAnalytics
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McOrderDetailsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.orders.OrderStatus
import ua.com.garralor.valsarex.ui.container.ContainerActivity
import ua.com.garralor.valsarex.ui.container.goToCart
import ua.com.garralor.valsarex.ui.order.detail.composable.setOrderStatuses

class OrderDetailsFragment : BaseFragment<McOrderDetailsBinding>(OrderDetailsFragmentClosure),
    LocalizeOwner {

    companion object {
        /**
         * Builds the fragment outside the navigation graph by storing orderNumber under the key
         * the generated args class reads, so navArgs resolves it either way.
         */
        fun new(orderNumber: String): OrderDetailsFragment = OrderDetailsFragment().apply {
            arguments = bundleOf(
                OrderDetailsFragmentArgs::orderNumber.name to orderNumber
            )
        }
    }

    private val args: OrderDetailsFragmentArgs by navArgs()
    /**
     * The order number is passed to Koin as a construction parameter, so the arguments must
     * already hold it when the view model is first read in setUpView.
     */
    private val viewModel: OrderDetailsViewModel by viewModel { parametersOf(args.orderNumber) }
    private val analytics: McAnalytics by inject()
    private val clipboardManager: ClipboardManager by inject()
    override val localize: Localize by inject(LOCALIZE)

    /**
     * Each product tap passes its article string to goToProductDetails, tagged as Element.MAIN.
     */
    private val orderProductsAdapter: OrderProductsAdapter = OrderProductsAdapter {
        goToProductDetails(it, Element.MAIN)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views get their titles, adapter and handlers before the observers start writing model
        // values into them.
        setUpView()
        setUpObservers()
    }

    override fun setUpView() {
        // Titles are set inside the localize block, which supplies text and bindText for resource
        // ids.
        localize {
            binding.appBar.setUp(
                text(R.string.valsarex_order_detail_title),
                CommonR.drawable.ic_home_black,
                OrderDetailsFragmentSetUpViewClosure1x1(this@OrderDetailsFragment)
            )

            binding.infoTitleTv.bindText(R.string.valsarex_order_detail_info_title)
            binding.numberTitleTv.bindText(R.string.valsarex_order_detail_number_hint)
            binding.statusTitleTv.bindText(R.string.valsarex_order_detail_status_hint)
            binding.dateTitleTv.bindText(R.string.valsarex_date_hint)
            binding.paymentTitleTv.bindText(R.string.valsarex_order_detail_payment_hint)
            binding.nameSurnameTitleTv.bindText(R.string.valsarex_order_detail_name_surname_hint)
            binding.deliveryTitleTv.bindText(R.string.valsarex_order_detail_delivery_hint)
            binding.phoneTitleTv.bindText(R.string.valsarex_phone_hint)
            binding.addressTitleTv.bindText(R.string.valsarex_delivery_address_hint)
            binding.emailTitleTv.bindText(R.string.valsarex_email_hint)
            binding.productsTitleTv.bindText(R.string.valsarex_order_products_title)
            binding.deliveryPriceTitleTv.bindText(R.string.valsarex_delivery_price_title)
            binding.resultPriceTitleTv.bindText(R.string.valsarex_result_price_title)
            binding.productsPriceTitleTv.bindText(R.string.valsarex_product_price_title)
            binding.promoPriceTitleTv.bindText(R.string.valsarex_discount_title)
            binding.bonusesPriceTitleTv.bindText(R.string.valsarex_order_bonuses_title)
            binding.cancelBtn.bindText(R.string.valsarex_cancel_order)
        }

        // The status view gets a derived flow holding only the statuses list, collected separately
        // from the same model flow the observers use.
        binding.statusesCV.setOrderStatuses(viewModel.modelFlow.map { it.statuses })
        binding.errorView.setOnRetry(OrderDetailsFragmentSetUpViewClosure3(viewModel))

        with(binding.orderProductsRv) {
            addItemDecoration(
                IntermediateDividerItemDecoration(
                    orientation = LinearLayoutManager.VERTICAL,
                    dividerColor = CommonR.color.extrasoft
                )
            )
            adapter = orderProductsAdapter
        }

        binding.icCashbackInfoIv.setOnClickListener { view ->
            localize(OrderDetailsFragmentSetUpViewClosure5x1(view))
        }
        binding.cancelBtn.setOnClick(OrderDetailsFragmentSetUpViewClosure6(viewModel))
    }

    override fun setUpObservers() {
        // Every emission rewrites all fields; only the product list is diffed, by the adapter.
        observe(viewModel.modelFlow) { model ->
            binding.numberValueTv.text = model.number
            binding.dateValueTv.text = model.date
            binding.paymentValueTv.text = model.paymentTitle
            binding.deliveryValueTv.text = model.deliveryTitle
            // First and last name are joined with a single space, so an empty lastName such as
            // "Anna" plus "" leaves a trailing space.
            binding.nameSurnameValueTv.text = "${model.firstName} ${model.lastName}"
            binding.phoneValueTv.text = model.phone
            binding.addressValueTv.text = model.address
            // The email row uses isNotBlank, so a whitespace-only email hides its divider and
            // title, while setTextOrHide decides the value view.
            binding.addressDivider.isVisible = model.email.isNotBlank()
            binding.emailTitleTv.isVisible = model.email.isNotBlank()
            binding.emailValueTv.setTextOrHide(model.email)
            binding.deliveryPriceValueTv.text = model.deliveryPrice
            binding.productsPriceValueTv.text = model.productsPrice
            binding.resultPriceValueTv.text = model.resultPrice
            // Promo and bonus titles use isNotEmpty, so a value of " " still shows the title.
            binding.promoPriceTitleTv.isVisible = model.promoPrice.isNotEmpty()
            binding.promoPriceValueTv.setTextOrHide(model.promoPrice)
            binding.bonusesPriceTitleTv.isVisible = model.bonusesPrice.isNotEmpty()
            binding.bonusesPriceValueTv.setTextOrHide(model.bonusesPrice)

            // Cashback title and divider both depend on an empty cashbackPrice string.
            binding.cashbackTitleContainer.isVisible = model.cashbackPrice.isNotEmpty()
            binding.cashbackDivider.isVisible = model.cashbackPrice.isNotEmpty()

            localize(OrderDetailsFragmentSetUpObserversClosure1x1(this@OrderDetailsFragment, model))

            binding.payDescTv.text = model.payDesc
            binding.actionBtn.text = model.actionBtnText

            // The listener is replaced on each emission, so copying always uses the latest order
            // number; the clip label is empty.
            binding.copyIv.setOnClickListener { view ->
                val clip = ClipData.newPlainText("", model.number)
                clipboardManager.setPrimaryClip(clip)
                localize(OrderDetailsFragmentSetUpObserversClosure1x2x1(view))
            }

            // Both views follow payable here, but the branch below hides the button again for any
            // status other than WaitForPayment. The button is therefore visible only when the
            // order is payable and waiting for payment, while the description depends on payable
            // alone.
            binding.payDescTv.isVisible = model.payable
            binding.actionBtn.isVisible = model.payable

            if (model.status.type is OrderStatus.Type.WaitForPayment) {
                binding.actionBtn.setColorRes(CommonR.color.common_primary_button_text)
                binding.actionBtn.setBackgroundResource(CommonR.drawable.bg_bordered_main_button)
                binding.actionBtn.setOnClickListener {
                    analytics.logClickPayButtonOh()
                    // Opens the container screen in payment mode with arguments built from
                    // model.paymentArgs, after logging the click.
                    tryNavigate(
                        resId = R.id.toContainer,
                        args = ContainerActivity.getPaymentFlow(model.paymentArgs)
                    )
                }
            } else {
                binding.actionBtn.isVisible = false
            }

            // The adapter receives the new product list and computes the changes against the list
            // it already shows.
            orderProductsAdapter.submitList(model.products)
        }
        // Any navFlow emission, whatever its value, opens the cart, recording the order-detail
        // screen and the repeat-order button as its origin.
        observe(viewModel.navFlow) { goToCart(Screen.ORDER_DETAIL, Element.REPEAT_ORDER_BUTTON) }
        observe(viewModel.loadingFlow) { binding.loadingL.root.isVisible = it }
        // Repeat-order progress is shown on the same action button used for payment.
        observe(viewModel.repeatingOrderFlow) { binding.actionBtn.setInProgress(it) }
        observe(viewModel.messageFlow, OrderDetailsFragmentSetUpObserversClosure5(this))
        observe(viewModel.errorFlow) { binding.errorView.setError(it) }
    }

    override fun onStart() {
        super.onStart()
        // Refreshing is paired with onStop, so the order updates only while the fragment is
        // started.
        viewModel.startRefreshing()
    }

    override fun onStop() {
        super.onStop()
        viewModel.stopRefreshing()
    }

    /**
     * EventOrigin records this screen and the element that started the navigation, for the product
     * screen's analytics.
     */
    private fun goToProductDetails(article: String, element: Element) {
        tryNavigate(
            OrderDetailsFragmentDirections.toProductDetails(
                article,
                EventOrigin(Screen.ORDER_DETAIL, element)
            )
        )
    }

}
