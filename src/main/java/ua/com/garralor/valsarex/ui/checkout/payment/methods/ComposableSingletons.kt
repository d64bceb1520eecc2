/*
 * Holds the composable lambdas for the payment-method list. One renders a preview of the whole
 * list from sample data, and the other draws a single method row through CheckoutMethod, adding
 * the method's description text beneath it.
 */
package ua.com.garralor.valsarex.ui.checkout.payment.methods

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.theme.Book
import ua.com.garralor.valsarex.ui.checkout.shared.CheckoutMethod

public object ComposableSingletons {
  private val lambda1467216255: @Composable () -> Unit = {
    previewContent()
  }

  internal val lambda1992791367: @Composable (CheckoutPaymentMethodModel) -> Unit = { model ->
    methodContent(model)
  }

  @Composable
  private fun previewContent() {
    CheckoutPaymentMethods(
        title = "#4",
        methodsModel = PreviewCheckoutPaymentMethods(),
    )
  }

  @Composable
  private fun methodContent(model: CheckoutPaymentMethodModel) {
    CheckoutMethod(model = model) {
      methodDescription(model = model)
    }
  }

  @Composable
  private fun ColumnScope.methodDescription(model: CheckoutPaymentMethodModel) {
    // The description appears only when it is non-null and non-empty, set at 14sp with a 16sp line
    // height.
    model.desc?.let { desc ->
      if (desc.isNotEmpty()) {
        Text(
            text = desc,
            fontSize = 14.sp,
            fontWeight = FontWeight.Book,
            lineHeight = 16.sp,
        )
      }
    }
  }
}
