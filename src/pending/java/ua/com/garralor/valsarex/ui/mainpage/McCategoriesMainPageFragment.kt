/*
 * A main-page fragment that inflates its layout through view binding and adds no behavior; the
 * companion new() returns a fresh instance.
 */
package ua.com.garralor.valsarex.ui.mainpage

import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.valsarex.databinding.McCategoriesMainPageBinding

internal class McCategoriesMainPageFragment : MainPageFragment<McCategoriesMainPageBinding>(
        binder = McCategoriesMainPageBinding::inflate
) {

    companion object {

        fun new() = McCategoriesMainPageFragment()
    }
}
