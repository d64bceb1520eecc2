/*
 * Builds the checkout comment state as a flow that starts empty with dodo false, gets its edit
 * handler before returning, and takes the dodo flag from the shop repository once a launched
 * coroutine reads it.
 */
@file:JvmName("CheckoutCommentModelKt")

package ua.com.garralor.valsarex.ui.checkout.comment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ua.com.garralor.valsarex.repo.shop.ShopRepo

fun launchCheckoutCommentModelFlow(
    coroutineScope: CoroutineScope,
    shopRepo: ShopRepo,
): StateFlow<CheckoutCommentModel> {
    val modelFlow = MutableStateFlow(
        value = CheckoutCommentModel(
            onValueChange = {},
            dodo = false,
        ),
    )

    coroutineScope.launch {
        // This is an atomic update, so this copy and the handler install cannot overwrite each
        // other, whichever runs first.
        modelFlow.update { model ->
            model.copy(dodo = shopRepo.isDodoActive)
        }
    }

    modelFlow.update { model ->
        model.copy(
            onValueChange = { value ->
                // Drops disallowed characters and limits the comment to 256 characters
                modelFlow.update { current ->
                    current.copy(value = value.filter { it !in "'<>/\\$" }.take(256))
                }
            },
        )
    }

    return modelFlow
}
