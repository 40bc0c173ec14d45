/*
 * Holds the details of one consent as an immutable value. Only consentId is public and the other
 * six constructor properties are private. Only the entity id and the status may be null. Equality,
 * hashing and the string form all cover the same seven fields in the same order.
 */
package com.cysavio.android.publicInterface

import java.util.Date

class UserConsentInfoDetails(
    val consentId: String,
    private val consentIntentEntityId: String?,
    private val consentIntentEntityName: String,
    private val consentIdList: List<String>,
    private val consentIntentUpdateTimestamp: Date,
    private val consentPurposeText: String,
    private val status: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentInfoDetails) return false

        // Equality covers every field, not just consentId, so two details with the same id but a
        // different status are not equal.
        if (consentId != other.consentId) return false
        if (consentIntentEntityId != other.consentIntentEntityId) return false
        if (consentIntentEntityName != other.consentIntentEntityName) return false
        if (consentIdList != other.consentIdList) return false
        if (consentIntentUpdateTimestamp != other.consentIntentUpdateTimestamp) return false
        if (consentPurposeText != other.consentPurposeText) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        var result = consentId.hashCode()
        // The two nullable fields contribute 0 when null. The other fields are non-null by their
        // types and need no null check.
        result = 31 * result + (consentIntentEntityId?.hashCode() ?: 0)
        result = 31 * result + consentIntentEntityName.hashCode()
        // A list's hash depends on element order, so the same ids in another order generally hash
        // differently and also compare unequal.
        result = 31 * result + consentIdList.hashCode()
        result = 31 * result + consentIntentUpdateTimestamp.hashCode()
        result = 31 * result + consentPurposeText.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserConsentInfoDetails(consentId=$consentId, consentIntentEntityId=$consentIntentEntityId, consentIntentEntityName=$consentIntentEntityName, consentIdList=$consentIdList, consentIntentUpdateTimestamp=$consentIntentUpdateTimestamp, consentPurposeText=$consentPurposeText, status=$status)"
    }
}
