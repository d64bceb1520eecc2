package ua.com.garralor.discount.ui.detail

import android.content.Context
import android.content.Intent
import android.view.View
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.common.client.BaseActivity
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsDetailsActivityBinding
import ua.com.garralor.discount.di.DiResolver
import ua.com.garralor.discount.di.getDiResolver
import ua.com.garralor.discount.ui.DiscountModel

/**
 * A discount's detail: image, title, prices, add to the shopping list and show on the store map.
 */
class DiscountDetailActivity :
    BaseActivity<DsDetailsActivityBinding>(DsDetailsActivityBinding::inflate), LocalizeOwner {

    private val diResolver: DiResolver
        get() = intent.extras!!.getDiResolver()
    private val barcode: String
        get() = intent.getStringExtra(KEY_BARCODE)!!

    private val viewModel: DiscountDetailViewModel by viewModel { parametersOf(barcode, diResolver) }
    override val localize: Localize by lazy { diResolver.getLocalize(getKoin()) }

    override fun setUpView() {
        binding.appBar.setUp(null, CommonR.drawable.common_back_home) { onBackPressedDispatcher.onBackPressed() }
        localize {
            bindText(binding.addToPlannerTv, R.string.ds_details_add_to_planer)
            bindText(binding.storeMapTv, R.string.ds_details_show_on_shop_map)
        }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { it?.let(::setModel) }
        observe(viewModel.navFlow) { it(this) }
    }

    private fun setModel(model: DiscountModel) = with(binding) {
        imageIv.load(model.image, R.drawable.ds_img_placeholder)
        titleTv.text = model.title
        priceTv.text = model.newPrice
        oldPriceTv.text = model.oldPrice
        oldPriceTv.visibility = if (model.oldPrice.isEmpty()) View.GONE else View.VISIBLE
        discountPercentTv.text = model.discount
        discountPercentTv.visibility = if (model.discount.isEmpty()) View.GONE else View.VISIBLE
        addToPlannerTv.setOnClickListener { model.onAddToPlanerClick() }
        storeMapTv.setOnClickListener { model.onShowStoreMapClick() }
    }

    companion object {
        private const val KEY_BARCODE = "barcode"

        fun start(context: Context, barcode: String, diResolver: DiResolver) {
            context.startActivity(Intent(context, DiscountDetailActivity::class.java).apply {
                putExtra(KEY_BARCODE, barcode)
                putExtra("di_resolver", diResolver)
            })
        }
    }
}
