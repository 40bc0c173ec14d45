/*
 * Request payload that identifies a FIP by one id, so equality rests on that id alone and hashCode
 * equals fipId.hashCode().
 */
package com.cysavio.android.models.fipDetails

import com.cysavio.android.types.CysavioRequestPayload

internal class FipDetailsRequest(private val fipId: String) : CysavioRequestPayload {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FipDetailsRequest) return false

        if (fipId != other.fipId) return false

        return true
    }

    override fun hashCode(): Int {
        return fipId.hashCode()
    }

    override fun toString(): String {
        return "FipDetailsRequest(fipId=$fipId)"
    }
}
