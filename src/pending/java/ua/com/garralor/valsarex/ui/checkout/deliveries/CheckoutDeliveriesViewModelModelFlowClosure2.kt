/*
 * Serves as a suspend transform that reads only the city from the incoming triple. It relies on
 * the passed view model for localized strings, navigation, the checkout repository, the dodo flag
 * and refreshFlow. Without a city it emits one model; otherwise a loading model comes first, then
 * models built from the repository result.
 */
package ua.com.garralor.valsarex.ui.checkout.deliveries

import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.cart.CartItemId
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.city.City
import ua.com.garralor.valsarex.repo.products.ProductQty
import ua.com.garralor.valsarex.ui.checkout.model.CheckoutNav
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutActionModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsModel
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethodsProblemModel

/**
 * Builds the delivery methods model for the selected city: asks for a city when none is set,
 * otherwise emits a loading state and then the loaded methods or a problem.
 */
internal class CheckoutDeliveriesViewModelModelFlowClosure2(
    private val model: CheckoutDeliveriesViewModel
) : suspend (
    FlowCollector<CheckoutMethodsModel<DeliveryMethod>>,
    Triple<List<Pair<CartItemId, ProductQty>>, City?, Unit>
) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<CheckoutMethodsModel<DeliveryMethod>>,
        triple: Triple<List<Pair<CartItemId, ProductQty>>, City?, Unit>
    ) {
        val city = triple.second
        if (city == null) {
            // The same select-city action is placed both on the model and on its problem, so
            // either one emits CheckoutNav.ToSelectCity.
            val selectCity = CheckoutActionModel(model.localize(R.string.mc_select_city)) {
                model.shared.navFlow.tryEmit(CheckoutNav.ToSelectCity)
            }
            val message = model.localize(R.string.valsarex_checkout_delivery_city_not_selected_message)
            collector.emit(
                CheckoutMethodsModel(
                    selectCity,
                    problem = CheckoutMethodsProblemModel(false, message = message, action = selectCity)
                )
            )
            // Returning here skips the loading state and the repository call entirely while no
            // city is set.
            return
        }

        // With dodo true the action is null, and it stays null in every later emission of this
        // call.
        val action = if (!model.dodo) {
            CheckoutActionModel(city.name) {
                model.shared.navFlow.tryEmit(CheckoutNav.ToSelectCity)
            }
        } else {
            null
        }
        // The loading model is emitted before getDeliveryMethods suspends, so collectors see it
        // during the request.
        collector.emit(CheckoutMethodsModel(action, true))

        val result = model.checkoutRepo.getDeliveryMethods(city.id)
        if (result.isOk) {
            val list = result.value
            // An empty successful result still emits the empty list, paired with a problem
            // offering a change-city action.
            val problem = if (list.isEmpty()) {
                val message = model.localize(R.string.valsarex_checkout_delivery_empty_message)
                val changeCity = CheckoutActionModel(model.localize(R.string.valsarex_change_city)) {
                    model.shared.navFlow.tryEmit(CheckoutNav.ToSelectCity)
                }
                CheckoutMethodsProblemModel(false, message = message, action = changeCity)
            } else {
                null
            }
            collector.emit(CheckoutMethodsModel(action, list = list, problem = problem))
        }
        if (result.isErr) {
            // On error no list is given, and the problem is built from the localizer and a closure
            // over refreshFlow.
            val problem = CheckoutMethodsProblemModel(
                model.localize,
                CheckoutDeliveriesViewModelModelFlowClosure2x2x1(model.refreshFlow)
            )
            collector.emit(CheckoutMethodsModel(action, problem = problem))
        }
    }
}
