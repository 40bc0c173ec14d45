/*
 * Models a response payload carrying a list of entries, a status and an optional message, with
 * both the outer and nested classes Serializable.
 */
package com.cysavio.android.models.fipsAll

import com.cysavio.android.types.CysavioResponsePayload
import java.io.Serializable

data class FipsAllResponse(val fipsAll: List<FipsAll>, val status: String, val message: String?):
    CysavioResponsePayload, Serializable {

    /**
     * Only productDesc and productIconUri may be null.
     */
    data class FipsAll(val fipFitypes: List<String>, val fipFsr: String, val fipId: String,
                       val productDesc: String?, val productIconUri: String?, val productName: String,
                       val enabled: Boolean): Serializable
}
