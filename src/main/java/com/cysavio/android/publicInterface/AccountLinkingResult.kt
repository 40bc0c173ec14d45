/*
 * Holds a single non-null reference number string and nothing else.
 */
package com.cysavio.android.publicInterface

data class AccountLinkingResult(
    val referenceNumber: String
)
