/*
 * Response with a status and a nullable message, as a CysavioResponsePayload.
 */
package com.cysavio.android.models.closeCysavioAccount

import com.cysavio.android.types.CysavioResponsePayload

internal data class CloseCysavioAccountResponse(
    private var status: String,
    private var message: String?
) : CysavioResponsePayload
