/*
 * Screen state read by the add-address column; all defaults give an empty, idle form.
 */
package ua.com.garralor.valsarex.ui.express.address.add

data class AddExpressAddressModel(
    val city: DropdownModel = DropdownModel(),
    val streetHouse: DropdownModel = DropdownModel(),
    val apartment: FieldModel = FieldModel(),
    val save: (() -> Unit)? = null,
    val saving: Boolean = false)
