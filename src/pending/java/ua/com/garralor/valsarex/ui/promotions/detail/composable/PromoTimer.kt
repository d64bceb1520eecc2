/*
 * Draws a promotion countdown banner: a localized title and four cells for the days, hours,
 * minutes and seconds left, laid over a cropped background image. PromoTimer wraps the remaining
 * TimeSpan in a klock DateTimeSpan to split it into units, and each Cell shows one zero-padded
 * number above a plural label chosen by that number.
 */
package ua.com.garralor.valsarex.ui.promotions.detail.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.soywiz.klock.DateTimeSpan
import com.soywiz.klock.MonthSpan
import com.soywiz.klock.TimeSpan

import ua.tortevio.core.ui.compose.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.R

@Preview
@Composable
private fun PromoTimer_Preview() {
    PromoTimer(
        remain = TimeSpan.fromDays(14) + TimeSpan.fromHours(22) + TimeSpan.fromMinutes(54) + TimeSpan.fromSeconds(5)
    )
}

@Composable
fun PromoTimer(remain: TimeSpan) {
    // With zero months, all of remain goes to the time part. daysIncludingWeeks is needed because
    // plain days drops whole weeks: the preview's 14 days, 22 h, 54 m and 5 s would show 0 days,
    // but here it shows 14, 22, 54, 05.
    val span = DateTimeSpan(MonthSpan(0), remain)
    Box(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The Box stacks children in order, so the image is drawn first and the Row sits on top of
        // it.
        Image(
            painter = painterResource(R.drawable.bg_promotion_timer),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop
        )

        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            Text(
                text = localizeR(R.string.valsarex_promotions_remain_title),
                modifier = Modifier.weight(1f),
                color = Color.White,
                fontSize = 14.sp
            )

            Cell(span.daysIncludingWeeks, R.plurals.mc_days)
            Cell(span.hours, R.plurals.mc_hours)
            Cell(span.minutes, R.plurals.mc_minutes)
            Cell(span.seconds, R.plurals.mc_seconds)
        }
    }
}

@Composable
private fun Cell(value: Int, unitId: Int) {
    // Clipping comes before the background so the surface color takes the rounded corners; the
    // minimum size keeps one- and two-digit cells at least 52 by 48 dp.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(MaterialTheme.colors.surface)
            .defaultMinSize(minWidth = 52.dp, minHeight = 48.dp)
            .padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            value.toString().padStart(2, '0'),
            fontWeight = FontWeight.Black,
            fontSize = 18.sp
        )
        Text(
            pluralStringResource(unitId, value),
            color = strongColor,
            fontSize = 10.sp
        )
    }
}
