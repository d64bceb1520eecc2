/*
 * Keeps two composable lambdas in an object so each is built once and reused. The first renders
 * AppBar with fixed Ukrainian sample text and a basket count of "1". The second draws the search
 * menu icon with no content description.
 */
package ua.com.garralor.valsarex.ui.main

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import ua.com.garralor.common.R

object ComposableSingletonsAppBarKt {
  // Preview of the app bar filled with sample data
  internal var lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(-145301971, false) @Composable {
    // Every callback, including the LocationModel's, is an empty lambda, so taps do nothing. The
    // LocationModel's last argument is null.
    AppBar(
        model = AppBarModel(
        location = LocationModel(
        "Магазин Зелений двір 3",
        Color.Green,
        {
        },
        null
      ),
        todayWorkingHour = "Відчинено: 08:00-19:00",
        todayAlcoholSellTime = "Алкоголь: 10:00-18:30",
        basketCounter = "1",
        menuClick = {
        },
        basketCLick = {
        },
        searchClick = {
        }
      )
    )
  } as (Composer, Int) -> Unit

  internal var lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(111686743, false) @Composable {
    Image(
        painter = painterResource(R.drawable.ic_menu_search),
        contentDescription = null
    )
  } as (Composer, Int) -> Unit
}
