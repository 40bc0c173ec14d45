/*
 * One filter rule with type, operator and value, all as strings.
 */
package com.cysavio.android.models.consentRequest.models

data class DataFilter(
    val type: String,
    val operator: String,
    val value: String
)
