/*
 * Shows where one product is in the store. The product passed in the arguments is used to create
 * the view model, whose flows drive the map image, the product details and the content status. The
 * base fragment gets its views through the provider overrides. Product data fills the title, the
 * stock text and the category row, and hands the section data to the store map view, which waits
 * for the map image before drawing.
 */
package ua.com.garralor.products.ui.show

import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.databinding.ProductsShowBinding
import ua.com.garralor.products.ui.base.BaseProductsFragment
import ua.com.garralor.products.ui.search.adapter.DisplayShowData

internal class ProductsShowFragment : BaseProductsFragment<ProductsShowBinding>(ProductsShowBinding::inflate) {

    override fun setUpView() {
        with(binding.appBar) {
            setUp(navIcon = R.drawable.common_back_home) { }
            onPrepareMenu(getToolbar())
        }
        binding.productShowSelectedItem.keywordBottomLine.isVisible = false
    }

    override fun provideProductShowedItemContainer(): View? {
        // Uses _binding so it returns null instead of failing once the view binding is gone.
        return _binding?.productShowedItemContainer
    }

    override fun providesErrorView(): View {
        return binding.productShowMapErrorView.root
    }

    override fun providesUpdateMissingContent() {
        viewModule.updateMissingContent()
    }

    override fun providesSuccessAction() {
        viewModule.updateMissingContent()
    }

    override fun providesProductShowErrorView(): View? {
        return _binding?.productShowErrorView?.root
    }

    override fun providesAppbarView(): ViewGroup {
        return binding.appBar
    }

    override fun providesMapView(): View {
        return binding.storeMapView
    }

    companion object {
        /**
         * Stores the product under the "product" key, which the lazy product property reads back.
         */
        fun new(product: ProductInfo): ProductsShowFragment {
            return ProductsShowFragment().apply {
                arguments = bundleOf("product" to product)
            }
        }
    }

    /**
     * Lazy, so the arguments are read only when the view model first needs them; requireArguments
     * throws if the arguments are missing.
     */
    private val product by lazy { requireArguments().get("product") as ProductInfo }
    private val viewModule by viewModel<ProductsShowViewModel> { parametersOf(product) }

    override fun setUpObservers() {
        observe(viewModule.storeMapImageFlow) {
            // A null image state passes a null URL on to the map view's loader.
            binding.storeMapView.setImage(it?.imageUrl)
        }
        observe(viewModule.productInfoLiveData, ::proceedData)
        observe(viewModule.contentStatusFlow) { super.setContentStatus(it) }
    }

    private fun proceedData(data: DisplayShowData) {
        binding.appBar.title = data.productName
        showContent(data)
    }

    private fun showContent(data: DisplayShowData) = with(binding) {
        appBar.title = data.productName

        // The stock block is made visible only when the raw data is non-empty.
        if (data.rawData.isNotEmpty()) {
            productsShowStockData.isVisible = true
            productSelectedAdditionalInfo.text = data.rawData
        }

        with(productShowSelectedItem) {
            keywordCategoryIv.load(data.categoryImage)
            keywordName.text = data.categoryName
        }

        // DisplayShowData is passed as DrawData, and the map view holds it until the map image
        // size is known.
        storeMapView.setDrawData(data)
    }
}
