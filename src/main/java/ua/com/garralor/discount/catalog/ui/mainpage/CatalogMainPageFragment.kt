/*
 * Declares a main-page fragment whose view binding is CdsMainPageBinding, with the binding's
 * inflate reference handed to the base class.
 */
package ua.com.garralor.discount.catalog.ui.mainpage

import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.discount.catalog.databinding.CdsMainPageBinding

class CatalogMainPageFragment
    : ViewBindingMainPageFragment<CdsMainPageBinding>(CdsMainPageBinding::inflate) {

    companion object
}
