package ua.com.garralor.valsarex.ui.checkout.comment

/**
 * The comment field of a shop known to be dodo or not: edits drop the characters the server
 * refuses and are cut to 256 characters, as [launchCheckoutCommentModelFlow] keeps them.
 */
fun CheckoutCommentModelFlow(dodo: Boolean): kotlinx.coroutines.flow.StateFlow<CheckoutCommentModel> {
    val modelFlow = kotlinx.coroutines.flow.MutableStateFlow(CheckoutCommentModel(onValueChange = {}, dodo = dodo))
    modelFlow.value = modelFlow.value.copy(onValueChange = { value ->
        modelFlow.value = modelFlow.value.copy(value = value.filter { it !in "'<>/\\$" }.take(256))
    })
    return modelFlow
}
