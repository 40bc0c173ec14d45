/*
 * Pairs a FIP id with a consent id that outside code can read but only this class can assign;
 * equality and hashing use both ids, and equals, hashCode or toString throw if either id is still
 * unassigned.
 */
package com.cysavio.android.models.consentRequest

class FipConsentInfo {
    lateinit var fipId: String
        private set

    lateinit var consentId: String
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FipConsentInfo) return false

        if (fipId != other.fipId) return false
        if (consentId != other.consentId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = fipId.hashCode()
        result = 31 * result + consentId.hashCode()
        return result
    }

    override fun toString(): String {
        return "FipConsentInfo(" +
                "fipId=" + fipId + ", " +
                "consentId=" + consentId +
                ")"
    }
}
