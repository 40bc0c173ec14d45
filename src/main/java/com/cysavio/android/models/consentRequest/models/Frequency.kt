/*
 * Frequency given as a unit string and a Double value, the same shape as DataLife.
 */
package com.cysavio.android.models.consentRequest.models

data class Frequency(
    val unit: String,
    val value: Double
)
