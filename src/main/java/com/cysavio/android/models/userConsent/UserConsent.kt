/*
 * Describes one consent intent: its id, optional entity id, entity name, list of consent ids,
 * update timestamp, purpose text and optional status. Five of the seven fields are `lateinit` and
 * two are nullable. The non-null ones must be filled reflectively before `equals`, `hashCode` or
 * `toString` is used. Instances are compared as elements of `GetUserConsentResponse.userConsents`,
 * so these checks decide list equality there.
 */
package com.cysavio.android.models.userConsent

class UserConsent {
    private lateinit var consentIntentId: String
    /**
     * Nullable, unlike the entity name beside it, so a consent may carry a name with no entity id.
     */
    private var consentIntentEntityId: String? = null
    private lateinit var consentIntentEntityName: String
    private lateinit var consentIdList: List<String>
    private lateinit var consentIntentUpdateTimestamp: String
    private lateinit var consentPurposeText: String
    private var status: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsent) return false

        if (consentIntentId != other.consentIntentId) return false
        if (consentIntentEntityId != other.consentIntentEntityId) return false
        if (consentIntentEntityName != other.consentIntentEntityName) return false
        // Compares the id lists in order, so ["a", "b"] and ["b", "a"] make two consents unequal.
        if (consentIdList != other.consentIdList) return false
        if (consentIntentUpdateTimestamp != other.consentIntentUpdateTimestamp) return false
        if (consentPurposeText != other.consentPurposeText) return false
        if (status != other.status) return false

        return true
    }

    /**
     * Folds all seven fields with the multiply-by-31 step, adding 0 for each null nullable field.
     * For example, two consents that differ only in `status` (null versus "x") differ only in the
     * last added term: 0 versus `"x".hashCode()`.
     */
    override fun hashCode(): Int {
        var result = consentIntentId.hashCode()
        result = 31 * result + (consentIntentEntityId?.hashCode() ?: 0)
        result = 31 * result + consentIntentEntityName.hashCode()
        // Uses the list's content-based hash, so equal lists with the same order give the same
        // contribution.
        result = 31 * result + consentIdList.hashCode()
        result = 31 * result + consentIntentUpdateTimestamp.hashCode()
        result = 31 * result + consentPurposeText.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return ("UserConsent(consentIntentId=$consentIntentId, " +
                "consentIntentEntityId=$consentIntentEntityId, " +
                "consentIntentEntityName=$consentIntentEntityName, " +
                "consentIdList=$consentIdList, " +
                "consentIntentUpdateTimestamp=$consentIntentUpdateTimestamp, " +
                "consentPurposeText=$consentPurposeText, status=$status)")
    }
}
