/*
 * Data lifetime given as a unit string and a Double amount.
 */
package com.cysavio.android.models.consentRequest.models

data class DataLife(
    val unit: String,
    val value: Double
)
