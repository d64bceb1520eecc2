/*
 * Renders a promotion detail screen in Compose. It stacks a banner image, an optional countdown,
 * the title, an optional date range, the description, a section header and a product control
 * panel. PromoDetails reads display values from PromoDetailsModel and passes ControlPanelModel
 * straight to ControlPanel. PromoTimer turns a remaining Duration into a korlibs DateTimeSpan and
 * hands each unit to TimerCell, which shows a padded number over a plural label. No state is kept
 * here; the output follows the passed-in values.
 */
package ua.com.garralor.valsarex.ui.promo.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import korlibs.time.DateTimeSpan
import korlibs.time.MonthSpan
import korlibs.time.milliseconds

import kotlin.time.Duration

import ua.tortevio.core.ui.compose.AsyncImage
import ua.tortevio.core.ui.compose.divider
import ua.tortevio.core.ui.compose.theme.book
import ua.tortevio.core.ui.compose.theme.semilightColor
import ua.tortevio.core.ui.compose.theme.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.R as CommonR
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanel
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel

@Composable
fun PromoDetails(
    model: PromoDetailsModel,
    controlPanelModel: ControlPanelModel,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
    ) {
        // The 1.8 aspect ratio fixes the height from the width, so a 360dp-wide screen gets a
        // 200dp-tall banner whether the placeholder or the loaded image is showing.
        AsyncImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.8f),
            model = model.image,
            placeholder = painterResource(CommonR.drawable.img_placeholder),
        )
        // The countdown is drawn only when the model supplies a remaining duration; a null
        // duration removes the whole timer band.
        model.remainTimeSpan?.let {
            PromoTimer(remainTime = it)
        }
        Column(modifier = Modifier.padding(16.dp), horizontalAlignment = Alignment.Start) {
            Text(
                text = model.title,
                fontSize = 20.sp,
            )
            // The spacer sits inside the let, so the 4dp gap appears only together with the date
            // range text.
            model.dateTimeRange?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = it, fontSize = 12.sp, color = strongColor)
            }

            Spacer(modifier = Modifier.height(12.dp))
            // The 16-line cap keeps a very long description from pushing the header and control
            // panel far down.
            Text(
                text = model.desc,
                fontSize = 16.sp,
                fontWeight = FontWeight.book,
                color = strongColor,
                maxLines = 16,
            )
        }

        // The localized header text is uppercased at display time rather than in the resource.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .background(semilightColor)
                .padding(16.dp),
            text = localizeR(R.string.valsarex_promotion_products_title).uppercase(),
            fontSize = 12.sp,
            color = strongColor,
        )

        ControlPanel(
            modifier = Modifier.divider(end = true),
            model = controlPanelModel,
        )
    }
}

@Composable
fun PromoTimer(
    remainTime: Duration,
) {
    // With a zero month part, the whole duration goes into the time part, so days are counted from
    // milliseconds and not from calendar months. For example, 90,061,000 ms gives 1 day, 1 hour, 1
    // minute, 1 second.
    val span = DateTimeSpan(MonthSpan(0), remainTime.inWholeMilliseconds.milliseconds)
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The background is decorative, so it has no content description, and Crop fills the width
        // without leaving gaps.
        Image(
            painter = painterResource(R.drawable.bg_promotion_timer),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weight lets the label take all leftover width and wrap, which keeps the four
            // cells at their own size at the end of the row.
            Text(
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 16.sp,
                text = localizeR(R.string.valsarex_promotions_remain_title)
            )

            with(span) {
                // daysIncludingWeeks keeps a 10-day span as 10 rather than splitting off a week.
                TimerCell(daysIncludingWeeks, R.plurals.mc_days)
                TimerCell(hours, R.plurals.mc_hours)
                TimerCell(minutes, R.plurals.mc_minutes)
                TimerCell(seconds, R.plurals.mc_seconds)
            }
        }
    }
}

@Composable
private fun TimerCell(
    value: Int,
    textResId: Int,
) {
    // The minimum size keeps one- and two-digit cells the same width. A value such as 123 days can
    // still widen its cell.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(color = MaterialTheme.colorScheme.surface)
            .defaultMinSize(minWidth = 52.dp, minHeight = 48.dp)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = value.toString().padStart(2, '0'), // used to display leading zero even in first element
            fontSize = 18.sp,
            fontWeight = FontWeight.Black,
            lineHeight = 20.sp,
        )
        // The plural form is chosen by the same value that is shown, so the unit word agrees with
        // the number in languages with several plural forms.
        Text(
            text = pluralStringResource(textResId, value),
            fontSize = 10.sp,
            lineHeight = 12.sp,
            color = strongColor,
        )
    }
}
