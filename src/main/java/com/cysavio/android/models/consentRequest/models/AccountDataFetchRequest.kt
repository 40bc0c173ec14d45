/*
 * Request body for fetching account data, pairing a session identifier with a consent identifier
 * under capitalised JSON keys.
 */
package com.cysavio.android.models.consentRequest.models

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

data class AccountDataFetchRequest (
    @SerializedName("SessionID") val sessionId : String,
    @SerializedName("ConsentID") val consentId : String
):CysavioRequestPayload
