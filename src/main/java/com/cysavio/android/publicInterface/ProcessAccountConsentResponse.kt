/*
 * Carries a consent intent id and a list of ConsentInfo, either of which may be null, as a value
 * with hand-written equality, hashing and string form.
 */
package com.cysavio.android.publicInterface

class ProcessAccountConsentResponse(
    val consentIntentId: String?,
    val consentsInfo: List<ConsentInfo>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProcessAccountConsentResponse) return false
        if (consentIntentId != other.consentIntentId) return false
        // List equality is element-wise and order-sensitive, so the same consents in another order
        // make two responses unequal.
        if (consentsInfo != other.consentsInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, in line with equals treating two nulls as equal.
        var result = consentIntentId?.hashCode() ?: 0
        result = 31 * result + (consentsInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProcessAccountConsentResponse(consentIntentId=$consentIntentId, consentsInfo=$consentsInfo)"
    }
}
