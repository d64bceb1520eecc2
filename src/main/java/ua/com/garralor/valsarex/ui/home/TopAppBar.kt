/*
 * Builds the home screen's top bar from an AppBarModel, with a location title on the left and, as
 * actions, work-time text, a cart button and a navigation menu button. The private Location
 * composable draws the title only when model.location is non-null. The bar uses the theme
 * background color. It passes WindowInsets() with no arguments, so the bar adds no inset padding
 * of its own. The menu button gets a fixed Wishlist/Compare list as menuExplainer and the caller's
 * navMenuItems function as menuInterceptor.
 */
package ua.com.garralor.valsarex.ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ua.tortevio.core.ui.compose.Icon
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuButton
import ua.com.garralor.valsarex.ui.custom.navmenu.NavMenuItem
import ua.com.garralor.valsarex.ui.main.AppBarModel
import ua.com.garralor.valsarex.ui.main.LocationModel
import ua.com.garralor.valsarex.ui.shared.CartButton

@Composable
private fun Location(model: LocationModel) {
    // The whole row is the click target and fills the bar's height, so a tap anywhere on it runs
    // model.onClick.
    Row(
        modifier = Modifier
            .clickable(onClick = model.onClick)
            .fillMaxHeight()
            .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            drawable = R.drawable.mc_ic_pin_white,
            tint = model.tint,
        )
        // Leaves a 4dp gap between the pin icon and the location name.
        Spacer(modifier = Modifier.width(4.dp))
        // Long location names wrap to at most two lines, and any text past that ends in an
        // ellipsis.
        Text(
            text = model.name,
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    model: AppBarModel,
    cartCount: String?,
    navMenuItems: (List<NavMenuItem>) -> List<NavMenuItem>
) {

    // This call resolves to the Material3 TopAppBar rather than to this function, because its
    // named arguments match only that overload.
    TopAppBar(
        title = { model.location?.let { Location(it) } },
        actions = {
            Spacer(modifier = Modifier.width(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each time line is shown only when its value is non-null. If both are null, the
                // column is empty but the 8dp spacer still remains.
                model.workTime?.let {
                    Text(
                        text = it,
                        fontSize = 12.sp
                    )
                }
                model.alcoholWorkTime?.let {
                    // Aligning to the column's end right-aligns this line under the general work
                    // time, in smaller grey text.
                    Text(
                        modifier = Modifier.align(Alignment.End),
                        text = it,
                        color = Color(0xFF7C808C),
                        fontSize = 11.sp
                    )
                }
            }
            CartButton(cartCount, onClick = model.onCartClick)
            NavMenuButton(
                menuExplainer = { listOf(NavMenuItem.Wishlist, NavMenuItem.Compare) },
                menuInterceptor = navMenuItems
            )
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = MaterialTheme.colorScheme.background,
        ),
        windowInsets = WindowInsets()
    )
}
