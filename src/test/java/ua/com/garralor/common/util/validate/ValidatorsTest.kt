package ua.com.garralor.common.util.validate

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidatorsTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val validators = Validators(context)

    @Test
    fun emailAndPhone() {
        assertNull(validators.email.validate("anna.k@mail.example.ua"))
        assertEquals(validators.email.error, validators.email.validate("anna@mail"))
        assertFalse(validators.email.check(""))
        assertTrue(validators.phone.check("+380501234567"))
        assertTrue(validators.phone.check("0501234567"))
        assertFalse(validators.phone.check("0401234567"))
    }

    @Test
    fun namesAndLengths() {
        assertTrue(validators.cyrillicName.check("Анна-Марія"))
        assertFalse(validators.cyrillicName.check("Anna"))
        assertFalse(validators.cyrillicName.check("Анна--Марія"))
        assertFalse(validators.notEmpty.check("  "))
        assertTrue(validators.length.max(3).check("abc"))
        assertFalse(validators.length.min(4).check("abc"))
    }
}
