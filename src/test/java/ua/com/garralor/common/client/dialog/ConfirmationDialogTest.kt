package ua.com.garralor.common.client.dialog

import android.app.Activity
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ua.com.garralor.common.R

@RunWith(RobolectricTestRunner::class)
class ConfirmationDialogTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = mutableListOf<String>()

    private fun show() =
        DialogFactory.createConfirmationDialog(
            title = "Remove item",
            message = "Remove it from the list?",
            positiveButtonTextId = R.string.common_dialog_action_yes,
            negativeButtonTextId = R.string.common_dialog_action_no,
        ).addPositiveAction { events += "confirmed" }
            .addNegativeAction { events += "cancelled" }
            .also { it.show(activity) }
            .let { ShadowDialog.getLatestDialog() }

    @Test
    fun confirmRunsThePositiveActionAndCloses() {
        val dialog = show()
        assertEquals("Remove it from the list?", dialog.findViewById<TextView>(R.id.messageTv).text.toString())
        dialog.findViewById<TextView>(R.id.positiveBtn).performClick()
        assertEquals(listOf("confirmed"), events)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelRunsOnlyTheNegativeAction() {
        val dialog = show()
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.negativeBtn).performClick()
        assertEquals(listOf("cancelled"), events)
        assertFalse(dialog.isShowing)
    }
}
