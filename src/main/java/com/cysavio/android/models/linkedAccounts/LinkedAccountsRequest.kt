package com.cysavio.android.models.linkedAccounts

import com.cysavio.android.types.CysavioRequestPayload

/**
 * Asks for the accounts linked to this user.
 */
internal data class LinkedAccountsRequest(
    private val userId: String
) : CysavioRequestPayload
