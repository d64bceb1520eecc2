/*
 * Holds one product action's state: whether it is active, an optional toggle callback, and whether
 * toggling is in progress.
 */
package ua.com.garralor.valsarex.ui.product.details.actions

class ProductActionModel(
    val active: Boolean,
    val toggle: (() -> Unit)?,
    val toggling: Boolean
) {
    /**
     * toggle is compared with the lambda's own equals, so two distinct callback instances make the
     * models unequal.
     */
    override fun equals(other: Any?) =
        other === this
                || other is ProductActionModel
                && active == other.active
                && toggle == other.toggle
                && toggling == other.toggling

    override fun hashCode() = ((active.hashCode() * 31) + (toggle?.hashCode() ?: 0)) * 31 + toggling.hashCode()

    override fun toString() =
        "ProductActionModel(active=$active, toggle=$toggle, toggling=$toggling)"
}
