/*
 * Data for one main-page entry: icon id, title, a nullable fragment factory and an auth flag.
 */
package ua.com.garralor.common.client.mainpage

import androidx.viewbinding.ViewBinding

data class MainPage(
    val iconId: Int,
    val title: String,
    val newFragment: (() -> MainPageFragment<out ViewBinding>)?,
    val requireAuth: Boolean = false,
)
