/*
 * Wraps a non-null, read-only list of LinkedAccountDetails, which may be empty.
 */
package com.cysavio.android.publicInterface

data class FetchLinkedAccountsResponse(
    val linkedAccounts: List<LinkedAccountDetails>
)
