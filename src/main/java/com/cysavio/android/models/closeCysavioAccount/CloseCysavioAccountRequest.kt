/*
 * Payload holding only the account password, as a CysavioRequestPayload.
 */
package com.cysavio.android.models.closeCysavioAccount

import com.cysavio.android.types.CysavioRequestPayload

internal data class CloseCysavioAccountRequest(
    private var password: String
) : CysavioRequestPayload
