package ua.com.garralor.valsarex.ui.payment.shared

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.ProductModel
import ua.com.garralor.valsarex.ui.product.composable.CarouselProducts

/**
 * The outcome of a payment (paid or not): [icon] over the [iconRes] backdrop, the ticket-shaped
 * card with [title], [content] and [description], the button, a "to the main screen" link when
 * [showNavHome], and the popular products; a product tap also runs [onProductClick].
 */
@Composable
fun PaymentResult(
    @DrawableRes iconRes: Int,
    icon: @Composable () -> Unit,
    title: String,
    content: AnnotatedString,
    description: AnnotatedString,
    products: List<ProductModel>?,
    buttonText: String,
    onButtonClick: () -> Unit,
    showNavHome: Boolean,
    onProductClick: () -> Unit,
    onNavHome: () -> Unit = onProductClick,
) = ColumnScaffold(scrollable = true) {
    Box(Modifier.fillMaxWidth().height(160.dp), contentAlignment = Alignment.Center) {
        Image(iconRes, Modifier.fillMaxWidth().height(160.dp), ContentScale.Crop)
        icon()
    }
    Column(
        Modifier.padding(16.dp).fillMaxWidth().background(Color.White, PaymentCardShape).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title, fontSize = 22.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        Text(content, textAlign = TextAlign.Center)
        Text(description, textAlign = TextAlign.Center)
    }
    PrimaryButton(buttonText, onButtonClick, Modifier.padding(horizontal = 16.dp).fillMaxWidth())
    if (showNavHome) {
        TextButton(onNavHome, Modifier.fillMaxWidth()) { Text(localizeR(R.string.valsarex_payment_nav_home)) }
    }
    CarouselProducts(R.string.valsarex_payment_success_interest, products?.map { it.copy(onClick = { onProductClick(); it.onClick() }) })
}
