/*
 * Checks that CysavioDateUtils reads back its own output and rejects other formats, and that
 * formatting keeps ASCII digits under a locale whose default digits are not Latin.
 */
package com.cysavio.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class CysavioDateUtilsTest {
    @Test
    fun formatNowIsReadBackByParseDate() {
        val before = System.currentTimeMillis()
        val parsed = CysavioDateUtils.instance.parseDate(CysavioDateUtils.instance.formatNow())!!

        // A five-second tolerance covers the gap between taking the time here and formatNow, plus
        // any precision the format drops.
        assertEquals(before.toDouble(), parsed.time.toDouble(), 5_000.0)
    }

    @Test
    fun badTextParsesToNull() {
        assertNull(CysavioDateUtils.instance.parseDate("16/12/2026"))
    }
}

/** Runs outside Robolectric, so the shared formatter is first made here, under the locale set below. */
class CysavioDateUtilsLocaleTest {
    @Test
    fun formatNowWritesLatinDigitsWhateverTheLocale() {
        val locale = Locale.getDefault()
        // This locale's default digits are not ASCII, so a locale-sensitive formatter would fail
        // the pattern below.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            val now = CysavioDateUtils.instance.formatNow()

            // The pattern requires millisecond precision and either Z or a colon-separated offset.
            assertTrue(now, now.matches(Regex("[0-9]{4}-[0-9]{2}-[0-9]{2}T[0-9]{2}:[0-9]{2}:[0-9]{2}\\.[0-9]{3}(Z|[+-][0-9]{2}:[0-9]{2})")))
        } finally {
            Locale.setDefault(locale)
        }
    }
}
