package com.cysavio.android.models.consentHistory

import java.util.Date

/**
 * Unlike the other responses here, this type is not a CysavioResponsePayload.
 */
internal data class ConsentHistoryResponse(
        private var status:String,
        private var message:String?,
        private var consentHistory:List<ConsentHistory>
)
{
    data class ConsentHistory constructor(
        private var consentId:String,
        private var userId:String,
        private var consentTimestamp: Date
    )
}
