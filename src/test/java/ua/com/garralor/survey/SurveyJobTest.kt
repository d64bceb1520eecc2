package ua.com.garralor.survey

import android.app.Application
import android.content.Context
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.annotation.RealObject
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.server.StandInServer
import standin.server.SurveyEndpoints
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_AUTH
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.survey.service.SurveyTriggerService
import ua.com.garralor.survey.ui.SurveyActivity
import ua.com.garralor.survey.ui.prompt.PromptNav
import ua.com.garralor.survey.ui.prompt.PromptViewModel
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** AppsFlyer's licence-check part (com.appsflyer:lvl) is not on the classpath: its events go nowhere here. */
@Implements(className = "com.appsflyer.internal.AFb1vSDK")
class QuietAppsFlyer {
    @RealObject
    private lateinit var real: com.appsflyer.AppsFlyerLib

    @Implementation
    fun init(key: String, listener: com.appsflyer.AppsFlyerConversionListener?, context: Context) = real

    @Implementation
    fun start(context: Context, key: String) = Unit

    @Implementation
    fun logEvent(context: Context, name: String, values: Map<String, Any?>?) = Unit
}

/** Job: a week after the first start the prompt shows; the user answers and is not asked again. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [QuietAppsFlyer::class])
class SurveyJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // nobody is signed in: the answers go without a profile
    private val profiles = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ProfileProvider::class.java)) { _, method, _ ->
        check(method.name == "getOrFetchProfileIfAuthorized") { method.name }
        Ok(null)
    } as ProfileProvider

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ throw it }))
        startKoin {
            androidContext(app)
            modules(SurveyModule.getDiModules(true) + module {
                single { ExceptionHandler({ throw it }) }
                single { Analytics(get()) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                single { profiles }
                // as common builds it: the common client, then the auth one on top of it
                single(RETROFITER_AUTH) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(app), app.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    ).prepend()
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun idleFor(days: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofDays(days))

    @Test
    fun answersTheSurveyAWeekAfterFirstStartAndIsNotAskedAgain() {
        val service = getKoin().get<SurveyTriggerService>()
        val prompt = getKoin().get<PromptViewModel>()
        service.onStart()
        // the questions arrive and the one-week wait from the first start begins
        val prefs = app.getSharedPreferences("SurveySharedPreferences", 0)
        waitUntil { prefs.contains("initialTime") }
        shadowOf(Looper.getMainLooper()).idle()
        idleFor(6)
        assertFalse(prompt.visibleFlow.value)
        idleFor(1)
        assertTrue(prompt.visibleFlow.value)

        prompt.submit()
        val nav = runBlocking { prompt.navFlow.first() } as PromptNav.ToSurvey
        val menu = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        SurveyActivity.start(menu, nav.question)
        val activity = Robolectric.buildActivity(SurveyActivity::class.java, shadowOf(menu).nextStartedActivity).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.questionTextTv)?.text?.isNotEmpty() == true }
        assertEquals("How likely are you to recommend our store to a friend?", activity.findViewById<TextView>(R.id.questionTextTv).text.toString())

        // a low mark needs a comment: nothing is sent without one
        activity.findViewById<android.view.View>(R.id.number3Btn).performClick()
        activity.findViewById<android.view.View>(R.id.sendBtn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.commentL).error)
        activity.findViewById<TextView>(R.id.commentEt).text = "Queues at the tills"
        activity.findViewById<android.view.View>(R.id.sendBtn).performClick()
        val server = StandInServer.module<SurveyEndpoints>()
        waitUntil { server.answers.isNotEmpty() && activity.findViewById<android.view.View>(R.id.closeBtn) != null }
        val answer = server.answers.single()["answers"]!!.jsonArray.single().jsonObject
        assertEquals("3", answer["mark"]!!.jsonPrimitive.content)

        // the next ask waits for the question's frequency (30 days), not another week
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(service.hasSurveyFlow.value)
        idleFor(7)
        assertFalse(prompt.visibleFlow.value)
        assertNull(service.consumeSurvey())
    }
}
