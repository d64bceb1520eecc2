/*
 * Holds the checkout contact form (first name, last name, phone, email) as a state flow and keeps
 * per-field errors in a separate flow. The form is prefilled from the stored profile, and the
 * phone is overwritten whenever the delivery method reports a new phone. Every edit goes through
 * updateProfile. A field's error is recomputed while typing only if that field already has an
 * error, so validateAndGet is what first flags problems.
 */
package ua.com.garralor.valsarex.ui.checkout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.util.coroutines.getValue
import ua.com.garralor.common.util.coroutines.setValue
import ua.com.garralor.common.util.validate.Validators
import ua.com.garralor.common.util.validate.extractRawPhone
import ua.com.garralor.valsarex.repo.CheckoutProfile
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethodValue

class CheckoutProfileViewModel(
    coroutineScope: CoroutineScope,
    deliveryMethodValueFlow: Flow<DeliveryMethodValue>,
    private val profileProvider: ProfileProvider,
    authProvider: AuthProvider,
    private val validators: Validators,
) {
    val errorsFlow = MutableStateFlow(CheckoutProfileErrorsModel())
    /**
     * Reads and writes errorsFlow's value through the imported delegate, so each assignment emits
     * to collectors.
     */
    private var errors by errorsFlow

    val modelFlow = MutableStateFlow(CheckoutProfile("", "", "", ""))

    // Emits the normalized profile, or null while it is not valid.
    val shipmentModelFlow = modelFlow
        .map { it.normalize(validators) }
        .map { it.takeIf { it.validate(validators) } }
    /**
     * The auth prompt shows exactly while the user is not authorized.
     */
    val authVisibleFlow = authProvider.authorizedFlow.map { !it }

    init {
        // Prefill runs asynchronously. If getProfile yields null, the form keeps its blank values.
        coroutineScope.launch {
            profileProvider.getProfile()
                ?.toCheckoutProfile()
                ?.let { profile -> updateProfile { profile } }
        }
        // Null phones are skipped, and repeats are dropped, so a manual phone edit survives until
        // the delivery phone actually changes. The phone is stored in raw form.
        deliveryMethodValueFlow
            .mapNotNull { it.phone }
            .distinctUntilChanged()
            .onEach { phone -> updateProfile { it.copy(phone = extractRawPhone(phone)) } }
            .launchIn(coroutineScope)
    }

    private fun updateProfile(update: (CheckoutProfile) -> CheckoutProfile) {
        // update applies the lambda atomically, so the collector above and UI edits cannot
        // overwrite each other.
        modelFlow.update(update)
    }

    fun onNameChanged(value: String) {
        updateProfile { it.copy(firstName = value) }

        errors = errors.copy(
            firstName = when (errors.firstName) {
                // A null error stays null, so an unflagged field shows no error while the user
                // types.
                null -> null
                else -> validators.cyrillicName.validate(value)
            }
        )
    }

    fun onSurnameChanged(value: String) {
        updateProfile { it.copy(lastName = value) }

        errors = errors.copy(
            lastName = when (errors.lastName) {
                null -> null
                else -> validators.cyrillicName.validate(value)
            }
        )
    }

    fun onPhoneChanged(value: String) {
        updateProfile { it.copy(phone = value) }

        errors = errors.copy(
            phone = when (errors.phone) {
                null -> null
                else -> validators.phone.validate(value)
            }
        )
    }

    fun onEmailChanged(value: String) {
        updateProfile { it.copy(email = value) }

        errors = errors.copy(
            email = when (errors.email) {
                null -> null
                else -> validators.email.validate(value)
            }
        )
    }

    /**
     * Checks a normalized copy without writing it back to modelFlow. On failure it sets all four
     * field errors at once, and returns null.
     */
    fun validateAndGet(): CheckoutProfile? {
        val model = modelFlow.value.normalize(validators)
        if (model.validate(validators)) {
            return model
        }

        errors = errors.copy(
            firstName = validators.cyrillicName.validate(model.firstName),
            lastName = validators.cyrillicName.validate(model.lastName),
            phone = validators.phone.validate(model.phone),
            email = validators.email.validate(model.email),
        )

        return null
    }
}
