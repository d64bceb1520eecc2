/*
 * Supplies a ShopRepo on demand: each call looks ShopRepo up in the Koin scope of the given
 * component, passing along the stored qualifier and optional parameters, which may both be null.
 */
package ua.com.garralor.valsarex.ui.dodo.address.list

import android.content.ComponentCallbacks

import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

import ua.com.garralor.valsarex.repo.shop.ShopRepo

class DodoAddressesFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> ShopRepo {

    override fun invoke(): ShopRepo = callbacks.getKoinScope().get(qualifier, parameters)
}
