package ua.com.garralor.valsarex.ui.product.details

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.navArgs
import kotlinx.collections.immutable.toImmutableList
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.setThemedContent
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McProductDetailsBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.container.tryNavigate
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActions
import ua.com.garralor.valsarex.ui.product.details.actions.ProductActionsViewModel
import ua.com.garralor.valsarex.ui.product.details.attributes.ProductAttributesViewModel
import ua.com.garralor.valsarex.ui.product.details.buy.PricesRow
import ua.com.garralor.valsarex.ui.product.details.carousels.ProductCarousels
import ua.com.garralor.valsarex.ui.product.details.composable.ProductDetails
import ua.com.garralor.valsarex.ui.product.shared.ExtraBuy
import ua.com.garralor.valsarex.ui.product.details.gallery.ProductGalleryFragment
import ua.com.garralor.valsarex.ui.product.details.methods.ProductMethodsFragment

/**
 * The product page: the gallery (a child fragment in the coordinator on top), the name, article,
 * stock and badges, the buy prices, reviews, delivery/payment methods (a child fragment) and the
 * product carousels. The children share this fragment's ProductViewModel (getProductDetailsViewModel).
 */
class ProductDetailsFragment : BaseFragment<McProductDetailsBinding>(ProductDetailsFragmentClosure),
    LocalizeOwner {

    private val args: ProductDetailsFragmentArgs by navArgs()

    override val localize: Localize by inject(LOCALIZE)

    internal val viewModel: ProductViewModel by viewModel { parametersOf(args.article, args.category) }
    private val actionsViewModel: ProductActionsViewModel by viewModel { parametersOf(viewModel) }
    private val attributesViewModel: ProductAttributesViewModel by viewModel { parametersOf(viewModel) }
    private val categoryNavViewModel: CategoryNavViewModel by viewModel()

    override fun setUpView() {
        if (childFragmentManager.fragments.isEmpty()) {
            childFragmentManager.commit {
                add(binding.containerL.id, ProductGalleryFragment())
                add(binding.methodsL.id, ProductMethodsFragment())
            }
        }
        binding.details.setThemedContent(localize) {
            val model = viewModel.modelFlow.collectAsState().value ?: return@setThemedContent
            ProductDetails(
                name = model.name,
                article = model.article,
                stock = model.stock,
                rating = model.rating,
                discount = model.discount,
                immediateRebate = model.rebate,
                additionalCashback = model.additionalCashback,
                badges = model.badges?.toImmutableList(),
            )
            actionsViewModel.modelFlow.collectAsState().value?.let { ProductActions(it) }
        }
        binding.buyPrices.setThemedContent(localize) {
            val model = viewModel.buyPricesFlow.collectAsState().value ?: return@setThemedContent
            Column {
                model.prices?.let { PricesRow(price = it, cashback = model.cashback) }
                ExtraBuy(model = model.button)
            }
        }
        binding.reviews.setThemedContent(localize) {
            val model = viewModel.modelFlow.collectAsState().value ?: return@setThemedContent
            Reviews(model.rating) { tryNavigate(ProductDetailsFragmentDirections.toReviews(model.rootArticle)) }
        }
        binding.carousels.setThemedContent(localize) {
            viewModel.carouselsFlow.collectAsState().value?.let { ProductCarousels(it) }
        }
        observe(categoryNavViewModel.navFlow, ProductDetailsFragmentSetUpViewClosure(this))
    }

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is ProductNav.Back -> {
                    activity?.showMessage(Message(nav.msg, Message.Type.ERROR))
                    ProductDetailsFragmentSetUpObserversClosure2x1(this).invoke()
                }
                is ProductNav.ConfirmAdult -> requireContext().showConfirmDialog(
                    title = localize(R.string.valsarex_adult_confirm_title),
                    desc = null,
                    confirmButtonDesc = android.R.string.ok,
                    confirmAction = nav.confirm,
                    cancelButtonDesc = android.R.string.cancel,
                )
                is ProductNav.ToBundleOptions ->
                    tryNavigate(ProductDetailsFragmentDirections.toBundleOptions(nav.article, null))
                is ProductNav.ToCategory ->
                    categoryNavViewModel.nav(nav.category, EventOrigin(Screen.PRODUCT))
                is ProductNav.ToProduct ->
                    tryNavigate(ProductDetailsFragmentDirections.toSelf(nav.article, nav.eventOrigin))
                is ProductNav.ToShare -> startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, nav.deepLink.raw),
                        null
                    )
                )
            }
        }
        observe(viewModel.errorFlow, ProductDetailsFragmentSetUpObserversClosure3(this))
        // The actions and attributes live in this fragment's store for the children to share
        actionsViewModel
        attributesViewModel
    }

    /** The height the gallery takes when it opens over the whole page. */
    fun getContainerHeight(): Int = binding.root.height

    /**
     * Called by the gallery on each state: the page scrolls unless the gallery is full screen, and
     * it goes back to the top while the gallery is open.
     */
    fun setUpScrollView(scrollable: Boolean, collapsed: Boolean) {
        binding.scrollView.setScrollingEnabled(scrollable)
        if (!collapsed) binding.scrollView.scrollTo(0, 0)
    }
}

/** The store owner of the product page a child fragment sits in. */
class ProductDetailsFragmentGetParentSharedViewModelClosure(private val fragment: Fragment) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = fragment.requireParentFragment()
}

/** The parameters of a child's view model: the page's ProductViewModel. */
class ProductDetailsFragmentGetProductDetailsViewModelClosure(private val fragment: Fragment) :
    ParametersDefinition {
    override fun invoke() =
        parametersOf((fragment.requireParentFragment() as ProductDetailsFragment).viewModel)
}

/** A child fragment's view model, kept in the product page's store and built on its ProductViewModel. */
internal inline fun <reified T : ViewModel> Fragment.getProductDetailsViewModel(): T = getSharedViewModel(
    T::class,
    null,
    ProductDetailsFragmentGetParentSharedViewModelClosure(this),
    ProductDetailsFragmentGetProductDetailsViewModelClosure(this),
)
