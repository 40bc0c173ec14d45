package com.cysavio.android.models.logout

import com.cysavio.android.types.CysavioRequestPayload

/**
 * Ends this user's session.
 */
internal data class LogoutRequest(
    private val userId: String
) : CysavioRequestPayload
