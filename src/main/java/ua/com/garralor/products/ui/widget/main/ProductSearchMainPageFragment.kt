/*
 * A main-page fragment whose view is inflated from the products search main-page binding passed to
 * its base class.
 */
package ua.com.garralor.products.ui.widget.main

import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.products.databinding.ProductsSearchMainPageBinding

class ProductSearchMainPageFragment :
    ViewBindingMainPageFragment<ProductsSearchMainPageBinding>(ProductsSearchMainPageBinding::inflate) {
    companion object
}
