/*
 * Inflates the credit screen's view binding through a plain function type, so the inflater can be
 * passed around as a value.
 */
package ua.com.garralor.valsarex.ui.credit

import android.view.LayoutInflater
import android.view.ViewGroup
import ua.com.garralor.valsarex.databinding.McCreditBinding

internal object CreditBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> McCreditBinding {

    /**
     * All three arguments go straight to the generated inflate method without any checks.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = McCreditBinding.inflate(inflater, container, attachToParent)

}
