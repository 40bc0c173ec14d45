/*
 * Serializable range between two dates; equality compares both endpoints by instant.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable
import java.util.Date

data class DateTimeRange(val from: Date, val to: Date)  : Serializable
