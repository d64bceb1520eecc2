/*
 * Collects a registering user's profile (names, phone, email, birthday, gender, family status) and
 * hands each edit to EnterProfileViewModel, which gets the RegistrationCard from the fragment
 * arguments. setUpView binds localized texts and wires the listeners. Typed fields report their
 * value when they lose focus, while birthday, gender and family status come from a date dialog or
 * inline pickers. setUpObservers renders the view model's flows: the model fills the fields, the
 * errors model sets per-field errors, navigation events swap fragments, and a fetch error replaces
 * the form with a retry view. currentProgressFunction is swapped so that loading drives the
 * progress indicator of whichever of the form or the error view was last shown.
 */
package ua.com.garralor.loyalty.ui.registration.profile

import android.os.Build
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.client.BaseFragment
import ua.com.garralor.common.client.dialog.DatePickerFragment
import ua.com.garralor.common.extension.addOnBackPressed
import ua.com.garralor.common.extension.bindHint
import ua.com.garralor.common.extension.getEnteredText
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.hideKeyboard
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.setDrawables
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.sdk.Gender
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.common.sdk.LoginType
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.localize
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.databinding.LoyaltyEnterProfileInfoBinding
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.repo.RegistrationCard
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.pin.SetPinNav
import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment

internal class EnterProfileFragment : BaseFragment<LoyaltyEnterProfileInfoBinding>(EnterProfileFragmentClosure), LocalizeOwner {

    companion object {
        /**
         * The card is stored under the same key that the card getter reads back, so instances must
         * be created here. A fragment without that argument fails in requireArguments or at the !!
         * assertion once the view model is first touched.
         */
        fun new(card: RegistrationCard) = EnterProfileFragment().apply {
            arguments = bundleOf("registration_card" to card)
        }
    }

    override val localize: Localize by lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        EnterProfileFragmentSpecialInlinedInjectDefaultClosure(this, LOCALIZE, null)
    )

    /**
     * Lazy with no locking, so it is built on first access on the thread that touches it. The
     * parameter lambda reads card at that moment and passes the argument RegistrationCard into the
     * view model's injection.
     */
    private val viewModel: EnterProfileViewModel by lazy(
        LazyThreadSafetyMode.NONE,
        EnterProfileFragmentSpecialInlinedViewModelDefaultClosure2(
            this,
            null,
            EnterProfileFragmentSpecialInlinedViewModelDefaultClosure(this),
            null,
            { parametersOf(card) }
        )
    )

    /**
     * Built once and reused, so showDatePicker can check isAdded on this single instance.
     */
    private val datePicker by lazy {
        DatePickerFragment.createPickedDialog(EnterProfileFragmentDatePickerClosure2x1(viewModel))
    }

    /**
     * Starts as a no-op, so loading signals that arrive before any model or fetch error reach the
     * proceed button only through the direct call in the loading observer.
     */
    private var currentProgressFunction: (Boolean) -> Unit = {}

    /**
     * Used while the error view is shown. Loading true shows the full-screen progress bar and
     * hides the error view, for example after a retry. Loading false only hides the bar, leaving
     * the error view hidden until another fetch error shows it again.
     */
    private val generalStateProgress: (Boolean) -> Unit = { inProgress ->
        with(binding) {
            enterProfileInfoGeneralPb.isVisible = inProgress
            if (inProgress) {
                errorView.isVisible = false
            }
        }
    }

    override fun setUpObservers() {
        addOnBackPressed(EnterProfileFragmentSetUpObserversInlinedMapClosure(viewModel.loadingFlow))

        // Each navigation event moves off this screen. Changing the PIN opens SetPinFragment set
        // to go on to success, and phone confirmation hands on the card carried by the event.
        observe(
            owner = this,
            flow = viewModel.navFlow
        ) { navigation ->
            when (navigation) {
                EnterProfileNav.ToChangePin -> goTo(SetPinFragment.new(SetPinNav.ToSuccess))
                EnterProfileNav.Back -> goBack()
                is EnterProfileNav.ToConfirmPhone -> goTo(
                    ConfirmPhoneFragment.new(card = navigation.card)
                )
            }
        }

        observe(
            owner = this,
            flow = viewModel.modelFlow
        ) { model ->
            with(binding) {
                // A model arriving means the data loaded. The form therefore replaces the general
                // progress bar and the error view, and later loading is shown on the proceed
                // button.
                enterProfileInfoGeneralPb.isVisible = false
                currentProgressFunction = {
                    binding.enterProfileInfoProceedBtn.setInProgress(it)
                }
                enterProfileInfoContentLayout.isVisible = true
                errorView.isVisible = false

                enterProfileInfoFirstNameEt.setText(model.firstName)
                enterProfileInfoLastNameEt.setText(model.lastName)
                enterProfileInfoPhoneNumberEt.setText(model.phone)
                // Only one contact field stays editable. With email login the phone can be edited
                // and the email is locked; with phone login it is the reverse. Any other login
                // type locks both.
                enterProfileInfoPhoneNumberEt.setEditable(model.loginType == LoginType.Email)
                enterProfileInfoEmailEt.setEditable(model.loginType == LoginType.Phone)
                enterProfileInfoEmailEt.setText(model.email)
                // Birthday, gender and family status are not typed; their picked values come back
                // through this flow as text.
                enterProfileInfoBirthdayEt.setText(model.birthday)
                enterProfileInfoGenderEt.setText(model.gender)
                enterProfileInfoFamilyStatusEt.setText(model.married)
            }
        }

        observe(
            owner = this,
            flow = viewModel.errorsModelFlow
        ) { model ->
            with(binding) {
                // Every field's error is taken from its own property of the errors model, so all
                // seven are replaced together on each emission.
                enterProfileInfoFirstNameTil.setError(model.firstName)
                enterProfileInfoLastNameTil.setError(model.lastName)
                enterProfileInfoPhoneNumberTil.setError(model.phone)
                enterProfileInfoBirthdayTil.setError(model.birthday)
                enterProfileInfoEmailTil.setError(model.email)
                enterProfileInfoGenderTil.setError(model.gender)
                enterProfileInfoFamilyStatusTil.setError(model.married)
            }
        }

        observe(
            owner = this,
            flow = viewModel.loadingFlow
        ) { inProgress ->
            currentProgressFunction.invoke(inProgress)
            // The button is also updated directly, so it shows loading even before the first model
            // or fetch error has chosen a progress function.
            binding.enterProfileInfoProceedBtn.setInProgress(state = inProgress)
        }

        observe(
            owner = this,
            flow = viewModel.messageFlow,
            block = EnterProfileFragmentSetUpObserversClosure6(this)
        )

        observe(
            owner = this,
            flow = viewModel.fetchErrorFlow,
            block = {
                with(binding) {
                    // On a failed fetch the form and the general bar are hidden in favour of the
                    // error view. Progress then switches to the general bar so that a retry shows
                    // it there.
                    errorView.isVisible = true
                    enterProfileInfoContentLayout.isVisible = false
                    enterProfileInfoGeneralPb.isVisible = false
                }
                currentProgressFunction = generalStateProgress
            }
        )
    }

    // Shows a message emitted by the view model as a snackbar.
    internal suspend fun showMessageFromObserver(message: Message) {
        showMessage(message)
    }

    override fun setUpView() {

        // All texts and hints come from localize. The title is set only if the activity has an
        // action bar, and the cast requires an AppCompatActivity host.
        localize.let { binder ->
            (activity as AppCompatActivity).supportActionBar?.apply {
                title = binder.text(R.string.loyalty_registration_title)
            }
            binder.bindText(
                binding.enterProfileInfoDescriptionTv,
                R.string.enter_profile_info_description
            )
            binder.bindHint(
                til = binding.enterProfileInfoFirstNameTil,
                hintRes = R.string.enter_profile_first_name_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoLastNameTil,
                hintRes = R.string.enter_profile_last_name_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoPhoneNumberTil,
                hintRes = R.string.enter_profile_phone_number_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoEmailTil,
                hintRes = R.string.enter_profile_email_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoBirthdayTil,
                hintRes = R.string.enter_profile_birthday_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoGenderTil,
                hintRes = R.string.enter_profile_gender_hint
            )
            binder.bindHint(
                til = binding.enterProfileInfoFamilyStatusTil,
                hintRes = R.string.enter_profile_family_status_hint
            )
            binder.bindText(
                binding.enterProfileInfoProceedBtn,
                R.string.loyalty_registration_proceed
            )
        }

        // End arrows mark the three fields whose values are chosen from pickers rather than typed.
        binding.enterProfileInfoBirthdayEt.setDrawables(end = ua.com.garralor.common.R.drawable.ic_base_arrow)
        binding.enterProfileInfoGenderEt.setDrawables(end = ua.com.garralor.common.R.drawable.ic_base_arrow)
        binding.enterProfileInfoFamilyStatusEt.setDrawables(end = ua.com.garralor.common.R.drawable.ic_base_arrow)

        with(binding) {
            // Focusing the proceed button acts as a click on it.
            enterProfileInfoProceedBtn.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.performClick()
                }
            }
            enterProfileInfoProceedBtn.setOnClickListener { proceed ->
                requireActivity().hideKeyboard()
                // Taking focus here moves it off the field being edited. That fires the field's
                // focus-loss listener below and pushes its value to the view model before
                // onEnterClick runs.
                proceed.requestFocus()
                viewModel.onEnterClick()
            }
            // Typed fields report to the view model only when focus leaves them, not on each
            // keystroke. A value still in a focused field is not sent until focus moves.
            enterProfileInfoFirstNameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.onFirstNameChanged(name = enterProfileInfoFirstNameEt.getEnteredText())
                }
            }
            enterProfileInfoLastNameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewModel.onLastNameChanged(name = enterProfileInfoLastNameEt.getEnteredText())
                }
            }
            enterProfileInfoPhoneNumberEt.onFocusChangeListener = View.OnFocusChangeListener { _, haveFocus ->
                if (!haveFocus) {
                    // The phone field passes its rawText, unlike the other fields, which use
                    // getEnteredText.
                    viewModel.onPhoneChanged(phone = enterProfileInfoPhoneNumberEt.rawText)
                }
            }
            enterProfileInfoEmailEt.onFocusChangeListener = View.OnFocusChangeListener { _, haveFocus ->
                if (!haveFocus) {
                    viewModel.onEmailChanged(email = enterProfileInfoEmailEt.getEnteredText())
                }
            }
        }

        setUpBirthdayPicker()

        setUpGenderPicker()

        setUpFamilyStatusPicker()

        binding.errorView.onRetry = EnterProfileFragmentSetUpViewClosure8(viewModel)
    }

    private fun setUpBirthdayPicker() {
        // Both the layout and its field open the picker, so a tap on either part of the control
        // works.
        binding.enterProfileInfoBirthdayTil.setOnClickListener { showDatePicker() }
        binding.enterProfileInfoBirthdayEt.setOnClickListener { showDatePicker() }
    }

    private fun showDatePicker() {
        // Returning when the dialog is already added stops a quick second tap from showing the
        // same instance twice.
        if (datePicker.isAdded) return
        requireActivity().hideKeyboard()
        // Moving focus to the birthday layout also takes it off any typed field, which triggers
        // that field's focus-loss update.
        binding.enterProfileInfoBirthdayTil.requestFocus()
        datePicker.show(childFragmentManager, "date_picker")
    }

    private fun setUpGenderPicker() {
        binding.enterProfileInfoGenderTil.setOnClickListener { showGenderPicker() }
        binding.enterProfileInfoGenderEt.setOnClickListener { showGenderPicker() }
        with(binding.enterProfileInfoGenderPicker) {
            genderMale.setOnClickListener { onGenderSelected(gender = Gender.Male) }
            genderFemale.setOnClickListener { onGenderSelected(gender = Gender.Female) }
        }
    }

    private fun setUpFamilyStatusPicker() {
        binding.enterProfileInfoFamilyStatusTil.setOnClickListener { showFamilyStatusPicker() }
        binding.enterProfileInfoFamilyStatusEt.setOnClickListener { showFamilyStatusPicker() }
        with(binding.enterProfileInfoFamilyStatusPicker) {
            familyStatusMarried.setOnClickListener { onMarriedSelected(isMarried = true) }
            familyStatusNotMarried.setOnClickListener { onMarriedSelected(isMarried = false) }
        }
    }

    private fun showGenderPicker() {
        requireActivity().hideKeyboard()
        binding.enterProfileInfoGenderTil.requestFocus()
        // The picker is an inline view shown in place and stays visible until an option in it is
        // chosen.
        binding.enterProfileInfoGenderPicker.root.isVisible = true
    }

    private fun showFamilyStatusPicker() {
        requireActivity().hideKeyboard()
        binding.enterProfileInfoFamilyStatusTil.requestFocus()
        binding.enterProfileInfoFamilyStatusPicker.root.isVisible = true
    }

    private fun onGenderSelected(gender: Gender) {
        binding.enterProfileInfoGenderPicker.root.isVisible = false
        // Only the view model is told. The field's text changes once modelFlow emits the updated
        // model.
        viewModel.onGenderChange(gender = gender)
    }

    private fun onMarriedSelected(isMarried: Boolean) {
        binding.enterProfileInfoFamilyStatusPicker.root.isVisible = false
        // As with gender, the picker hides and the field's text waits for the next model emission.
        viewModel.onMarriedChange(married = isMarried)
    }

    /**
     * Reads the card under the key that new uses. From API 33 the typed overload is used and
     * earlier the deprecated untyped one; either way a missing card throws at !!.
     */
    private val card: RegistrationCard
        get() {
            val bundle = requireArguments()
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("registration_card", RegistrationCard::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("registration_card")!!
            }
        }
}
