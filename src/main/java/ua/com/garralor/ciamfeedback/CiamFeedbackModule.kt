package ua.com.garralor.ciamfeedback

import ua.com.garralor.ciamfeedback.di.DiModule
import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey

/**
 * Contact us: a message to the shop's support through a topic and subtopic.
 */
object CiamFeedbackModule : AppModule(AppModuleKey.CIAM_FEEDBACK) {

    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))
}
