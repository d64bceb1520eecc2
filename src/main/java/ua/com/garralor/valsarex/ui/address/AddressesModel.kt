/*
 * Models the rows of an address list, address entries and a footer, each tagged with a ViewType.
 */
package ua.com.garralor.valsarex.ui.address

sealed class AddressesModel {

    /**
     * Each subclass defaults this to its own constant, so a list can pick the row layout from it.
     */
    abstract val viewType: ViewType

    data class Footer(
        val title: String,
        override val viewType: ViewType = ViewType.FOOTER
    ) : AddressesModel()

    data class Address(
        val id: Int,
        val title: String,
        val isSelected: Boolean,
        val delivery: AddressShipmentModel,
        val isValid: Boolean,
        override val viewType: ViewType = ViewType.ADDRESS,
    ) : AddressesModel()

    enum class ViewType {
        FOOTER,
        ADDRESS,
    }

}
