/*
 * Unit tests for DateUtil: weekday names, leap years, signed time spans and unique ids.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;

public class DateUtilTest {

    @Test
    public void weekLeapYearAndSpan() {
        assertEquals("Monday", DateUtil.getWeek("2022.3.7", new SimpleDateFormat("yyyy.MM.dd")));
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        assertTrue(DateUtil.isLeapYear("2024-05-01", format));
        // 2000 is a leap year because it divides by 400, while 2100 divides by 100 but not 400.
        assertTrue(DateUtil.isLeapYear("2000-05-01", format));
        assertFalse(DateUtil.isLeapYear("2100-05-01", format));
        assertFalse(DateUtil.isLeapYear("2026-05-01", format));
        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.M.d");
        // The span is the first date minus the second in the given unit, with 86400000 ms per day:
        // 10 minus 7 gives 3, and the reverse gives -3.
        assertEquals(3, DateUtil.getTimeSpan("2022.3.10", "2022.3.7", dayFormat, 86400000));
        assertEquals(-3, DateUtil.getTimeSpan("2022.3.7", "2022.3.10", dayFormat, 86400000));
        // Two calls in a row produce different ids.
        assertNotEquals(DateUtil.generateId(), DateUtil.generateId());
    }
}
