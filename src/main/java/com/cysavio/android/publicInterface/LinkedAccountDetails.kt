/*
 * Describes one linked account with nine non-null strings. Only consentIdList and
 * linkedAccountUpdateTimestamp may be null, so callers must handle their absence.
 */
package com.cysavio.android.publicInterface

import java.util.Date

data class LinkedAccountDetails(
    val userId: String,
    val fipId: String,
    val fipName: String,
    val maskedAccountNumber: String,
    val accountReferenceNumber: String,
    val linkReferenceNumber: String,
    val consentIdList: List<String>?,
    val fiType: String,
    val accountType: String,
    val linkedAccountUpdateTimestamp: Date?,
    val authenticatorType: String
)
