/*
 * Holds composable lambdas as values in one object: a search icon and a search hint for the
 * service point search field. It also holds two private sample lambdas that build the confirm
 * button and the full service point list. Both samples use hard-coded models whose click handlers
 * do nothing.
 */
package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.common.R as CommonR

/**
 * Each val is initialized once with the object, so every use shares the same lambda instance.
 */
object ComposableSingletons {
    // Leading icon of the service point search field
    internal val searchIcon: @Composable () -> Unit = {
        Icon(CommonR.drawable.ic_menu_search)
    }

    /**
     * Builds the confirm button from a model with a null address and an empty click action.
     */
    private val confirmButtonPreview: @Composable () -> Unit = {
        ServicePointConfirmButton(
            ServicePointConfirmBottomModel(
                name = "Відділення №9",
                address = null,
                buttonText = "Action",
                onClick = {}
            )
        )
    }

    /**
     * Builds the list with three points: one has an empty address and puts the street in its name,
     * and one is selected. The selected point's name and address are copied into the confirm
     * bottom model. The two trailing empty lambdas fill the remaining parameters of
     * CheckoutShipmentServicePoints.
     */
    private val servicePointsPreview: @Composable () -> Unit = {
        val selectedPoint = ServicePointModel(
            name = "Відділення №9",
            address = "пров. В'ячеслава Чорновола, 54а (р-н Жулянського мосту)",
            selected = true,
            onClick = {}
        )
        CheckoutShipmentServicePoints(
            ServicePointsModel(
                title = "Service Points",
                items = listOf(
                    ServicePointModel(
                        name = "Відділення №1",
                        address = "вул. Пирогівський шлях, 135",
                        selected = false,
                        onClick = {}
                    ),
                    ServicePointModel(
                        name = "Відділення №3, вул. Пирогівський шлях, 135",
                        address = "",
                        selected = false,
                        onClick = {}
                    ),
                    selectedPoint
                ),
                query = "Пирогів",
                confirmBottom = ServicePointConfirmBottomModel(
                    name = selectedPoint.name,
                    address = selectedPoint.address,
                    buttonText = "Confirm",
                    onClick = {}
                )
            ),
            {},
            {}
        )
    }

    // Placeholder of the service point search field
    internal val searchHint: @Composable () -> Unit = {
        Text(localizeR(R.string.valsarex_search_hint))
    }
}
