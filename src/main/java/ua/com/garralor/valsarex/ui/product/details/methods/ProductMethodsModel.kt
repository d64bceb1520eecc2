package ua.com.garralor.valsarex.ui.product.details.methods

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.AnnotatedString

/**
 * One delivery or payment way; a clickable one (store pickup) opens more detail.
 */
data class ProductMethodModel(
    @DrawableRes val icon: Int,
    val title: String,
    val desc: AnnotatedString?,
    val onClick: (() -> Unit)? = null,
)

/**
 * A text action, e.g. the city the methods are shown for or a retry button.
 */
data class ProductMethodsActionModel(
    val text: String,
    val onClick: () -> Unit,
)

/**
 * A methods block: the city it is for, whether it is loading, what went wrong, or the methods.
 */
data class ProductMethodsModel(
    val city: ProductMethodsActionModel? = null,
    val loading: Boolean = false,
    val problem: ProductMethodsProblemModel? = null,
    val list: List<ProductMethodModel> = emptyList(),
)
