/*
 * Holds the status and optional message of a revoke reply. `status` has no setter and no
 * constructor, so it must be filled reflectively before `getStatus`, `equals`, `hashCode` or
 * `toString` runs. Reading it unset throws `UninitializedPropertyAccessException`.
 */
package com.cysavio.android.models.revokeConsent

class RevokeConsentResponse {
    private lateinit var status: String
    var message: String? = null
        private set
    /**
     * Exposes the private `lateinit` status read-only, and throws if it was never assigned.
     */
    fun getStatus() : String = this.status

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevokeConsentResponse) return false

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
        return "RevokeConsentResponse(status=$status, message=$message)"
    }
}
