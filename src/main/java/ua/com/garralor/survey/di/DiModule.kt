package ua.com.garralor.survey.di

import org.koin.core.module.Module
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import ua.com.garralor.common.di.provider.SurveyProvider
import ua.com.garralor.common.di.provider.SurveyProviderStub
import ua.com.garralor.survey.SurveyProviderImpl
import ua.com.garralor.survey.analytics.SurveyAnalytics
import ua.com.garralor.survey.repo.Question
import ua.com.garralor.survey.service.SurveyTriggerService
import ua.com.garralor.survey.ui.prompt.PromptViewModel
import ua.com.garralor.survey.ui.question.QuestionViewModel

val LOCALIZE: StringQualifier = named("survey_localize")

// A disabled module binds the stub, whose prompt shows nothing.
fun DiModule(enabled: Boolean): Module = if (enabled) module {
    includeSdk()
    single { SurveyAnalytics() }
    // One service: the prompt and the module's start share its trigger channel.
    single { SurveyTriggerService(get(), get(), get()) }
    single { SurveyProviderImpl() } bind SurveyProvider::class
    factory { PromptViewModel(get()) }
    factory { (question: Question) -> QuestionViewModel(get(LOCALIZE), question, get(), get()) }
} else module {
    single<SurveyProvider> { SurveyProviderStub }
}
