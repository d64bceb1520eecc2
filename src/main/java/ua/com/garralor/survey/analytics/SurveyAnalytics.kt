package ua.com.garralor.survey.analytics

import ua.com.garralor.common.analytics.AnalyticsWrapper

class SurveyAnalytics : AnalyticsWrapper() {
    fun logShowSurvey() = logEvent("survey_show")

    fun logRefuseSurvey() = logEvent("survey_refuse")

    fun logSubmitSurvey() = logEvent("survey_submit")
}
