package ua.com.garralor.planner.ui.addtolist

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import ua.com.garralor.common.client.BaseDialogFragment
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.planner.R
import ua.com.garralor.planner.databinding.PlannerAddToListBinding

/**
 * Adds products from another module (a scanned or found product) to a list: an existing list
 * picked in the spinner, or a new one named in the field.
 */
class AddToPlannerListDialogFragment :
    BaseDialogFragment<PlannerAddToListBinding>(PlannerAddToListBinding::inflate),
    AddToPlannerListContract.View {

    override val presenter: AddToPlannerListContract.Presenter by inject { parametersOf(this) }

    /** Told the counts once the products are added (the caller's callback). */
    var onSuccess: ((hasAddedProducts: Int, updatedAmountProducts: Int) -> Unit)? = null

    private val products: List<ProductInfo>
        get() = requireArguments().let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelableArrayList("products", ProductInfo::class.java)
            else @Suppress("DEPRECATION") it.getParcelableArrayList("products")
        }!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.closeDialogIv.setOnClickListener { dismiss() }
        binding.confirmFab.setOnClickListener { presenter.addProductsToPlannerList(products) }
        binding.newListTitleEt.setOnTextChangeListener { if (!clearing) presenter.onListNameChanged(it) }
        disableAddProductsToPlannerList()
        presenter.getPlannerLists()
    }

    override fun onStart() {
        super.onStart()
        presenter.onViewEnabled()
    }

    override fun onStop() {
        presenter.onViewDisabled()
        super.onStop()
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    override fun showPlannerLists(lists: List<AddToPlannerListViewModel>) {
        binding.choosePlannerListFl.isVisible = true
        binding.plannerListSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, lists)
        binding.plannerListSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                presenter.onListChosen(lists[position])

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    override fun hidePlannerLists() {
        binding.choosePlannerListFl.isVisible = false
    }

    override fun clearChosenList() {
        binding.plannerListSpinner.setSelection(AdapterView.INVALID_POSITION)
    }

    /** Set while the name field is emptied for a picked list, so that this is not taken for typing. */
    private var clearing = false

    override fun clearNewListName() {
        clearing = true
        binding.newListTitleEt.text = null
        clearing = false
    }

    override fun onProductsAddedSuccessfully(allItems: Int, addedItem: Int) {
        Toast.makeText(requireContext(), R.string.product_added_to_planner_list, Toast.LENGTH_SHORT).show()
        onSuccess?.invoke(allItems, addedItem)
        closeView()
    }

    override fun closeView() = dismiss()

    override fun enableAddProductsToPlannerList() {
        binding.confirmFab.isEnabled = true
    }

    override fun disableAddProductsToPlannerList() {
        binding.confirmFab.isEnabled = false
    }

    companion object {
        fun new_(products: List<ProductInfo>) = AddToPlannerListDialogFragment().apply {
            arguments = bundleOf("products" to ArrayList(products))
        }
    }
}
