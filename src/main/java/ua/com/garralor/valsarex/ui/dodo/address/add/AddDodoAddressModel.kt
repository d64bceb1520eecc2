/*
 * Holds the add-address form state; every property has a default, so AddDodoAddressModel() gives
 * an empty form with no save action and saving off.
 */
package ua.com.garralor.valsarex.ui.dodo.address.add

import ua.com.garralor.valsarex.ui.dodo.address.shared.TextFieldModel

data class AddDodoAddressModel(
  val city: DropdownTextFieldModel = DropdownTextFieldModel(),
  val streetHouse: DropdownTextFieldModel = DropdownTextFieldModel(),
  val apartment: TextFieldModel = TextFieldModel(),
  val courrierComment: TextFieldModel = TextFieldModel(),
  val save: (() -> Unit)? = null,
  val saving: Boolean = false
)
