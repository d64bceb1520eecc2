package ua.com.garralor.ciamfeedback

import android.content.Context
import ua.com.garralor.ciamfeedback.ui.ContainerActivity
import ua.com.garralor.ciamfeedback.ui.contactus.ContactUsFragment
import ua.com.garralor.common.di.provider.CiamFeedbackProvider

internal class CiamFeedbackProviderImpl : CiamFeedbackProvider {

    override fun goToFeedback(context: Context) = ContainerActivity.start(context)

    override fun getContactUsFragment(withIcon: Boolean) = ContactUsFragment.new(withIcon)
}
