/*
 * Animates the registration progress bar as each step fragment resumes. Each known step maps to a
 * fixed fraction, and the bar slides there over 200 ms from the previous step's fraction. Each
 * call owns one animator and one progress value, which only its callback shares. The success
 * screen hides the app bar, and any fragment that is not a step hides the progress bar.
 */
package ua.com.garralor.loyalty.ui.registration

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ua.com.garralor.common.client.custom.GarralorProgressbar
import ua.com.garralor.loyalty.ui.pin.SetPinFragment
import ua.com.garralor.loyalty.ui.registration.card.enter.EnterCardNumberFragment
import ua.com.garralor.loyalty.ui.registration.phone.ConfirmPhoneFragment
import ua.com.garralor.loyalty.ui.registration.profile.EnterProfileFragment
import ua.com.garralor.loyalty.ui.registration.success.SuccessFragment

fun FragmentManager.addRegistrationProgressAnimator(
    appbar: View,
    progressbar: GarralorProgressbar
) {
    // Created with no values; the from and to values are set just before each start.
    val progressAnimator = ValueAnimator.ofFloat().apply {
        duration = 200
        interpolator = LinearInterpolator()

        addUpdateListener { animator ->
            progressbar.progress = animator.animatedValue as Float
        }
    }
    // Holds the last target, not the bar's current value. Going from the profile step back to card
    // entry animates 0.4 to 0.2.
    var progress = 0.0F
    // The false argument limits the callback to fragments added directly to this manager, not
    // their child fragments.
    registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {

        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            super.onFragmentResumed(fm, f)
            if (f is SuccessFragment) {
                // Nothing here shows the app bar again.
                appbar.isGone = true
            }
            val target: Float? = when (f) {
                is EnterCardNumberFragment -> 0.2F
                is EnterProfileFragment -> 0.4F
                is ConfirmPhoneFragment -> 0.6F
                is SetPinFragment -> 0.8F
                else -> null
            }
            // A SuccessFragment also maps to null, so it hides the bar as well.
            progressbar.isVisible = target != null
            if (target != null) {
                progressAnimator.setFloatValues(progress, target)
                progressAnimator.start()
                progress = target
            }
        }
    }, false)
}
