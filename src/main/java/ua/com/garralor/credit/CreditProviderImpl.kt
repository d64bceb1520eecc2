/*
 * Implements the shared CreditProvider entry point by starting the credit main activity from the
 * given context.
 */
package ua.com.garralor.credit

import android.content.Context
import ua.com.garralor.common.di.provider.CreditProvider
import ua.com.garralor.credit.ui.CreditMainActivity

class CreditProviderImpl : CreditProvider {

    override fun goToCredit(context: Context) {
        CreditMainActivity.start(context)
    }

}
