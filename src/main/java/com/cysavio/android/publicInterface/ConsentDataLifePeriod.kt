/*
 * Same shape as ConsentDataFrequency: a unit string with a Double value.
 */
package com.cysavio.android.publicInterface

import java.io.Serializable

data class ConsentDataLifePeriod(
    val unit: String,
    val value: Double
) : Serializable
