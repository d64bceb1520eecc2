package ua.tortevio.core

import com.google.android.gms.maps.model.LatLng
import korlibs.time.Time
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import ua.com.garralor.cloudservices.geo.LatLngSerializer
import ua.tortevio.core.data.Money
import ua.tortevio.core.data.TimeRange

class SerializersTest {

	@Test
	fun moneyTravelsAsNotes() {
		assertEquals(Money(1250), Json.decodeFromString<Money>("12.5"))
		assertEquals("19.99", Json.encodeToString(Money(1999)))
	}

	@Test
	fun timeRangeReadsHoursAndMinutes() {
		val range = Json.decodeFromString<TimeRange>("""{"start":"08:00","end":"21:30:15"}""")
		assertEquals(Time(8, 0), range.start)
		assertEquals(Time(21, 30, 15), range.end)
		assertEquals("""{"start":"08:00","end":"21:30"}""", Json.encodeToString(range))
	}

	@Test
	fun latLngTravelsAsLatAndLng() {
		val json = Json.encodeToString(LatLngSerializer, LatLng(50.45, 30.52))
		assertEquals("""{"lat":50.45,"lng":30.52}""", json)
		assertEquals(LatLng(50.45, 30.52), Json.decodeFromString(LatLngSerializer, json))
	}

	@Test(expected = SerializationException::class)
	fun malformedTimeIsRejected() {
		Json.decodeFromString<TimeRange>("""{"start":"8","end":"21:30"}""")
	}
}
