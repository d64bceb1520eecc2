/*
 * Draws a titled product-details section that lists method rows, each with an icon, a title and an
 * optional description. The model-based `ProductMethods` unpacks its model into the
 * parameter-based overload. That overload draws a thick divider, then a header with an optional
 * city action, then one body below it: a spinner, a problem block or the rows. All content and
 * click handlers come from the passed models, and no state is kept here.
 */
package ua.com.garralor.valsarex.ui.product.details.methods

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import ua.com.garralor.valsarex.ui.custom.AnimatedVector
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.StrongColor
import ua.tortevio.core.ui.compose.theme.SemilightColor
import ua.com.garralor.common.R

/**
 * One method row. The Box stacks its children, so the icon and the text column overlap unless the
 * column's start padding moves the text clear of the icon.
 */
@Composable
private fun ProductMethod(
    model: ProductMethodModel
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = model.onClick ?: {})
            .padding(horizontal = 16.dp, vertical = 12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Image(model.icon, modifier = Modifier.padding(top = 4.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(start = 48.dp)
        ) {
            Text(
                model.title,
                fontWeight = FontWeight.Book,
                style = MaterialTheme.typography.titleMedium
            )

            // The description line is skipped only when `desc` is null; an empty string still adds
            // a Text.
            model.desc?.let {
                Text(
                    it,
                    color = StrongColor,
                    fontWeight = FontWeight.Book,
                    style = MaterialTheme.typography.titleSmall
                )
            }
        }
    }
}

@Composable
fun ProductMethods(
    title: String,
    model: ProductMethodsModel
) {
    // Forwards every model field unchanged to the parameter-based overload below.
    ProductMethods(title, model.city, model.loading, model.problem, model.list)
}

@Composable
fun ProductMethods(
    title: String,
    city: ProductMethodsActionModel? = null,
    loading: Boolean = false,
    problem: ProductMethodsProblemModel? = null,
    list: List<ProductMethodModel>
) {
    // The divider is emitted next to the Column rather than inside it, so it lands in the caller's
    // layout and outside the surface background.
    HorizontalDivider(thickness = 12.dp, color = SemilightColor)

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .animateContentSize()
            .background(MaterialTheme.colorScheme.surface)
    ) {
        ProductMethodsHeader(title, city)

        // Order sets priority: loading beats problem, and problem beats the list. For example,
        // `loading = true` with a non-null problem shows only the spinner.
        when {
            // A fixed 140dp box holds the spinner. The spinner centres itself with `align`, which
            // overrides the Box's TopStart default.
            loading -> Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(140.dp)
            ) {
                CircularProgressIndicator(
                    Modifier
                        .size(48.dp)
                        .align(Alignment.Center)
                )
            }

            problem != null -> ProductMethodsProblem(problem)
            else -> list.forEachIndexed { i, method ->
                ProductMethod(method)
                // Dividers go only between rows. With three rows, `lastIndex` is 2, so dividers
                // follow rows 0 and 1 only.
                if (i != list.lastIndex) HorizontalDivider(
                    modifier = Modifier.padding(start = 16.dp)
                )
            }
        }
    }
}

@Composable
fun ProductMethodsHeader(
    title: String,
    city: ProductMethodsActionModel?
) {
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            title,
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier
                .weight(1f, fill = true)
                .padding(top = 16.dp, bottom = 4.dp)
                .padding(horizontal = 16.dp)
        )

        // Without a city action, the header is the title alone.
        city?.let {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier
                    .clickable(
                        interactionSource = null,
                        indication = ripple(bounded = false),
                        onClick = it.onClick
                    )
                    .padding(top = 16.dp, bottom = 4.dp)
                    .padding(horizontal = 8.dp)
            ) {
                Text(
                    it.text,
                    color = StrongColor,
                    style = MaterialTheme.typography.labelLarge
                )
                Icon(
                    R.drawable.ic_base_arrow,
                    Modifier.padding(start = 4.dp),
                    StrongColor
                )
            }
        }
    }
}

@Composable
private fun ProductMethodsProblem(model: ProductMethodsProblemModel) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 32.dp)
    ) {
        // A failure shows a 100dp animated icon. Otherwise a 16dp spacer keeps some top spacing.
        if (model.failure) AnimatedVector(
            Modifier.size(100.dp),
            R.drawable.ic_email_confirm_failed
        )
        else Spacer(modifier = Modifier.height(16.dp))
        // `title` is nullable, so both null and empty skip it. `message` is read without a null
        // check, and only an empty message is skipped.
        if (!model.title.isNullOrEmpty()) Text(
            model.title,
            fontSize = 18.sp,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        if (model.message.isNotEmpty()) Text(
            model.message,
            modifier = Modifier.padding(top = 10.dp),
            fontWeight = FontWeight.Book,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge
        )
        // The full-width button appears only when the problem model carries an action.
        model.action?.let {
            PrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp),
                text = it.text,
                onClick = it.onClick
            )
        }
    }
}
