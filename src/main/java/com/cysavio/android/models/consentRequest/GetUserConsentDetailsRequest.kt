/*
 * Request payload naming a user and a consent. Both fields are private lateinit, so equals,
 * hashCode and toString throw if either is read before it is assigned.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.types.CysavioRequestPayload

class GetUserConsentDetailsRequest : CysavioRequestPayload {
    private lateinit var userId: String
    private lateinit var consentId: String

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserConsentDetailsRequest) return false

        if (userId != other.userId) return false
        if (consentId != other.consentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // Combines 31 times the userId hash with the consentId hash, over the same two fields that
        // equals compares.
        result = 31 * result + consentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetUserConsentDetailsRequest(" +
                "userId=" + userId + ", " +
                "consentId=" + consentId +
                ")"
    }
}
