/*
 * Request payload pairing a consent id with a user id, both private strings.
 */
package com.cysavio.android.models.consentHistory

import com.cysavio.android.types.CysavioRequestPayload

internal data class ConsentHistoryRequest (
        private var consentId:String,
        private var userId:String
) : CysavioRequestPayload
