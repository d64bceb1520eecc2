/*
 * A ConstraintLayout buy control with a grid mode, which has a single floating action button, and
 * a list mode, which has an action button plus a count with increase and decrease controls.
 * Callers register callbacks through setActions and then push cart state through setStock or
 * setCartState. The public setStock hides the whole view for null state, updates progress and
 * passes a stock and count to the private setStock. The private setStock wires listeners, hides
 * controls for OutOfProduction and picks icons and backgrounds. In list mode isHasCount records
 * whether the count was last shown, so only a change is animated.
 */
package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.setBackgroundRes
import ua.com.garralor.common.extension.setBackgroundTintRes
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.databinding.McBuyBinding
import ua.com.garralor.valsarex.repo.products.Stock
import ua.com.garralor.valsarex.service.cart.CartProductState
import ua.com.garralor.valsarex.ui.product.orDefault
import ua.com.garralor.common.R as CommonR

class BuyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The setter swaps grid and list controls. The init block calls it after binding exists,
     * because property initializers and init run in declaration order.
     */
    var isGrid: Boolean = false
        set(value) {
            field = value
            setViewMode(value)
        }

    private val binding = McBuyBinding.inflate(inflater, this)

    private var stock: Stock? = null
    /**
     * Null means no list-mode count state has been applied since the view was attached, so the
     * next one is applied without animation.
     */
    private var isHasCount: Boolean? = null

    /**
     * The title shows as placeholder text in the layout editor and as the toast text for Finished
     * stock.
     */
    private var actionTitle: CharSequence = if (isInEditMode) {
        "Заказати"
    } else {
        ""
    }

    var onActionClick: (() -> Unit)? = null
    var onIncreaseClick: (() -> Unit)? = null
    var onDecreaseClick: (() -> Unit)? = null

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.BuyView)
        isGrid = ta.getBoolean(R.styleable.BuyView_isGrid, false)
        ta.recycle()
    }

    /**
     * Available and RunOut send the main action to increase. Finished replaces only the main
     * action with a toast and leaves the stepper callbacks as they were. OutOfProduction clears
     * all three. Listeners read these properties at click time, so the call may come before or
     * after setStock.
     */
    fun setActions(stock: Stock, onIncreaseClick: () -> Unit, onDecreaseClick: (() -> Unit)? = null) {
        when (stock) {
            Stock.Available, Stock.RunOut -> {
                onActionClick = onIncreaseClick
                this.onIncreaseClick = onIncreaseClick
                this.onDecreaseClick = onDecreaseClick
            }
            Stock.Finished -> {
                onActionClick = { Toast.makeText(context, actionTitle, Toast.LENGTH_SHORT).show() }
            }
            Stock.OutOfProduction -> {
                onActionClick = null
                this.onIncreaseClick = null
                this.onDecreaseClick = null
            }
            else -> {}
        }
    }

    private fun setViewMode(grid: Boolean) {
        binding.gridProductActionFab.isVisible = grid
        setListViewVisible(!grid)
    }

    private fun setListViewVisible(visible: Boolean) {
        binding.productActionBtn.isVisible = visible
        setProgressVisible(false)
        binding.productCountTv.isVisible = visible
        binding.productIncreaseTv.isVisible = visible
        binding.productDecreaseTv.isVisible = visible
    }

    /**
     * In list mode the button shows its own progress state. The separate bar appears only when the
     * button is invisible, for example while the counter replaces it. Grid mode uses only the grid
     * bar.
     */
    private fun setProgressVisible(visible: Boolean) {
        binding.productActionBtn.isInProgress = !isGrid && visible
        // This reads the button's visibility as it stands now. During setStock that is before the
        // private setStock changes it.
        binding.productProgressBar.isVisible = binding.productActionBtn.isInvisible && !isGrid && visible
        binding.gridProductProgressBar.isVisible = isGrid && visible
    }

    fun setActionTitle(title: CharSequence) {
        actionTitle = title
        binding.productActionBtn.text = title
    }

    /**
     * Reuses the stock from the last setStock call.
     */
    fun setCartState(state: CartProductState?) {
        setStock(stock, state)
    }

    /**
     * Null state makes the whole view invisible and leaves everything else untouched. A null stock
     * falls back to orDefault.
     */
    fun setStock(stock: Stock?, state: CartProductState?) {
        this.stock = stock

        isInvisible = state == null
        if (state == null) {
            return
        }

        setProgressVisible(state.processing)
        // A first add is shown as count 0, so the cart button stays visible. For example,
        // firstAdding with newQty 1 passes 0.
        setStock(stock.orDefault(), if (state.firstAdding) 0 else state.newQty)
    }

    private fun setStock(stock: Stock, count: Int) {
        setUpListeners(stock, count)

        // OutOfProduction keeps the controls' space but hides them.
        val outOfProduction = stock == Stock.OutOfProduction
        if (isGrid) {
            binding.gridProductActionFab.isInvisible = outOfProduction
        } else {
            binding.productActionBtn.isInvisible = outOfProduction
            binding.productDecreaseTv.isInvisible = outOfProduction
            binding.productIncreaseTv.isInvisible = outOfProduction
            binding.productCountTv.isInvisible = outOfProduction
        }

        when (stock) {
            Stock.Available, Stock.RunOut -> {
                proceedProductCount(count)
            }
            // Finished shows the preorder icon and background. These persist until
            // proceedProductCount resets them for an available stock.
            Stock.Finished -> {
                if (isGrid) {
                    binding.gridProductActionFab.setImageResource(R.drawable.ic_preorder)
                    binding.gridProductActionFab.setBackgroundTintRes(CommonR.color.medium)
                } else {
                    binding.productActionBtn.setIcon(R.drawable.ic_preorder)
                    binding.productActionBtn.setBackgroundResource(R.drawable.bg_solid_medium_corners_32dp)
                }
            }
            else -> {}
        }
    }

    /**
     * Grid mode uses a red cart for 0 and a green in-cart icon otherwise. In list mode the first
     * call after attach applies the state at once, a change animates, and the same state does
     * nothing. For example, a previous value of false with count 3 animates the counter in.
     */
    private fun proceedProductCount(count: Int) {
        if (isGrid) {
            if (count == 0) {
                binding.gridProductActionFab.setImageResource(CommonR.drawable.ic_cart)
                binding.gridProductActionFab.setBackgroundTintRes(CommonR.color.red)
            } else {
                binding.gridProductActionFab.setImageResource(R.drawable.ic_in_cart)
                binding.gridProductActionFab.setBackgroundTintRes(CommonR.color.green)
            }
        } else {
            val hasCount = count > 0
            val prevHasCount = isHasCount
            when {
                prevHasCount == null -> {
                    changeCountState(hasCount)
                }
                prevHasCount != hasCount -> {
                    animateCountStateChange(hasCount)
                }
            }
            isHasCount = hasCount
            // The icon and background are reset on every call to undo the Finished appearance.
            binding.productActionBtn.setIcon(CommonR.drawable.ic_cart)
            binding.productActionBtn.setBackgroundRes(CommonR.drawable.bg_bordered_main_button)
            binding.productCountTv.text = "$count"
        }
    }

    /**
     * With count 0 or less, the main action is clickable and raised while the stepper is inert.
     * With a positive count, the stepper is clickable and raised, and only the grid button keeps
     * its main action. Elevation 1 draws the active controls above the inactive ones.
     */
    private fun setUpListeners(stock: Stock, count: Int) {
        when (stock) {
            Stock.Available, Stock.RunOut -> {
                if (count <= 0) {
                    binding.productIncreaseTv.setOnClickListener(null)
                    binding.productDecreaseTv.setOnClickListener(null)

                    binding.productActionBtn.setOnClickListener { onActionClick?.invoke() }
                    binding.gridProductActionFab.setOnClickListener { onActionClick?.invoke() }

                    binding.productIncreaseTv.elevation = 0f
                    binding.productDecreaseTv.elevation = 0f

                    binding.productActionBtn.elevation = 1f
                    binding.gridProductProgressBar.elevation = 1f
                    binding.gridProductActionFab.elevation = 1f
                } else {
                    binding.productActionBtn.setOnClickListener(null)
                    if (isGrid) {
                        binding.gridProductActionFab.setOnClickListener { onActionClick?.invoke() }
                    }

                    binding.productIncreaseTv.setOnClickListener { onIncreaseClick?.invoke() }
                    binding.productDecreaseTv.setOnClickListener { onDecreaseClick?.invoke() }

                    binding.productActionBtn.elevation = 0f
                    binding.gridProductActionFab.elevation = 0f

                    binding.productIncreaseTv.elevation = 1f
                    binding.productDecreaseTv.elevation = 1f
                }
            }
            Stock.Finished -> {
                binding.productIncreaseTv.setOnClickListener(null)
                binding.productDecreaseTv.setOnClickListener(null)
                binding.productActionBtn.setOnClickListener { onActionClick?.invoke() }
                binding.gridProductActionFab.setOnClickListener { onActionClick?.invoke() }

                binding.productIncreaseTv.elevation = 0f
                binding.productDecreaseTv.elevation = 0f

                binding.productActionBtn.elevation = 1f
                binding.gridProductProgressBar.elevation = 1f
                binding.gridProductActionFab.elevation = 1f
            }
            Stock.OutOfProduction -> {
                binding.productActionBtn.setOnClickListener(null)
                binding.gridProductActionFab.setOnClickListener(null)
                binding.productIncreaseTv.setOnClickListener(null)
                binding.productDecreaseTv.setOnClickListener(null)

                binding.productIncreaseTv.elevation = 0f
                binding.productDecreaseTv.elevation = 0f
                binding.productActionBtn.elevation = 0f
                binding.gridProductActionFab.elevation = 0f
            }
        }
    }

    /**
     * Resetting here makes a reattached view apply its next state without animating from an old
     * one.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        isHasCount = null
    }

    /**
     * The button shrinks away while the counter grows. Increase rests hidden at -200 px and
     * decrease at +200 px, matching changeCountState, so each slides 200 px to 0 when shown.
     */
    private fun animateCountStateChange(showCount: Boolean) {
        binding.productActionBtn.clearAnimation()
        binding.productCountTv.clearAnimation()
        binding.productDecreaseTv.clearAnimation()
        binding.productIncreaseTv.clearAnimation()

        binding.productActionBtn.startAnimateWithScaleX(show = !showCount)
        binding.productCountTv.startAnimateWithScaleX(show = showCount)
        binding.productIncreaseTv.startAnimateWithTranslationX(show = showCount, translationPx = 200f)
        binding.productDecreaseTv.startAnimateWithTranslationX(show = showCount, translationPx = -200f)
    }

    /**
     * Sets the same end states as animateCountStateChange immediately, including the hidden
     * offsets that the relative translation animations start from.
     */
    private fun changeCountState(showCount: Boolean) {
        binding.productActionBtn.apply {
            isInvisible = showCount
            alpha = if (showCount) 0f else 1f
            scaleX = if (showCount) 0f else 1f
        }
        binding.productCountTv.apply {
            isInvisible = !showCount
            alpha = if (showCount) 1f else 0f
            scaleX = if (showCount) 1f else 0f
        }
        binding.productDecreaseTv.apply {
            isInvisible = !showCount
            alpha = if (showCount) 1f else 0f
            translationX = if (showCount) 0f else 200f
        }
        binding.productIncreaseTv.apply {
            isInvisible = !showCount
            alpha = if (!showCount) 0f else 1f
            translationX = if (!showCount) -200f else 0f
        }
    }

}
