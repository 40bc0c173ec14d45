package com.cysavio.android.models.accountLinkingConfirm

import com.cysavio.android.types.CysavioRequestPayload

/**
 * Api request class.
 */
data class AccountLinkingConfirmRequest(
    private val AccountsLinkingRefNumber: String,
    private val timestamp: String,
    private val token: String,
    private val txnid: String,
    private val ver: String
) : CysavioRequestPayload
