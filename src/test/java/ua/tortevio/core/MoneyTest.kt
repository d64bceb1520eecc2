package ua.tortevio.core

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import ua.tortevio.core.data.Money
import ua.tortevio.core.data.max
import ua.tortevio.core.data.normalizeFloat

class MoneyTest {

	@Test
	fun parsesAndNormalizesTypedAmounts() {
		assertEquals(Money(1235), Money.parse("12.345"))
		assertNull(Money.parse("12,50"))
		assertEquals("12.34", Money.normalize("12,345"))
		assertEquals("1234567", Money.normalize("123456789"))
		assertEquals("12", "12.5".normalizeFloat(4, 0))
	}

	@Test
	fun arithmeticKeepsCoins() {
		assertEquals(Money(1750), Money(12, 50) + Money(500))
		assertEquals(Money(333), Money(1000) * 0.333)
		assertEquals(2.5, Money(1250) / Money(500), 0.0)
		assertEquals(Money(1250), max(Money(1250), Money(500)))
		assertEquals(12, Money(1250).notes)
	}

	@Test
	fun formatsWithCoinsOnlyWhenThereAreAny() {
		assertEquals("12.50\u00A0\u20B4", Money(1250).format())
		assertEquals("12\u00A0\u20B4", Money(1200).format())
		assertEquals("12.50", Money(1250).format(united = false))
		assertEquals("", Money.Zero.format(nonZero = true))
	}
}
