package ua.com.garralor.survey

import ua.com.garralor.common.module.AppModule
import ua.com.garralor.common.module.AppModuleKey
import ua.com.garralor.common.module.ModuleLifecycleOwner
import ua.com.garralor.survey.di.DiModule
import ua.com.garralor.survey.service.SurveyTriggerService

object SurveyModule : AppModule(AppModuleKey.SURVEY) {

    override fun getDiModules(enabled: Boolean) = listOf(DiModule(enabled))

    // The trigger service loads the questions and waits for the next time to ask.
    override fun prepare(lifecycleOwner: ModuleLifecycleOwner) {
        lifecycleOwner.doOnModuleStart { getKoin().getOrNull<SurveyTriggerService>()?.onStart() }
    }
}
