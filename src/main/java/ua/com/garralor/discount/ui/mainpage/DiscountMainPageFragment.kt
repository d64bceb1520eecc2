/*
 * Hosts the discounts list inside a main page whose layout is inflated from DsMainPageBinding. On
 * first creation it adds a DiscountsFragment, built from DiscountsDiResolver and false, into the
 * R.id.fragment container.
 */
package ua.com.garralor.discount.ui.mainpage

import android.os.Bundle
import android.view.View

import ua.com.garralor.common.client.mainpage.ViewBindingMainPageFragment
import ua.com.garralor.common.extension.add
import ua.com.garralor.discount.R
import ua.com.garralor.discount.databinding.DsMainPageBinding
import ua.com.garralor.discount.di.DiscountsDiResolver
import ua.com.garralor.discount.ui.discounts.DiscountsFragment

internal class DiscountMainPageFragment : ViewBindingMainPageFragment<DsMainPageBinding>(
    DsMainPageBinding::inflate
) {

    companion object {}

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // On restore a saved state exists and the child fragment is restored with it, so adding it
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            add(
                DiscountsFragment.new(DiscountsDiResolver, false),
                R.id.fragment
            )
        }
    }
}
