/*
 * Wraps a private list of UserConsentInfo that starts as null. Two responses are equal when both
 * lists are null or when they hold equal items in the same order.
 */
package com.cysavio.android.publicInterface

class UserConsentResponse {
    private var userConsents: List<UserConsentInfo>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentResponse) return false
        if (userConsents != other.userConsents) return false
        return true
    }

    override fun hashCode(): Int {
        // userConsents must be set here. Hashing the list also hashes each UserConsentInfo, whose
        // own hashCode requires most of its fields.
        return userConsents!!.hashCode()
    }

    override fun toString(): String {
        return "UserConsentResponse(userConsents=$userConsents)"
    }

}
