/*
 * Drives the checkout profile form. modelFlow holds the form state, and each field's change
 * callback sends typed text through onValueChange, which trims it, caps its length and re-checks
 * it only in some cases. On creation, the view model follows the authorization flag and prefills
 * the fields from the profile provider, reporting fetch failures to the shared checkout error
 * flow. profileFlow quietly derives a profile from each snapshot, while validateAndGet writes the
 * errors into the state so the form shows them. A CheckoutProfile comes out only when all four
 * fields pass validation.
 */
package ua.com.garralor.valsarex.ui.checkout.profile

import com.github.michaelbull.result.get
import com.github.michaelbull.result.onFailure
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.common.util.validate.plus
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.valsarex.repo.checkout.CheckoutProfile
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutSharedViewModel

class CheckoutProfileViewModel(
    shared: CheckoutSharedViewModel,
    private val profileProvider: ProfileProvider,
    authProvider: AuthProvider,
    validators: Validators
) : BaseViewModel() {

    /**
     * In the initial state, authorized stays null until authorizedFlow emits, and each validator
     * chains notEmpty with a field-specific check using plus. An auth click emits ToAuth to the
     * shared navigation flow with tryEmit, which does not suspend.
     */
    val modelFlow: MutableStateFlow<CheckoutProfileModel> = MutableStateFlow(
        CheckoutProfileModel(
            onAuthClick = { shared.navFlow.tryEmit(CheckoutNav.ToAuth) },
            firstName =
            CheckoutProfileFieldModel(
                onValueChange = ::onFirstNameChange,
                validator = validators.notEmpty + validators.cyrillicName
            ),
            lastName =
            CheckoutProfileFieldModel(
                onValueChange = ::onLastNameChange,
                validator = validators.notEmpty + validators.cyrillicName
            ),
            phone = CheckoutProfileFieldModel(
                onValueChange = ::onPhoneChange,
                validator = validators.notEmpty + validators.phone
            ),
            email = CheckoutProfileFieldModel(
                onValueChange = ::onEmailChange,
                validator = validators.notEmpty + validators.email
            )
        )
    )

    /**
     * Validates a copy of each snapshot without storing it, so this flow never makes errors appear
     * on screen. It holds null while any field is invalid.
     */
    val profileFlow: StateFlow<CheckoutProfile?> =
        modelFlow.restateIn { it.validate().toCheckoutProfile() }

    init {
        authProvider.authorizedFlow
            .onEach { authorized ->
                modelFlow.update { it.copy(authorized = authorized) }
            }
            .launchIn(coroutineScope)

        coroutineScope.launch {
            // On failure, the error is emitted to the shared flow and get() yields null, so no
            // fields are prefilled. On success, only the values are replaced and any existing
            // errors are kept.
            profileProvider.getOrFetchProfileIfAuthorized()
                .onFailure { shared.errorFlow.tryEmit(it) }
                .get()
                ?.let { profile ->
                    modelFlow.update {
                        it.copy(
                            firstName = it.firstName.copy(value = profile.firstName),
                            lastName = it.lastName.copy(value = profile.lastName),
                            phone = it.phone.copy(value = profile.phone.extractRawPhone()),
                            email = it.email.copy(value = profile.email)
                        )
                    }
                }
        }
    }

    private fun onFirstNameChange(value: String) {
        modelFlow.update { it.copy(firstName = it.firstName.onValueChange(value, MAX_NAME_LENGTH)) }
    }

    private fun onLastNameChange(value: String) {
        modelFlow.update { it.copy(lastName = it.lastName.onValueChange(value, MAX_NAME_LENGTH)) }
    }

    private fun onPhoneChange(value: String) {
        modelFlow.update { it.copy(phone = it.phone.onValueChange(value, MAX_PHONE_LENGTH)) }
    }

    private fun onEmailChange(value: String) {
        modelFlow.update { it.copy(email = it.email.onValueChange(value, MAX_EMAIL_LENGTH)) }
    }

    /**
     * Used by all four change handlers.
     */
    private fun CheckoutProfileFieldModel.onValueChange(
        value: String,
        maxLength: Int
    ): CheckoutProfileFieldModel {
        // Trims first, then truncates. For example, "  Anna  " becomes "Anna", and input longer
        // than maxLength keeps only its first maxLength characters.
        val resultValue = value.trim().take(maxLength)

        // Re-validate only a field that already shows an error
        val resultError = if (error != null) {
            validator.validate(resultValue)
        } else {
            null
        }

        return copy(value = resultValue, error = resultError)
    }

    /**
     * Stores the validated state so every invalid field shows its error, then returns the profile,
     * or null if any check failed.
     */
    fun validateAndGet(): CheckoutProfile? =
        modelFlow.updateAndGet { it.validate() }.toCheckoutProfile()

    companion object {
        // These caps apply after trimming, in onValueChange.
        private const val MAX_NAME_LENGTH = 32
        private const val MAX_PHONE_LENGTH = 10
        private const val MAX_EMAIL_LENGTH = 64
    }
}
