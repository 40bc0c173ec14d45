/*
 * Holds a consent-report reply with a required status and an optional message. `status` is
 * `lateinit`, so `equals`, `hashCode` and `toString` throw if it was never set. A null message
 * counts as 0 in the hash and equals only another null.
 */
package com.cysavio.android.models.userConsent

import com.cysavio.android.types.CysavioResponsePayload

class GetUserConsentReportResponse : CysavioResponsePayload {
    private lateinit var status: String
    private var message: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserConsentReportResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("GetUserConsentReportResponse(status=$status, " +
                "message=$message)")
    }
}
