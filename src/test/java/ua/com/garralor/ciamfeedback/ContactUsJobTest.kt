package ua.com.garralor.ciamfeedback

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.michaelbull.result.Ok
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.server.CiamFeedbackEndpoints
import standin.server.StandInServer
import ua.com.garralor.ciamfeedback.ui.ContainerActivity
import ua.com.garralor.cloudservices.analytics.Analytics
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.RETROFITER_COMMON
import ua.com.garralor.common.di.provider.AltaNixProvider
import ua.com.garralor.common.di.provider.ProfileProvider
import ua.com.garralor.common.di.provider.RemoteConfigProvider
import ua.com.garralor.common.di.provider.RemoteConfigProviderStub
import ua.com.garralor.common.network.ConnectivityImpl
import ua.com.garralor.common.network.Retrofiter
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver
import ua.com.garralor.common.util.validate.Validators
import ua.tortevio.core.Language
import ua.tortevio.core.coroutines.ExceptionHandler

/** Contact us, from the hub's card: a topic, a subtopic, the form (an empty message refused), sent. */
@RunWith(RobolectricTestRunner::class)
class ContactUsJobTest {
    private val errors = mutableListOf<Throwable>()
    private val context = ApplicationProvider.getApplicationContext<Context>()

    private inline fun <reified T> standIn(vararg answers: Pair<String, Any?>): T = answers.toMap().let { map ->
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, _ ->
            when (method.name) {
                "toString" -> T::class.java.simpleName
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> false
                else -> if (method.name in map) map[method.name] else error("not expected: ${method.name}")
            }
        } as T
    }

    @Before
    fun setUp() {
        StandInServer.start()
        BaseViewModel.setExceptionHandler(ExceptionHandler({ errors += it }))
        startKoin {
            androidContext(context)
            modules(CiamFeedbackModule.getDiModules(true) + module {
                single { ExceptionHandler({ errors += it }) }
                single { Analytics(get()) }
                single { Validators(context) }
                single<RemoteConfigProvider> { RemoteConfigProviderStub }
                // nobody is signed in: the form starts empty
                single<ProfileProvider> { standIn("getOrFetchProfileIfAuthorized" to Ok(null)) }
                single<AltaNixProvider> { standIn("isActive" to false) }
                single(RETROFITER_COMMON) {
                    Retrofiter(
                        apiResultResolver = ApiResultResolver(get(), ConnectivityImpl(context), context.resources),
                        language = Language.Uk,
                        baseUrl = "https://mobileapi.example/mobileapi/",
                    )
                }
            })
        }
    }

    @After
    fun tearDown() {
        stopKoin()
        StandInServer.stop()
        assertEquals(emptyList<Throwable>(), errors)
    }

    private fun idleUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** The row at [position] as the list binds it. */
    private fun RecyclerView.row(position: Int): View = adapter!!.let { adapter ->
        adapter.createViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
    }

    private fun FragmentActivity.view(id: Int): View? = findViewById(id)

    @Test
    fun sendsAMessageThroughTopicAndSubtopic() {
        val activity = Robolectric.buildActivity(ContainerActivity::class.java).setup().get()
        val topics = activity.findViewById<RecyclerView>(R.id.feedbackCategoriesRv)
        idleUntil { topics.adapter?.itemCount == 2 }
        topics.row(0).performClick()

        idleUntil { activity.view(R.id.feedbackSubCategoriesRv) != null }
        val subtopics = activity.findViewById<RecyclerView>(R.id.feedbackSubCategoriesRv)
        idleUntil { subtopics.adapter?.itemCount == 2 }
        subtopics.row(0).performClick()

        idleUntil { activity.view(R.id.messageEt) != null && activity.findViewById<android.widget.Spinner>(R.id.subCategorySp).count == 2 }
        activity.findViewById<RadioButton>(R.id.femaleRb).performClick()
        activity.findViewById<EditText>(R.id.nameEt).setText("Олена")
        activity.findViewById<EditText>(R.id.surnameEt).setText("Коваленко")
        activity.findViewById<EditText>(R.id.emailEt).setText("olena@example.com")
        activity.findViewById<EditText>(R.id.topicEt).setText("Черги на касах")

        // Without a message nothing is sent
        activity.findViewById<View>(R.id.processNextBtn).performClick()
        idleUntil { activity.findViewById<TextInputLayout>(R.id.messageTil).error != null }
        val server = StandInServer.module<CiamFeedbackEndpoints>()
        assertTrue(server.messages.isEmpty())

        activity.findViewById<EditText>(R.id.messageEt).setText("Працює лише одна каса.")
        idleUntil { activity.findViewById<TextInputLayout>(R.id.messageTil).error == null }
        activity.findViewById<View>(R.id.processNextBtn).performClick()
        idleUntil { activity.view(R.id.successTitleTv) != null }
        val message = server.messages.single()
        assertEquals("store", message.getValue("reason").jsonPrimitive.content)
        assertEquals("store_tills", message.getValue("subReason").jsonPrimitive.content)
        assertEquals("Працює лише одна каса.", message.getValue("description").jsonPrimitive.content)
        assertNotNull(message["gender"])
    }
}
