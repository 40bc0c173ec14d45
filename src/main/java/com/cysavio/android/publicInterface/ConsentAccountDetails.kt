/*
 * Describes one account; accountReferenceNumber is the only nullable field, and the masked number
 * is kept as a string.
 */
package com.cysavio.android.publicInterface

data class ConsentAccountDetails(
    val fiType: String,
    val fipId: String,
    val accountType: String,
    val accountReferenceNumber : String?,
    val maskedAccountNumber : String,
    val linkReferenceNumber: String,
)
