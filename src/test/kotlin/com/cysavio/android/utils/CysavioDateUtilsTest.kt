package com.cysavio.android.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CysavioDateUtilsTest {
    @Test
    fun formatNowIsReadBackByParseDate() {
        val before = System.currentTimeMillis()
        val parsed = CysavioDateUtils.instance.parseDate(CysavioDateUtils.instance.formatNow())!!

        assertEquals(before.toDouble(), parsed.time.toDouble(), 5_000.0)
    }

    @Test
    fun badTextParsesToNull() {
        assertNull(CysavioDateUtils.instance.parseDate("16/12/2026"))
    }
}
