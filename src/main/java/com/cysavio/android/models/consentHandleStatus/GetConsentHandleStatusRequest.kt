/*
 * Request payload carrying one consent handle id, serialized under handleId.
 */
package com.cysavio.android.models.consentHandleStatus

import com.cysavio.android.types.CysavioRequestPayload

internal data class GetConsentHandleStatusRequest(
    private val handleId: String
) : CysavioRequestPayload
