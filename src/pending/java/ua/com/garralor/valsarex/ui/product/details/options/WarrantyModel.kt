/*
 * Holds one warranty option's optional icon id and title plus a required description.
 */
package ua.com.garralor.valsarex.ui.product.details.options

data class WarrantyModel(
    override val iconId: Int?,
    override val title: String?,
    override val desc: String
) : OptionModel
