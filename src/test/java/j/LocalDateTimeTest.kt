package j

import `j$`.time.LocalDateTime
import `j$`.time.ZoneOffset
import `j$`.time.temporal.ChronoField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LocalDateTimeTest {

    @Test
    fun secondsRollOverDaysBothWays() {
        val evening = LocalDateTime.of(2024, 2, 28, 23, 30)
        assertEquals("2024-02-29T00:30", evening.plusSeconds(3600).toString())
        assertEquals("2024-02-27T23:30", evening.plusSeconds(-86400).toString())
        assertTrue(evening.plusSeconds(0) === evening)
    }

    @Test
    fun epochSecondsGoThroughTheOffset() {
        val offset = ZoneOffset.ofTotalSeconds(3600)
        val dateTime = LocalDateTime.ofEpochSecond(90000, 5, offset)
        assertEquals("1970-01-02T02:00:00.000000005", dateTime.toString())
        assertEquals(90000L, dateTime.toEpochSecond(offset))
        assertEquals(2, dateTime.get(ChronoField.HOUR_OF_DAY))
    }

    @Test
    fun ordersByDateAndTime() {
        val early = LocalDateTime.of(2024, 5, 1, 9, 0)
        val late = early.withHour(10)
        assertTrue(early < late)
        assertTrue(late.isAfter(early))
        assertFalse(early.isBefore(early))
    }
}
