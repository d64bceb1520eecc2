/*
 * Shows a dialog for editing a first name and, when one is given, a surname, checking each field
 * as the user types. Each field's check stores its own result in a local flag and enables the
 * confirm button only when both flags hold. The listeners read the flags when they run, so an edit
 * in one field uses the other field's latest result. Confirming passes both texts to the callback
 * and then dismisses the dialog.
 */
package ua.com.garralor.profile.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.core.view.isVisible
import ua.com.garralor.common.extension.getInflater
import ua.com.garralor.common.extension.setOnClick
import ua.com.garralor.common.extension.setOnTextChangeListener
import ua.com.garralor.common.util.validate.validateName
import ua.com.garralor.profile.R
import ua.com.garralor.profile.databinding.ProfileEditFullNameBinding

fun Context.showEditFullName(
    firstName: String, surname: String?, latinAllowed: Boolean = false,
    onComplete: (firstName: String, surname: String) -> Unit
): Dialog {
    val binding = ProfileEditFullNameBinding.inflate(getInflater())
    var nameValid = true
    var surnameValid = true

    binding.titleTv.setText(R.string.personal_rename_title)

    binding.nameEt.setText(firstName)
    binding.nameTil.setHint(R.string.personal_change_name_hint)
    // The prefilled name is checked at once, so the error text and button state are right before
    // any typing.
    nameValid = validateFirstName(latinAllowed, binding, firstName, surnameValid)
    binding.nameEt.setOnTextChangeListener {
        nameValid = validateFirstName(latinAllowed, binding, it.toString(), surnameValid)
    }

    // A null surname hides its field, and surnameValid then stays true, so only the name decides
    // whether confirming is allowed.
    if (surname != null) {
        binding.surnameEt.setText(surname)
        binding.surnameTil.setHint(R.string.personal_change_surname_hint)
        surnameValid = validateSurname(latinAllowed, binding, surname, nameValid)
        binding.surnameEt.setOnTextChangeListener {
            surnameValid = validateSurname(latinAllowed, binding, it.toString(), nameValid)
        }
    } else {
        binding.surnameTil.isVisible = false
    }

    val dialog = AlertDialog.Builder(this)
        .setView(binding.root)
        .create()

    binding.closeIv.setOnClick { dialog.dismiss() }
    binding.confirmFab.setOnClickListener {
        onComplete(
            binding.nameEt.text.toString(),
            binding.surnameEt.text.toString()
        )
        dialog.dismiss()
    }

    // These window settings run on show, once the window exists: the background behind the
    // inflated view is made transparent and the soft keyboard is forced visible.
    dialog.setOnShowListener {
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )
    }

    dialog.show()

    return dialog
}

/**
 * Sets or clears the name field's error, choosing the latin-specific message when latinAllowed is
 * true. It then sets the confirm button from both flags and returns the name's result for the
 * caller to store.
 */
private fun Context.validateFirstName(
    latinAllowed: Boolean,
    binding: ProfileEditFullNameBinding,
    firstName: String,
    surnameValid: Boolean
): Boolean {
    val nameValid = firstName.validateName(latinAllowed)
    binding.nameTil.error = if (nameValid)
        null
    else if (latinAllowed) {
        getText(R.string.profile_name_latin_invalid)
    } else {
        getText(R.string.profile_name_invalid)
    }
    binding.confirmFab.isEnabled = nameValid && surnameValid
    return nameValid
}

private fun Context.validateSurname(
    latinAllowed: Boolean,
    binding: ProfileEditFullNameBinding,
    surname: String,
    nameValid: Boolean
): Boolean {
    val surnameValid = surname.validateName(latinAllowed)
    binding.surnameTil.error = if (surnameValid)
        null
    else if (latinAllowed) {
        getText(R.string.profile_surname_latin_invalid)
    } else {
        getText(R.string.profile_surname_invalid)
    }
    binding.confirmFab.isEnabled = nameValid && surnameValid
    return surnameValid
}
