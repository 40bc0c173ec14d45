/*
 * Bundles four non-null strings for one link, with status kept as unconstrained text.
 */
package com.cysavio.android.publicInterface

data class LinkedAccount(
    val accountReferenceNumber: String,
    val customerAddress: String,
    val linkReferenceNumber: String,
    val status: String
)
