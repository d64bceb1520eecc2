/*
 * Shows one cart product in a rounded card and passes taps on its plus and minus icons to the
 * onIncrement and onDecrement callbacks. setProduct must run before either icon is tapped, because
 * the click listeners set in init read the product it stores. Both icons are shown or hidden
 * together by the product's canAdd flag.
 */
package ua.com.garralor.selfscan.ui.barcode

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import ua.com.garralor.common.extension.dpToPx
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.selfscan.databinding.SelfscanCartProductBinding
import ua.com.garralor.selfscan.ui.cart.CartProductUiModel

class ProductCardView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, style: Int = 0) :
    CardView(context, attr, style) {

    private val binding = SelfscanCartProductBinding.inflate(inflater, this, true)
    private lateinit var product: CartProductUiModel

    var onIncrement: ((CartProductUiModel) -> Unit)? = null
    var onDecrement: ((CartProductUiModel) -> Unit)? = null

    init {
        radius = 10f.dpToPx()
        binding.incrementIv.setOnClickListener { onIncrement?.invoke(product) }
        binding.decrementIv.setOnClickListener { onDecrement?.invoke(product) }
    }

    fun setProduct(product: CartProductUiModel) {
        this.product = product
        binding.incrementIv.visibility = if(product.canAdd) View.VISIBLE else View.GONE
        binding.decrementIv.visibility = if(product.canAdd) View.VISIBLE else View.GONE
        binding.countTv.text = product.formattedCount
        binding.titleTv.text = product.title
        // The barcode is shown after a hash, so 12345 becomes "# 12345".
        binding.descriptionTv.text = "# ${product.barcode}"
        binding.priceTv.text = product.price
    }

}
