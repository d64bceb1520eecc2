/*
 * A Context callback that ignores its argument and returns Unit, doing nothing.
 */
package ua.com.garralor.credit.ui.application

import android.content.Context

internal object CreditApplicationViewModelFieldUiModelClosure : Function1<Context, Unit> {
    override fun invoke(p1: Context) = Unit
}
