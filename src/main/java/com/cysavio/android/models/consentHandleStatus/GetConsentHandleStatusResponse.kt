/*
 * Response whose status, message and handleStatus are public mutable strings, readable within the
 * module.
 */
package com.cysavio.android.models.consentHandleStatus

import com.cysavio.android.types.CysavioResponsePayload

internal data class GetConsentHandleStatusResponse(
    var status: String,
    var message: String,
    var handleStatus: String
) : CysavioResponsePayload
