package com.cysavio.android.utils

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class CysavioDateUtils private constructor(){
  /**
   * XXX writes the zone offset in the form +05:30, or Z when the offset is zero. Locale.US keeps
   * the digits Latin and the calendar Gregorian whatever the device's locale.
   */
  private val dateFormat =
    SimpleDateFormat(
      "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
      Locale.US
    ).apply {
      timeZone = TimeZone.getDefault()
    }

  /**
   * Lazily created shared instance.
   */
  companion object {
    /**
     * The instance to access this class. Kotlin lazy is synchronized by default, so only one
     * instance exists across threads.
     */
    val instance by lazy {
      CysavioDateUtils()
    }
  }

  /**
   * Parse the string date and create a Date object.
   */
  @Synchronized
  fun parseDate(stringDate: String): Date? {
    return try {
      dateFormat.parse(stringDate)
    } catch (e: Exception) {
      Log.e("CysavioDateUtils", "Could not parse the date message=${e.message}")
      null
    }
  }

  /**
   * Formats the current date in the format we need to pass to the API.
   */
  @Synchronized
  fun formatNow(): String {
    return dateFormat.format(Date())
  }
}
