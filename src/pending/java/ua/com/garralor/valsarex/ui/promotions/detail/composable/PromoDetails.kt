/*
 * Renders one promotion's detail screen as a single white, full-width column, top to bottom: a
 * full-width image, an optional countdown timer, a padded block with the title, the validity text
 * and the description, then a product-section header and a control panel. All content comes from
 * the PromoDetailsModel and ControlPanelModel arguments, and the composable keeps no state of its
 * own. A private preview supplies sample data, including a remaining span so the timer shows.
 */
package ua.com.garralor.valsarex.ui.promotions.detail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minutes
import com.soywiz.klock.seconds

import ua.tortevio.core.ui.compose.book
import ua.tortevio.core.ui.compose.divider
import ua.tortevio.core.ui.compose.semilightColor
import ua.tortevio.core.ui.compose.strongColor
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanel
import ua.com.garralor.valsarex.ui.product.list.composable.ControlPanelModel
import ua.com.garralor.valsarex.ui.product.list.composable.previewControlPanelModel
import ua.com.garralor.valsarex.ui.promotions.detail.PromoDetailsModel

@Composable
@Preview
private fun PromoDetails_Preview() {
    // The sample span is summed from klock day, hour, minute and second units, which makes
    // remainTimeSpan non-null so the preview also draws PromoTimer.
    PromoDetails(
        PromoDetailsModel(
            title = "Святкові знижки до -60% на м'які іграшки",
            desc = "Саме час обирати подарунки на новорічні свята. Знижки до -60% на м'які іграшки на сайті Auchan.ua",
            image = "",
            remainTimeSpan = 14.days + 22.hours + 54.minutes + 5.seconds,
            fromTo = "Термін дії: 01.05.2019 - 01.06.2019"
        ),

        previewControlPanelModel
    )
}

@Composable
fun PromoDetails(model: PromoDetailsModel, controlPanelModel: ControlPanelModel) {
    // Children stack from the top, aligned to the start edge. The white background and full width
    // cover the whole screen area behind every section.
    Column(modifier = Modifier.background(Color.White).fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        /**
         *  IMAGE
         */
        AsyncImage(model = model.image,
            modifier = Modifier.fillMaxWidth(),
            error = painterResource(id = ua.com.garralor.common.R.drawable.img_placeholder),
            contentScale = ContentScale.FillWidth,
            contentDescription = null)

        /**
         *  PROMOTION TIMER: shown only when the remaining time is known
         */
        model.remainTimeSpan?.also {
            // PromoTimer gets the non-null span. When remainTimeSpan is null, no timer row is
            // emitted and the text block follows the image directly.
            PromoTimer(it)
        }

        /**
         *  NAME + TERMS + DETAILS
         */
        Column(modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = model.title,
                fontSize = 20.sp)
            // The 4dp spacer keeps the validity line close to the title. The 12dp spacer after it
            // sets the description further apart.
            Spacer(Modifier.height(4.dp))
            Text(text = model.fromTo,
                color = strongColor,
                fontSize = 12.sp)
            Spacer(Modifier.height(12.dp))
            // maxLines caps a long description at 16 lines, and any text past that is cut off.
            Text(text = model.desc,
                color = strongColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.book,
                maxLines = 16)
        }

        /**
         *  PROMOTION PRODUCTS TITLE + CONTROLS
         */
        Text(modifier = Modifier.fillMaxWidth().background(semilightColor).padding(16.dp),
            text = localizeR(ua.com.garralor.valsarex.R.string.valsarex_promotion_products_title).uppercase(),
            color = strongColor,
            fontSize = 12.sp)
        // The panel gets the caller's model unchanged, so its state and callbacks live in
        // ControlPanelModel, not here.
        ControlPanel(modifier = Modifier.divider(left = true), model = controlPanelModel)
    }
}
