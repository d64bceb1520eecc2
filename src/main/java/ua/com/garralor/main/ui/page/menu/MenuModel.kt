/*
 * Gathers the menu's groups into one list in a fixed order; only the remote-buttons group is
 * optional, and it drops out when it is null.
 */
package ua.com.garralor.main.ui.page.menu

data class MenuModel(
    private val plannerGroup: MenuGroupModel,
    private val remoteButtonsGroup: MenuGroupModel? = null,
    val valsarexGroup: MenuGroupModel,
    private val deliveryGroup: MenuGroupModel,
    private val servicesGroup: MenuGroupModel,
    private val settingsGroup: MenuGroupModel,
) {
    /**
     * Built once at construction with five or six entries, in constructor order.
     */
    val groups: List<MenuGroupModel> = listOfNotNull(
        plannerGroup,
        remoteButtonsGroup,
        valsarexGroup,
        deliveryGroup,
        servicesGroup,
        settingsGroup,
    )
}
