/*
 * Builds a filter panel in Jetpack Compose from a FiltersDataModel. It shows removable chips for
 * the active selections, an optional price range slider and collapsible groups of checkbox rows
 * that can nest, and an optional apply button pinned below. Nothing here changes the model
 * directly: each control passes its click or new slider range to a callback the model supplies,
 * and the panel redraws from whatever the model holds next. The only local state is each group's
 * two expand flags. The price slider works in Float and converts each bound to and from Money at
 * this boundary.
 */
package ua.com.garralor.valsarex.common.filters

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.compose.CollapseExpandIcon
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.PrimaryButton
import ua.tortevio.core.ui.compose.RangeSlider
import ua.tortevio.core.ui.compose.theme.Book
import ua.tortevio.core.ui.compose.theme.mediumColor
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.compose.theme.softColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.filters.PriceRangeFilter

@Composable
fun Filters(model: FiltersDataModel) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .animateContentSize()
    ) {
        // Weight 1f gives the list all height the apply card leaves free, so the card stays at the
        // bottom. The chip row is added only for a non-empty selection, the price slider only when
        // priceRange is not null, and one item is added per checkbox group.
        LazyColumn(
            modifier = Modifier.weight(1f),
            content = {
                model.selected.takeIf { it.isNotEmpty() }?.also { selected ->
                    item { SelectedFilters(selected) }
                }

                model.groups.priceRange?.also { priceRange ->
                    item { PriceRangeFilter(priceRange) }
                }

                model.groups.checkboxes.forEach { group ->
                    item { CheckBoxFilterGroup(group) }
                }
            }
        )

        // A null onApplyClick hides the card entirely, so the list then takes the full height.
        model.onApplyClick?.let { onApplyClick ->
            ApplyButtonCard(onApplyClick)
        }
    }
}

@Composable
private fun ApplyButtonCard(onApplyClick: (() -> Unit)) {
    // Only the top corners are rounded, and the elevation separates the card from the list
    // scrolling under it.
    Card(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(
            topStart = 16.dp,
            topEnd = 16.dp,
        ),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        PrimaryButton(
            text = localizeR(CommonR.string.common_apply_title),
            onClick = onApplyClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 10.dp),
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SelectedFilters(selected: List<SelectedFilterModel>) {
    // Chips wrap onto new lines when they overflow, keeping 16dp gaps both ways; the 12dp divider
    // after the row sets the chips apart from the groups below.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .animateContentSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        selected.forEach { it.SelectedFilter() }
    }
    HorizontalDivider(
        thickness = 12.dp,
        color = semilightColor
    )
}

@Composable
private fun SelectedFilterModel.SelectedFilter() {
    // Modifier order matters here: the border is drawn first, then clip keeps the click ripple
    // inside the pill shape, and the padding added after clickable lies inside the tappable area.
    // Tapping anywhere on the chip calls the model's onClick; the cancel icon has no handler of
    // its own.
    Row(
        modifier = Modifier
            .border(1.dp, softColor, CircleShape)
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(start = 6.dp, end = 4.dp)
            .padding(vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            fontSize = 16.sp,
            fontWeight = FontWeight.Book,
        )
        Icon(
            Icons.Filled.Cancel,
            Modifier
                .size(20.dp)
                .padding(start = 2.dp),
            mediumColor,
        )
    }
}

@Composable
private fun CheckBoxFilterGroup(model: CheckBoxFilterGroupModel) {
    // The group body is drawn only while this flag is false, so groups start open and a header tap
    // hides them. expandedList starts true, which limits the list to five rows.
    val expended = remember { mutableStateOf(false) }
    val expandedList = remember { mutableStateOf(true) }
    Column(modifier = Modifier.animateContentSize()) {
        HorizontalDivider(modifier = Modifier.padding(start = 16.dp))
        Row(
            modifier = Modifier
                .clickable(onClick = { expended.value = !expended.value })
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = model.header,
                fontSize = 16.sp,
                modifier = Modifier.weight(1f),
            )
            // The icon is passed the same flag that hides the body when true.
            CollapseExpandIcon(expended.value)
        }
        if (expended.value.not()) {
            // When the list is collapsed only the first five filters are shown
            model.filters.forEachIndexed { index, filter ->
                if (expandedList.value && index >= 5)
                    // This return acts as a continue rather than a break. With 8 filters and the
                    // list limited, indices 0 to 4 are drawn and 5 to 7 skipped.
                    return@forEachIndexed
                // Top-level filters start at level 1, which gives 16dp of start padding.
                filter.CheckBoxFilter(1)
            }
            // The toggle appears only with six or more filters; with exactly five, all are drawn
            // and no button is shown. The label asks for more while the list is limited, and for
            // less once it is opened.
            if (model.filters.size > 5) {
                TextButton(
                    onClick = { expandedList.value = !expandedList.value },
                    modifier = Modifier.fillMaxWidth(),
                    content = {
                        Text(
                            text = localizeR(
                                if (expandedList.value) R.string.valsarex_show_more_filter_options
                                else R.string.valsarex_show_less_filter_options
                            ),
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun CheckBoxFilterModel.CheckBoxFilter(level: Int) {
    // The whole row is the click target and calls the model's onClick. The start padding grows by
    // 16dp per level, so level 1 gets 16dp and level 2 gets 32dp.
    Row(
        modifier = Modifier
            .clickable(onClick = this.onClick)
            .padding(start = 16.dp * level, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = label,
            fontSize = 16.sp,
            modifier = Modifier
                .weight(1f)
                .padding(vertical = 12.dp),
            fontWeight = FontWeight.Book,
        )
        Text(
            text = count,
            color = strongColor,
            fontSize = 14.sp,
            modifier = Modifier.padding(start = 16.dp),
        )
        // With onCheckedChange null the checkbox takes no input of its own; it only mirrors
        // selected, and toggling goes through the row click.
        Checkbox(
            checked = selected,
            onCheckedChange = null,
            modifier = Modifier.padding(start = 16.dp),
        )
    }
    // Children come right after their parent's row at one more level of indent, recursing to any
    // depth; each row is drawn in full.
    children.forEach { it.CheckBoxFilter(level + 1) }
}

@Composable
private fun PriceRangeFilter(priceRangeFilter: PriceRangeFilterModel) {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        // The thumbs come only from priceRangeFilter.value, with the conversion cached until that
        // value changes. Each drag is turned back into a PriceRangeFilter and handed to
        // onValueChange, so the model decides what is shown next.
        RangeSlider(
            value = remember(priceRangeFilter.value) { priceRangeFilter.value.toClosedFloatingPointRange() },
            onValueChange = {
                priceRangeFilter
                    .onValueChange(it.toPriceRangeFilter())
            },
            valueRange = remember(priceRangeFilter.valueRange) {
                priceRangeFilter
                    .valueRange.toClosedFloatingPointRange()
            },
        )

        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // Both labels show the model's value, not the raw slider floats, so they match the
            // Money the model holds.
            PriceLabeledValue(R.string.mc_filters_price_min, priceRangeFilter.value.min)
            PriceLabeledValue(R.string.mc_filters_price_max, priceRangeFilter.value.max)
        }
    }
}

@Composable
private fun PriceLabeledValue(labelRes: Int, value: Money) {
    Row(
        modifier = Modifier.padding(top = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // alignByBaseline lines up the 12sp label and the 16sp amount on one text baseline,
        // despite their different sizes.
        Text(
            text = localizeR(labelRes),
            color = strongColor,
            fontSize = 12.sp,
            modifier = Modifier.alignByBaseline(),
        )

        Text(
            text = remember(value) { value.format(false) },
            fontSize = 16.sp,
            modifier = Modifier
                .alignByBaseline()
                .padding(start = 8.dp),
        )
    }
}

/**
 * Only each bound's notes value goes into the slider. A Float holds whole numbers exactly only up
 * to 16,777,216.
 */
private fun PriceRangeFilter.toClosedFloatingPointRange(): ClosedFloatingPointRange<Float> =
    min.notes.toFloat().rangeTo(max.notes.toFloat())

/**
 * toInt drops the fraction toward zero, so a thumb at 149.8 gives 149. The second Money argument
 * is always 0, so anything min and max held besides notes is not carried back from the slider.
 */
private fun ClosedFloatingPointRange<Float>.toPriceRangeFilter(): PriceRangeFilter {
    return PriceRangeFilter(Money(start.toInt(), 0), Money(endInclusive.toInt(), 0))
}
