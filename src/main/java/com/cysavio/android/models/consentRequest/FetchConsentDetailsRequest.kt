/*
 * Request payload naming a user id and a consent handle id.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.types.CysavioRequestPayload

internal data class FetchConsentDetailsRequest(
    private val userId: String,
    private val consentHandleId: String
) : CysavioRequestPayload
