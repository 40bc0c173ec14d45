/*
 * Pairs an fipId with its fipName, both plain strings.
 */
package com.cysavio.android.models.consentRequest.models

data class FIPReference(
    val fipId: String,
    val fipName: String
)
