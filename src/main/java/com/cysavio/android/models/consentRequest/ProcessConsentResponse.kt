/*
 * Holds the outcome of processing a consent: a status plus an optional message, an intent id and a
 * list of per-FIP consent ids. Outside code can read these values, but only this class can assign
 * them. equals and hashCode cover all four values.
 */
package com.cysavio.android.models.consentRequest

class ProcessConsentResponse {
    /**
     * status is the only lateinit value here, so it alone makes equals, hashCode and toString
     * throw while unassigned.
     */
    lateinit var status: String
        private set

    var message: String? = null
        private set

    var consentIntentId: String? = null
        private set

    var fipConsentInfos: List<FipConsentInfo>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessConsentResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        if (consentIntentId != other.consentIntentId) return false
        if (fipConsentInfos != other.fipConsentInfos) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (consentIntentId?.hashCode() ?: 0)
        // A null list adds 0; otherwise the list hash is built from each FipConsentInfo's own
        // hashCode.
        result = 31 * result + (fipConsentInfos?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProcessConsentResponse(" +
                "status=" + status + ", " +
                "message=" + message + ", " +
                "consentIntentId=" + consentIntentId + ", " +
                "fipConsentInfos=" + fipConsentInfos +
                ")"
    }
}
