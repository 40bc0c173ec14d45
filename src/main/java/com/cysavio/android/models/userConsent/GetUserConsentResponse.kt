/*
 * Holds a consent-list reply. Unlike the other responses, its `message` is a non-null `lateinit`,
 * so it must be present before the overrides are called. The nullable `userConsents` list is
 * compared element by element through `UserConsent.equals`.
 */
package com.cysavio.android.models.userConsent

class GetUserConsentResponse {
    private lateinit var status: String
    private lateinit var message: String
    private var userConsents: List<UserConsent>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserConsentResponse) return false

        if (status != other.status) return false
        if (message != other.message) return false
        // List equality depends on order and size, so the same consents in a different order count
        // as unequal.
        if (userConsents != other.userConsents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + message.hashCode()
        // A null list adds 0 but an empty list adds 1, following the `List.hashCode` contract, so
        // null and empty lists usually hash differently.
        result = 31 * result + (userConsents?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("GetUserConsentResponse(status=$status, " +
                "message=$message, userConsents=$userConsents)")
    }
}
