package ua.com.garralor.common.tutorial

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage
import ua.com.garralor.common.tutorial.view.TutorialView
import ua.com.garralor.common.tutorial.view.show

@RunWith(RobolectricTestRunner::class)
class TutorialViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val search = TextView(activity).apply { text = "search" }
    private val list = TextView(activity).apply { text = "list" }
    private val storage = TutorialStorage(object : SharedPreferencesStorage() {
        override val preferences: SharedPreferences =
            activity.getSharedPreferences("tutorial_test", Context.MODE_PRIVATE)
    })
    private val scope = MainScope()
    private var skipped = false
    private val tutorialView = TutorialView(activity.window) { skipped = true }
    private val events = mutableListOf<String>()

    private val handler = TutorialHandler({ storage }, after = { events += "handler after" }) {
        group(tutorialKey("tag"), after = { events += "group after" }) {
            step(key = tutorialKey("tag_search")) {
                setView(search)
                setDesc("Find a product")
            }
            step(after = { events += "list shown" }) {
                setView(list)
                setDesc("Your list")
            }
        }
    }

    init {
        activity.setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(search)
            addView(list)
        })
        idle()
    }

    @After
    fun tearDown() = scope.cancel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun start() = scope.launch { tutorialView.show(handler) }.also { idle() }

    private fun next() {
        tutorialView.binding.nextStepBtn.performClick()
        idle()
    }

    @Test
    fun stepsShowInOrderAndTheGroupIsShownOnce() {
        val run = start()
        assertTrue(tutorialView.visible)
        assertEquals("Find a product", tutorialView.binding.stepDesc.text.toString())
        assertEquals(2, tutorialView.binding.dots.total)
        next()
        assertEquals("Your list", tutorialView.binding.stepDesc.text.toString())
        next()
        assertTrue(run.isCompleted)
        assertFalse(tutorialView.visible)
        assertEquals(listOf("list shown", "group after", "handler after"), events)
        runBlocking {
            assertTrue(storage.isShown(tutorialKey("tag")))
            assertTrue(storage.isShown(tutorialKey("tag_search")))
        }

        events.clear()
        val again = start()
        assertTrue(again.isCompleted)
        assertFalse(tutorialView.visible)
        assertEquals(listOf("handler after"), events)
    }

    @Test
    fun skipAllEndsTheTutorialWithoutMarkingIt() {
        val run = start()
        tutorialView.binding.skipAllBtn.performClick()
        idle()
        assertTrue(skipped)
        assertTrue(run.isCompleted)
        assertFalse(tutorialView.visible)
        runBlocking { assertFalse(storage.isShown(tutorialKey("tag"))) }
    }
}
