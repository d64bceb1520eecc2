/*
 * Shows a profile form whose contents, hints, errors and loading state all come from
 * EnterProfileInfoViewModel through observers, while user input flows back to the view model as
 * separate calls. Listeners are wired before observers in onViewCreated. Text fields report their
 * values only when they lose focus; gender and family status use inline picker layouts, and
 * birthday uses a dialog. The loading stream goes to whichever handler currentProgressFunction
 * holds at the moment: a general full-screen handler at first, a content handler once profile data
 * arrives, and the general one again after an error state.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.com.garralor.common.R
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.DatePickerFragment
import ua.com.garralor.common.extension.getEnteredText
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.loyalty.databinding.LoyaltyEnterProfileInfoBinding
import ua.com.garralor.loyalty.ui.container.OnBackPressListener

class EnterProfileInfoFragment : BaseFragment<LoyaltyEnterProfileInfoBinding>(LoyaltyEnterProfileInfoBinding::inflate), OnBackPressListener {
    /**
     * Resolved through Koin's viewModel delegate.
     */
    private val viewModel: EnterProfileInfoViewModel by viewModel()
    /**
     * Lazy, so viewModel.onBirthdaySelected() is first called when the picker is first opened; the
     * same instance is reused afterwards, which the isAdded guard in showDatePicker relies on.
     */
    private val datePicker: DatePickerFragment by lazy { createDatePickerDialog() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpObservers()
    }

    /**
     * The back-press result is whatever the view model returns; the fragment adds no logic of its
     * own.
     */
    override fun onBackPressed(): Boolean = viewModel.onBackPressed()

    private fun setUpObservers() {
        viewModel.observeScreenTexts().observe(viewLifecycleOwner) {
            if (it != null) {
                (activity as AppCompatActivity).supportActionBar?.title = it.title
                binding.enterProfileInfoDescriptionTv.text = it.description
                binding.enterProfileInfoFirstNameTil.hint = it.firstNameHint
                binding.enterProfileInfoLastNameTil.hint = it.lastNameHint
                binding.enterProfileInfoPhoneNumberTil.hint = it.phoneHint
                binding.enterProfileInfoEmailTil.hint = it.emailHint
                binding.enterProfileInfoBirthdayTil.hint = it.birthdayHint
                binding.enterProfileInfoGenderTil.hint = it.genderHint
                binding.enterProfileInfoFamilyStatusTil.hint = it.familyStatusHint
                binding.enterProfileInfoProceedBtn.text = it.proceedText
            }
        }
        // The general progress bar is hidden on any emission, null included; content is shown only
        // for non-null data.
        viewModel.observeProfileInformation().observe(viewLifecycleOwner) {
            binding.enterProfileInfoGeneralPb.visibility = View.GONE
            if (it != null) {
                // From here on, loading signals go to this handler rather than
                // generalStateProgress, so they no longer drive the full-screen progress bar.
                currentProgressFunction = EnterProfileInfoFragmentSetUpObserversClosure2x1x1(this)
                binding.enterProfileInfoContentLayout.visibility = View.VISIBLE
                binding.errorView.visibility = View.GONE
                binding.enterProfileInfoFirstNameEt.setText(it.firstName)
                binding.enterProfileInfoLastNameEt.setText(it.lastName)
                binding.enterProfileInfoPhoneNumberEt.setText(it.phone)
                // Only the field that was not used to log in is editable: with LoginType.Phone the
                // phone field is locked and email is editable, and the reverse holds for
                // LoginType.Email.
                binding.enterProfileInfoPhoneNumberEt.setEditable(it.loginType == LoginType.Email)
                binding.enterProfileInfoEmailEt.setEditable(it.loginType == LoginType.Phone)
                binding.enterProfileInfoEmailEt.setText(it.email)
                binding.enterProfileInfoBirthdayEt.setText(it.birthday)
                binding.enterProfileInfoGenderEt.setText(it.gender)
                binding.enterProfileInfoFamilyStatusEt.setText(it.married)
            }
        }
        // A non-null error object overwrites all seven field errors at once, each from its
        // matching property; a null emission leaves the previous errors in place.
        viewModel.observeProfileInformationErrors().observe(viewLifecycleOwner) {
            if (it != null) {
                binding.enterProfileInfoFirstNameTil.error = it.firstName
                binding.enterProfileInfoLastNameTil.error = it.lastName
                binding.enterProfileInfoPhoneNumberTil.error = it.phone
                binding.enterProfileInfoBirthdayTil.error = it.birthday
                binding.enterProfileInfoEmailTil.error = it.email
                binding.enterProfileInfoGenderTil.error = it.gender
                binding.enterProfileInfoFamilyStatusTil.error = it.married
            }
        }
        // Every loading change goes first to the current state handler, then to the proceed
        // button's progress state.
        observe(viewModel.observeLoading()) {
            currentProgressFunction.invoke(it)

            binding.enterProfileInfoProceedBtn.setInProgress(it)
        }

        observe(viewModel.observeMessages(), EnterProfileInfoFragmentSetUpObserversClosure5(this))

        // The emitted value is ignored. The error view replaces the content, and the handler is
        // reset so that a retry's loading shows the general progress bar again and hides the error
        // view.
        viewModel.observeProfileErrorState().observe(viewLifecycleOwner) {
            binding.errorView.visibility = View.VISIBLE
            binding.enterProfileInfoContentLayout.visibility = View.GONE
            binding.enterProfileInfoGeneralPb.visibility = View.GONE
            currentProgressFunction = generalStateProgress
        }
    }

    private fun setUpView() {
        binding.enterProfileInfoBirthdayEt.setDrawables(
            drawableEnd = R.drawable.ic_base_arrow
        )
        binding.enterProfileInfoGenderEt.setDrawables(
            drawableEnd = R.drawable.ic_base_arrow
        )
        binding.enterProfileInfoFamilyStatusEt.setDrawables(
            drawableEnd = R.drawable.ic_base_arrow
        )
        // Gaining focus on the proceed button is treated as a click.
        binding.enterProfileInfoProceedBtn.setOnFocusChangeListener { view, b ->
            if (b) view.performClick()
        }
        binding.enterProfileInfoProceedBtn.setOnClickListener {
            hideKeyboard(requireActivity())
            // Moving focus to the button takes it away from any edited text field, so that field's
            // focus-loss listener can report its value before proceedToNextState runs.
            it.requestFocus()
            viewModel.proceedToNextState()
        }
        // Values are sent only on focus loss, not on every keystroke.
        binding.enterProfileInfoFirstNameEt.setOnFocusChangeListener { _, b ->
            if (!b) viewModel.onFirstNameChanged(getEnteredText(binding.enterProfileInfoFirstNameEt))
        }
        binding.enterProfileInfoLastNameEt.setOnFocusChangeListener { _, b ->
            if (!b) viewModel.onLastNameChanged(getEnteredText(binding.enterProfileInfoLastNameEt))
        }
        binding.enterProfileInfoPhoneNumberEt.setOnFocusChangeListener { _, b ->
            if (!b) viewModel.onPhoneChanged(binding.enterProfileInfoPhoneNumberEt.rawText)
        }
        binding.enterProfileInfoEmailEt.setOnFocusChangeListener { _, b ->
            if (!b) viewModel.onEmailChanged(getEnteredText(binding.enterProfileInfoEmailEt))
        }
        setUpBirthdayPicker()
        setUpGenderPicker()
        setUpFamilyStatusPicker()
        // Retry is handled by an object built around the view model.
        binding.errorView.setOnRetry(EnterProfileInfoFragmentSetUpViewClosure7(viewModel))
    }

    private fun setUpBirthdayPicker() {
        // Both the layout and the edit text open the same picker, so a tap anywhere on the field
        // works.
        binding.enterProfileInfoBirthdayTil.setOnClickListener { showDatePicker() }
        binding.enterProfileInfoBirthdayEt.setOnClickListener { showDatePicker() }
    }

    private fun setUpGenderPicker() {
        binding.enterProfileInfoGenderTil.setOnClickListener { showGenderPicker() }
        binding.enterProfileInfoGenderEt.setOnClickListener { showGenderPicker() }
        // The gender picker is an inline layout that is shown and hidden, not a dialog.
        with(binding.enterProfileInfoGenderPicker) {
            genderMale.setOnClickListener {
                onGenderSelected(Gender.Male)
            }
            genderFemale.setOnClickListener {
                onGenderSelected(Gender.Female)
            }
        }
    }

    private fun setUpFamilyStatusPicker() {
        binding.enterProfileInfoFamilyStatusTil.setOnClickListener { showFamilyStatusPicker() }
        binding.enterProfileInfoFamilyStatusEt.setOnClickListener { showFamilyStatusPicker() }
        with(binding.enterProfileInfoFamilyStatusPicker) {
            familyStatusMarried.setOnClickListener {
                onMarriedSelected(true)
            }
            familyStatusNotMarried.setOnClickListener {
                onMarriedSelected(false)
            }
        }
    }

    private fun onGenderSelected(gender: Gender) {
        // The picker is hidden before the choice is reported; the field text updates only when the
        // view model emits new profile information.
        binding.enterProfileInfoGenderPicker.root.visibility = View.GONE
        viewModel.onGenderSelected(gender)
    }

    private fun showGenderPicker() {
        hideKeyboard(requireActivity())
        // Focus moves to the layout so that a text field being edited loses focus and commits its
        // value.
        binding.enterProfileInfoGenderTil.requestFocus()
        binding.enterProfileInfoGenderPicker.root.visibility = View.VISIBLE
    }

    private fun onMarriedSelected(married: Boolean) {
        binding.enterProfileInfoFamilyStatusPicker.root.visibility = View.GONE
        viewModel.onMarriedSelected(married)
    }

    private fun showFamilyStatusPicker() {
        hideKeyboard(requireActivity())
        binding.enterProfileInfoFamilyStatusTil.requestFocus()
        binding.enterProfileInfoFamilyStatusPicker.root.visibility = View.VISIBLE
    }

    private fun showDatePicker() {
        // Prevents showing the single lazy dialog a second time while it is already attached, for
        // example after quick repeated taps.
        if (datePicker.isAdded) return
        hideKeyboard(requireActivity())
        binding.enterProfileInfoBirthdayTil.requestFocus()
        // The dialog is attached to childFragmentManager under DATE_PICKER.
        datePicker.show(childFragmentManager, DATE_PICKER)
    }

    /**
     * The selection callback is taken from the view model once, when the dialog is created.
     */
    private fun createDatePickerDialog() = DatePickerFragment.createPickedDialog(
        viewModel.onBirthdaySelected()
    )

    /**
     * This must be declared above currentProgressFunction, because property initializers run in
     * order. It toggles the full-screen progress bar and hides the error view only when loading
     * starts, never when it stops.
     */
    private val generalStateProgress: (Boolean) -> Unit = {
        binding.enterProfileInfoGeneralPb.isVisible = it
        if (it) binding.errorView.visibility = View.GONE
    }

    // Progress handler for the current screen state (general loading or loaded content)
    private var currentProgressFunction: (Boolean) -> Unit = generalStateProgress

    companion object {
        /**
         * Fragment tag for the birthday dialog.
         */
        private const val DATE_PICKER = "date_picker"

        /**
         * Factory that takes no arguments and returns a new instance.
         */
        fun new(): EnterProfileInfoFragment = EnterProfileInfoFragment()
    }
}
