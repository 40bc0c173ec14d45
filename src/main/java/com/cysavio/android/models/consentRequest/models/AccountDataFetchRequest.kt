package com.cysavio.android.models.consentRequest.models

import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * Both ids are non-null, so passing null will not compile, but blank strings are still accepted.
 */
data class AccountDataFetchRequest (
    @c_2("SessionID") val sessionId : String,
    @c_2("ConsentID") val consentId : String
):CysavioRequestPayload
