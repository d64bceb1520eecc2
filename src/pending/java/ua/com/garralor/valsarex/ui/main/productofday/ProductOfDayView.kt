/*
 * Shows one product-of-the-day card. It inflates its binding once in init and fills it from a
 * ProductOfDayModel in setProduct. It also shows a progress bar from cart state and passes
 * buy-button taps to onBuyClick.
 */
package ua.com.garralor.valsarex.ui.main.productofday

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import ua.com.garralor.common.R
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.load
import ua.com.garralor.common.extension.setStrikeThruText
import ua.com.garralor.common.util.setSpannedText
import ua.com.garralor.valsarex.databinding.McProductOfDayBinding
import ua.com.garralor.valsarex.repo.products.accessible
import ua.com.garralor.valsarex.service.cart.CartItemState
import ua.com.garralor.valsarex.service.cart.processing
import ua.com.garralor.valsarex.ui.product.asActionText

class ProductOfDayView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: McProductOfDayBinding

    /**
     * The callback is read at tap time, so it can be set after construction; while it is null,
     * taps do nothing.
     */
    var onBuyClick: (() -> Unit)? = null

    init {
        binding = McProductOfDayBinding.inflate(inflater, this)
        with(binding) {
            // The strike-through style is set once here, so setProduct only changes the old-price
            // text.
            oldPriceTv.setStrikeThruText()
            buyBtn.setOnClickListener { onBuyClick?.invoke() }
        }
    }

    fun setCartState(state: CartItemState?) {
        // A null state, a null qty, or a qty that is not processing all hide the progress bar.
        binding.progressBar.isVisible = state?.qty?.processing ?: false
    }

    fun setProduct(product: ProductOfDayModel) {
        binding.apply {
            titleTv.text = product.title
            productIv.load(product.image, R.drawable.img_placeholder)


            // Missing prices clear both price texts rather than leaving earlier values.
            priceTv.text = product.prices?.current ?: ""
            oldPriceTv.text = product.prices?.old ?: ""


            discountTv.setSpannedText(product.discount, true)
            // Invisible keeps the card's space in the layout when the discount is empty.
            discountCard.isInvisible = product.discount.isEmpty()

            buyBtn.text = product.stock.asActionText(root.context)
            // Gone removes the button's space entirely when stock is not accessible.
            buyBtn.isGone = !product.stock.accessible
        }
    }

    fun setTexts(logo: String) {
        binding.logoTv.text = logo
    }

    fun setTimeText(timeText: String?) {
        // A null timeText clears the time label.
        binding.timeTv.text = timeText
    }
}
