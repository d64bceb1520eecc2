/*
 * A FrameLayout that shows one scanned product's barcode, name, prices, validity date and count,
 * with buttons to change the count and open a bottom menu. The first setUpProduct call stores a
 * lifecycle owner, sets the click listeners and starts observing the view model's LiveData; later
 * calls only switch the barcode shown. On detach the observers for that owner are removed, and on
 * attach they are added again. The view model gets its dependencies from the Koin root scope when
 * the view is built.
 */
package ua.com.garralor.barcodescanner.ui.product.item

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import org.koin.core.component.KoinComponent
import ua.com.garralor.barcodescanner.R
import ua.com.garralor.barcodescanner.databinding.BsScannedViewBinding
import ua.com.garralor.barcodescanner.repo.ModuleRepo
import ua.com.garralor.barcodescanner.ui.product.menu.BottomMenuDialog
import ua.com.garralor.common.client.dialog.showConfirmDialog
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.ProductsProvider
import ua.com.garralor.common.extension.inflater
import ua.com.garralor.common.extension.setStrikeThruText

class ScannedProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), KoinComponent {

    private var onShowMenuDialogListener: OnShowMenuDialogListener? = null

    private var viewOwner: LifecycleOwner? = null

    /**
     * The planner and map flags are read once, when the view is built, and are not checked again
     * for each product.
     */
    private val viewModel: ScannedProductViewModel = ScannedProductViewModel(
        moduleApi = getKoin().scopeRegistry.rootScope.get<ModuleRepo>(),
        isAddToPlannerActive = getKoin().scopeRegistry.rootScope.get<PlannerProvider>().isActive,
        isShowOnMapActive = getKoin().scopeRegistry.rootScope.get<ProductsProvider>()
            .isActive(),
    )

    /**
     * Built on first use; the first setUpProduct call always uses it.
     */
    private val bottomMenuDialog: BottomMenuDialog by lazy { BottomMenuDialog.createDialog() }

    private val binding: BsScannedViewBinding =
        BsScannedViewBinding.inflate(inflater, this)

    // 1 makes the warning icon open an explanatory dialog on tap
    private var warningMode = 0

    init {
        binding.oldPriceTv.setStrikeThruText()
        // If warning_mode is not set in the layout, it falls back to 0. recycle hands the
        // TypedArray back after the value has been read.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ScannedProductView)
        warningMode = array.getInt(R.styleable.ScannedProductView_warning_mode, 0)
        array.recycle()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // viewOwner stays null until setUpProduct runs, so an attach before that does nothing
        // here.
        viewOwner?.setUpObservers()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewOwner?.removeObservers()
    }

    /**
     * removeObservers(owner) drops every observer tied to that owner on each of the five streams,
     * so this undoes setUpObservers.
     */
    private fun LifecycleOwner.removeObservers() = viewModel.run {
        productInfoLiveData.removeObservers(this@removeObservers)
        observeScannedProductCount().removeObservers(this@removeObservers)
        observeScannedProductOldPrice().removeObservers(this@removeObservers)
        observeIncrementAvailable().removeObservers(this@removeObservers)
        observeDecrementAvailable().removeObservers(this@removeObservers)
    }

    fun setOnShowMenuDialogListener(listener: OnShowMenuDialogListener) {
        this.onShowMenuDialogListener = listener
    }

    private fun setUpClickListeners() {
        binding.increaseCountIv.setOnClickListener {
            viewModel.increaseProductCount()
        }
        binding.decreaseCountIv.setOnClickListener {
            viewModel.decreaseProductCount()
        }
        binding.menuIv.setOnClickListener {
            onShowMenuDialogListener?.onShowMenuDialog(bottomMenuDialog)
        }
        // With any other mode, this code adds no click action to the warning icon.
        if (warningMode == 1) {
            binding.warningIv.setOnClickListener {
                context.showConfirmDialog(
                    title = context.getString(R.string.barcodescanner_warning_dialog_title),
                    desc = context.getString(R.string.barcodescanner_warning_dialog_desc),
                    confirmButtonDesc = ua.com.garralor.common.R.string.common_dialog_action_ok,
                )
            }
        }
    }

    private fun LifecycleOwner.setUpObservers() = viewModel.run {
        productInfoLiveData.observe(this@setUpObservers) {
            // A null update leaves the fields from the last product on screen.
            if (it == null) return@observe
            binding.barcodeTv.text = it.barcode
            binding.nameTv.text = it.name
            binding.newPriceTv.text = it.price
            binding.validDateTv.text =
                resources.getString(R.string.barcode_scanner_valid_date, it.validDate)
            // The warning shows only when both options are off; for example, planner false and map
            // false make it visible.
            binding.warningIv.isVisible =
                !it.isAddToPlannerEnabled && !it.isShowOnMapEnabled
            bottomMenuDialog.setupOptions(
                isShowOnMapEnabled = it.isShowOnMapEnabled,
                isAddToPlannerEnabled = it.isAddToPlannerEnabled
            )
        }
        // A null count keeps the text from before.
        observeScannedProductCount().observe(this@setUpObservers) { count ->
            count?.let { binding.countTv.text = count }
        }
        observeScannedProductOldPrice().observe(this@setUpObservers) { oldPrice ->
            oldPrice?.let { binding.oldPriceTv.text = it }
            // A null old price hides the view but keeps its last text.
            binding.oldPriceTv.isVisible = oldPrice != null
        }
        // A null availability value counts as unavailable, so the button is disabled.
        observeIncrementAvailable().observe(this@setUpObservers) { binding.increaseCountIv.isEnabled = it ?: false }
        observeDecrementAvailable().observe(this@setUpObservers) { binding.decreaseCountIv.isEnabled = it ?: false }
    }

    fun setUpProduct(newOwner: LifecycleOwner, barcode: String) {
        // Only the first owner is stored. Later owners are ignored, so listeners and observers are
        // set up a single time.
        if (viewOwner == null) {
            viewOwner = newOwner
            setUpClickListeners()
            newOwner.setUpObservers()
        }
        // The menu dialog gets the barcode before the view model is told to load it.
        bottomMenuDialog.setUpProduct(barcode)
        viewModel.setProduct(barcode)
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface OnShowMenuDialogListener {
        fun onShowMenuDialog(menuDialog: BottomMenuDialog)
    }
}
