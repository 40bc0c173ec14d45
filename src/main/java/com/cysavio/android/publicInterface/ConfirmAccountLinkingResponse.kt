/*
 * Wraps a list of LinkedAccount entries, which may be empty.
 */
package com.cysavio.android.publicInterface

data class ConfirmAccountLinkingResponse (
    val linkedAccounts: List<LinkedAccount>
)
