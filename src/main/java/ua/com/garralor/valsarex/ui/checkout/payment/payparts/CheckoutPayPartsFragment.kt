/*
 * Checkout screen for choosing an installment plan from a list passed in navigation arguments,
 * and, for one payment type, entering the last four digits of a bank card, before returning the
 * choice to the caller. View reads the arguments, and composePayPartsView creates two remembered
 * states, the selected plan and the card digits, which the slider, text field and save button all
 * read and write. The slider reports a plan only when the drag ends, snapped to the nearest plan
 * in the list, and the text field stores only digits. Saving packs the method, plan and digits
 * into a PaymentMethodValue.PayPart and sends it back through navBack.
 */
package ua.com.garralor.valsarex.ui.checkout.payment.payparts

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.fragment.navArgs
import kotlin.math.roundToInt
import ua.tortevio.core.fragment.ExtRequestKey
import ua.tortevio.core.fragment.ParcelableResultAccessor
import ua.tortevio.core.ui.compose.ColumnScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PrimaryButton
import androidx.compose.material3.Slider
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.compose.theme.StrongColor
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R.plurals
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.sdk.LocalizeOwner
import ua.com.garralor.valsarex.R.string
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.repo.checkout.PaymentMethod
import ua.com.garralor.valsarex.repo.checkout.PaymentMethodValue
import ua.com.garralor.valsarex.repo.checkout.PaymentType
import org.koin.android.ext.android.inject

class CheckoutPayPartsFragment : ComposeFragment(), LocalizeOwner {

    companion object {
        /**
         * The same accessor is used to write the result in onSaveClick and is exposed through
         * RequestKey, so the sender and the listener encode and decode the value the same way.
         */
        private val resultAccessor = ParcelableResultAccessor<PaymentMethodValue.PayPart>().notNull()

        val RequestKey = ExtRequestKey("pay_parts", resultAccessor)
    }

    private val args by navArgs<CheckoutPayPartsFragmentArgs>()

    /**
     * Resolved through Koin with the LOCALIZE qualifier, which is what localizeR calls in this
     * class read their strings through.
     */
    override val localize by inject<Localize>(LOCALIZE)

    @Composable
    override fun View() {
        val value = args.value
        composePayPartsView(value.list, value.value)
    }

    @Composable
    private fun composePayPartsView(
        list: List<CheckoutPayPart>,
        value: PaymentMethodValue.PayPart
    ) {
        val parts = value.method
        // remember has no keys, so both states are seeded from the arguments only once, and later
        // recompositions keep the user's edits.
        val part = remember { mutableStateOf(value.value) }
        val cardDigits = remember { mutableStateOf(value.bankCardLast4Digits) }
        // Only the Sense pay-parts type counts as private, and this flag controls both whether the
        // card field is shown and whether saving needs four digits.
        val isPrivate = parts.type is PaymentType.PayParts.Sense
        ColumnScaffold(
            topBar = { composeTopBar(parts) },
            contentPadding = PaddingValues(
                horizontal = 16.dp,
                vertical = 24.dp
            )
        ) {
            composeContent(
                list = list,
                isPrivate = isPrivate,
                parts = parts,
                part = part,
                cardDigits = cardDigits,
            )
        }
    }

    @Composable
    private fun composeTopBar(parts: PaymentMethod.PayParts) {
        TopAppBar(
            title = parts.title,
            onNavigationClick = ::navBack
        )
    }

    @Composable
    private fun ColumnScope.composeContent(
        list: List<CheckoutPayPart>,
        isPrivate: Boolean,
        parts: PaymentMethod.PayParts,
        part: MutableState<CheckoutPayPart>,
        cardDigits: MutableState<String?>
    ) {
        // The unit follows the month count, so for example 3 months shows "3" followed by the
        // plural form that resource gives for 3.
        composeLabelValueRow(
            label = localizeR(string.mc_checkout_pay_parts_duration),
            value = "${part.value.monthPeriod} ${
                pluralStringResource(
                    plurals.common_month,
                    part.value.monthPeriod
                )
            }"
        )
        // Writing the snapped plan into part recomposes both the duration row above and the
        // payment row below.
        composeSlider(list = list, part = part.value) { part.value = it }
        // Passing 1 to the plural resource gives the singular month unit, so the payment reads as
        // an amount per month.
        composeLabelValueRow(
            label = localizeR(string.mc_checkout_pay_parts_payments),
            value = "${part.value.payment.format()} / ${pluralStringResource(plurals.common_month, 1)}"
        )
        if (isPrivate) {
            composeBankCardLast4Digits(
                value = cardDigits.value ?: "",
                onValueChange = { cardDigits.onCardDigitsChanged(it) }
            )
        }
        // The weighted spacer takes the leftover column height, which keeps the save button at the
        // bottom.
        Spacer(modifier = Modifier.weight(1f))
        PrimaryButton(
            modifier = Modifier.fillMaxWidth(),
            text = localizeR(string.mc_checkout_pay_parts_save),
            onClick = { onSaveClick(parts, part, cardDigits) },
            enabled = !isPrivate || cardDigits.value?.length == 4,
        )
    }

    @Composable
    private fun composeLabelValueRow(
        modifier: Modifier = Modifier,
        label: String,
        value: String
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The label takes the remaining width, so the value sits at the right edge. Baseline
            // alignment lines up the two texts even though their font sizes differ.
            Text(
                text = label,
                fontSize = 16.sp,
                lineHeight = 19.sp,
                modifier = Modifier.alignByBaseline().weight(1f)
            )
            Text(
                text = value,
                fontSize = 14.sp,
                lineHeight = 18.sp,
                color = StrongColor,
                modifier = Modifier.alignByBaseline()
            )
        }
    }

    @Composable
    private fun composeSlider(
        list: List<CheckoutPayPart>,
        part: CheckoutPayPart,
        onPartSelected: (CheckoutPayPart) -> Unit
    ) {
        // Requires a non-empty list, since first() throws on an empty one. The bounds come from
        // the first and last entries, so the list is expected in ascending monthPeriod order.
        val range = remember { list.first().monthPeriod.toFloat()..list.last().monthPeriod.toFloat() }
        // Slider steps count the stops between the two ends. For plans at 3, 6, 9 and 12 months, 4
        // - 2 = 2 steps give stops at 3, 6, 9 and 12. With one or two plans the value is 0 and the
        // slider moves freely.
        val steps = kotlin.math.max(list.size - 2, 0)
        var sliderPosition by remember { mutableFloatStateOf(part.monthPeriod.toFloat()) }
        // While dragging, only the local position changes. For plans 3, 6, 9 and 12, releasing at
        // 7.4 rounds to 7, and 6 is the nearest plan. If two plans are equally near, minBy keeps
        // the earlier one.
        Slider(
            value = sliderPosition,
            onValueChange = {
                sliderPosition = it
            },
            onValueChangeFinished = {
                // Snap to the plan nearest the released position and report it
                val value = sliderPosition.roundToInt()
                val selected = list.minBy { kotlin.math.abs(it.monthPeriod - value) }
                sliderPosition = selected.monthPeriod.toFloat()
                onPartSelected(selected)
            },
            valueRange = range,
            steps = steps
        )
    }

    @Composable
    private fun composeBankCardLast4Digits(
        value: String,
        onValueChange: (String) -> Unit
    ) {
        // The asterisk in the primary colour marks the field as required.
        Text(
            text = buildAnnotatedString {
                append(localizeR(string.mc_checkout_pay_parts_bank_card_last_4_digits))
                withStyle(SpanStyle(color = MaterialTheme.colorScheme.primary)) {
                    append(" *")
                }
            },
            modifier = Modifier.padding(top = 24.dp, bottom = 4.dp),
            fontSize = 14.sp
        )
        // The decimal keyboard can still send separators, and onCardDigitsChanged removes them
        // before the value is stored.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.width(100.dp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal)
        )
    }

    private fun MutableState<String?>.onCardDigitsChanged(value: String) {
        // Input such as "12a34 5" becomes "1234", because only the first four digits are kept.
        // Clearing the field stores an empty string, not null.
        val valueDigits = value.filter(Char::isDigit).take(4)
        this.value = valueDigits
    }

    private fun onSaveClick(
        parts: PaymentMethod.PayParts,
        part: MutableState<CheckoutPayPart>,
        cardDigits: MutableState<String?>
    ) {
        // The digits are passed on as they are. For a non-private type they stay null or whatever
        // value came in the arguments.
        val value = PaymentMethodValue.PayPart(
            method = parts,
            value = part.value,
            bankCardLast4Digits = cardDigits.value
        )
        // The result goes under the request key from the navigation arguments and is encoded with
        // the shared resultAccessor.
        navBack(args.requestKey, value, resultAccessor)
    }
}
