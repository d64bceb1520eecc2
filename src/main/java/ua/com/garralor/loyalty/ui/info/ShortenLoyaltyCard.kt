/*
 * Shows a compact loyalty entry in Jetpack Compose as one of three tiles, chosen from auth state
 * and card data. The overload taking a provider and repo collects three flows into Compose state
 * and hands their current values to the stateless overload. That overload picks a registration
 * button, a card with balance and barcode, or a program-info button. Each tile's click starts its
 * screen from the composition's context, and the tile is recomposed when a collected value
 * changes.
 */
package ua.com.garralor.loyalty.ui.info

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.zxing.BarcodeFormat
import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.compose.Icon
import ua.tortevio.core.ui.compose.Image
import ua.tortevio.core.ui.compose.theme.book
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.client.barcode.Barcode
import ua.com.garralor.common.di.provider.AuthProvider
import ua.com.garralor.loyalty.navToProgramInfo
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.repo.Card
import ua.com.garralor.loyalty.repo.ModuleRepo
import ua.com.garralor.loyalty.ui.LoyaltyActivity
import ua.com.garralor.loyalty.ui.LoyaltyNav
import ua.com.garralor.loyalty.ui.registration.RegistrationActivity

@Composable
private fun LoyaltyButton(icon: Int, text: String, onClick: () -> Unit) {
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        shape = RoundedCornerShape(8.dp),
        border = BorderStroke(Dp.Hairline, MaterialTheme.colorScheme.primary)
    ) {
        Image(icon)
        Spacer(Modifier.width(24.dp))
        Text(
            text = text,
            fontSize = 14.sp,
            fontWeight = FontWeight.book,
            color = Color.Black
        )
        // The weighted spacer takes up whatever row width is left, which pushes the arrow icon to
        // the trailing edge whatever the label's length.
        Spacer(Modifier.width(24.dp).weight(1f))
        Icon(ua.com.garralor.common.R.drawable.ic_base_arrow)
    }
}

@Composable
private fun LoyaltyCard(number: String, money: Money, onClick: () -> Unit) {
    // Fully qualified to avoid clashing with the repo Card type
    androidx.compose.material3.Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF14ABDA),
            contentColor = Color.White
        )
    ) {
        Box(
            Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // The decorative image is placed first in the Box, so the text column is drawn over
            // it, pinned to the bottom-end corner.
            Image(
                R.drawable.loyalty_info_shorten_card,
                modifier = Modifier.align(Alignment.BottomEnd)
            )
            Column(
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = R.string.loyalty_info_shorten_card_title.localizeR(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.W900,
                    lineHeight = 24.sp
                )
                // The balance is formatted by Money.format() and inserted into the localized
                // balance string.
                Text(
                    text = R.string.loyalty_info_shorten_card_balance.localizeR(money.format()),
                    fontSize = 12.sp,
                    lineHeight = 13.sp
                )
                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The card number is encoded as EAN-13, which takes 12 or 13 digits. The
                    // graphicsLayer scaleX of 1.13 stretches the bars only when drawing, so the
                    // layout still measures 170dp and the bars can spill past that width.
                    Barcode(
                        modifier = Modifier.graphicsLayer(scaleX = 1.13f),
                        width = 170.dp,
                        height = 35.dp,
                        data = number,
                        format = BarcodeFormat.EAN_13
                    )
                    // The raw number is printed under the bars with 4sp letter spacing.
                    Text(
                        text = number,
                        fontSize = 12.sp,
                        letterSpacing = 4.sp,
                        lineHeight = 14.sp,
                        color = Color.Black
                    )
                }
            }
        }
    }
}

@Composable
fun ShortenLoyaltyCard(authorized: Boolean, card: Card?, money: Money) {
    val context = LocalContext.current
    // An unauthorized user always gets the program-info button, even if card data is present.
    if (authorized) {
        // Copying the nullable property into a local val lets the null check below smart-cast it
        // to String for LoyaltyCard.
        val number = card?.number
        // A missing card, a missing number or a blocked card all lead to the registration button.
        // For example, a card whose number is set but whose blocked flag is true still shows
        // "register" rather than the barcode.
        if (card == null || number == null || card.blocked) {
            LoyaltyButton(
                icon = R.drawable.ic_loyalty_card_add,
                text = R.string.loyalty_info_shorten_unregistered.localizeR()
            ) { RegistrationActivity.start(context) }
        } else LoyaltyCard(number, money) {
            // Opens LoyaltyActivity with the ToCard destination, passing true.
            LoyaltyActivity.start(context, LoyaltyNav.ToCard(true))
        }
    } else LoyaltyButton(
        icon = ua.com.garralor.common.R.drawable.ic_base_info,
        text = R.string.loyalty_info_shorten_unauthorized.localizeR()
    ) { context.navToProgramInfo() }
}

@Composable
fun ShortenLoyaltyCard(provider: AuthProvider, repo: ModuleRepo) {
    // The initial values false, null and Money.Zero are shown until each flow emits. So the first
    // frame always renders the unauthorized info button, and it switches once the auth flow
    // reports true.
    ShortenLoyaltyCard(
        authorized = provider.authorizedFlow.collectAsState(false).value,
        card = repo.cardFlow.collectAsState(null).value,
        money = repo.balanceFlow.collectAsState(Money.Zero).value
    )
}
