/*
 * Bundles the menu's groups; groups lists them in constructor order and leaves out remoteGroup
 * when it is null.
 */
package ua.com.garralor.profile.ui.menu

internal data class MenuModel(
    val remoteGroup: MenuGroupModel?,
    val ordersGroup: MenuGroupModel,
    val deliveryGroup: MenuGroupModel,
    val servicesGroup: MenuGroupModel,
    val settingsGroup: MenuGroupModel
) {
    val groups = listOfNotNull(
        remoteGroup,
        ordersGroup,
        deliveryGroup,
        servicesGroup,
        settingsGroup
    )
}
