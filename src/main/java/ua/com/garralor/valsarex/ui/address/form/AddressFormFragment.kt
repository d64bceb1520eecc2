package ua.com.garralor.valsarex.ui.address.form

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.fragment.setFragmentResultListener
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.databinding.McAddressFormBinding
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.address.AddressShipmentModel
import ua.com.garralor.valsarex.ui.city.CityFragment
import ua.com.garralor.valsarex.ui.city.CityMode

/**
 * The address fields shared by the add and edit screens, which hold it as the child fragment
 * [ua.com.garralor.valsarex.R.id.form] and read the form through [viewModel]: city (picked on the
 * city screen), street (looked up by the chosen carrier as it is typed), house, apartment, phone
 * and the carrier.
 */
class AddressFormFragment :
    BaseFragment<McAddressFormBinding>(AddressFormFragmentClosure),
    LocalizeOwner {

    override val localize: Localize by inject(LOCALIZE)

    val viewModel: AddressFormViewModel by viewModel()

    private val streetAdapter by lazy {
        AddressFormFragmentNotFilterableStreetAdapterClosure2x1(requireContext(), android.R.layout.simple_dropdown_item_1line)
    }

    private val shipmentAdapter by lazy {
        ArrayAdapter<AddressShipmentModel>(requireContext(), android.R.layout.simple_spinner_dropdown_item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The city screen answers in the fragment manager this form's holder sits in.
        requireParentFragment().setFragmentResultListener(CityFragment.RequestKey, AddressFormFragmentSetUpObserversClosure6(viewModel))
    }

    override fun setUpView() = with(binding) {
        cityEt.isFocusable = false
        cityEt.setOnClickListener {
            tryNavigate(AddressFormFragmentDirections.toCity(CityMode.ForResult(CityFragment.RequestKey, false), Screen.ADDRESS_BOOK))
        }
        streetAutoEt.setAdapter(streetAdapter)
        streetAutoEt.threshold = 1
        streetAutoEt.doAfterTextChanged { text ->
            // picking a suggestion sets the text to its name, which the view model does not search again
            if (!streetAutoEt.isPerformingCompletion) viewModel.onStreetQueryChanged(text?.toString().orEmpty())
        }
        streetAutoEt.setOnItemClickListener { _, _, position, _ -> viewModel.onStreetChanged(streetAdapter.getItem(position)) }
        streetAutoEt.setOnFocusChangeListener { _, hasFocus -> if (!hasFocus) viewModel.tryAutoStreetSelect() }
        houseEt.doAfterTextChanged { viewModel.onHouseNameChanged(it?.toString().orEmpty()) }
        apartmentEt.doAfterTextChanged { viewModel.onApartmentNumberChanged(it?.toString().orEmpty()) }
        phoneEt.addTextChangedListener(AddressFormFragmentSetUpViewInlinedSetMaskedChangeListenerClosure(phoneEt, this@AddressFormFragment))
        deliveryTypeSp.adapter = shipmentAdapter
        deliveryTypeSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                viewModel.onShipmentSelected(shipmentAdapter.getItem(position))
            }

            override fun onNothingSelected(parent: AdapterView<*>) = Unit
        }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { model ->
            with(binding) {
                cityEt.setTextKeepState(model.city?.name.orEmpty())
                streetAutoEt.isEnabled = model.isSearchStreetEnabled
                model.street?.name?.takeIf { it != streetAutoEt.text.toString() }?.let { streetAutoEt.setText(it, false) }
                if (houseEt.text.toString() != model.houseName) houseEt.setText(model.houseName)
                if (apartmentEt.text.toString() != model.apartmentNumber.orEmpty()) apartmentEt.setText(model.apartmentNumber)
                if (phoneEt.rawText != model.phone) phoneEt.setText(model.phone)
                if ((0 until shipmentAdapter.count).map(shipmentAdapter::getItem) != model.shipmentTypes) {
                    shipmentAdapter.clear()
                    shipmentAdapter.addAll(model.shipmentTypes)
                }
                model.shipmentType?.let { type ->
                    val position = model.shipmentTypes.indexOfFirst { it.type.isCompatible(type.type) }
                    if (position >= 0 && deliveryTypeSp.selectedItemPosition != position) deliveryTypeSp.setSelection(position)
                }
                deliveryTypeSp.isEnabled = model.shipmentTypeEnabled
            }
        }
        observe(viewModel.errorsFlow) { errors ->
            with(binding) {
                cityTil.error = errors?.cityError
                streetTil.error = errors?.streetError
                houseTil.error = errors?.houseError
                apartmentTil.error = errors?.apartmentError
                phoneTil.error = errors?.phoneError
                deliveryTypeErrorTv.text = errors?.shipmentTypeError
                deliveryTypeErrorTv.isVisible = errors?.shipmentTypeError != null
            }
        }
        observe(viewModel.streetModelsFlow) { streets ->
            streetAdapter.clear()
            streetAdapter.addAll(streets)
            if (binding.streetAutoEt.hasFocus() && streets.isNotEmpty()) binding.streetAutoEt.showDropDown()
        }
        observe(viewModel.streetsLoadingFlow) { binding.streetSearchProgressBar.isVisible = it }
    }
}
