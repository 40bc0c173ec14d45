/*
 * Describes one user consent: an intent id, the entity it belongs to, the consent ids it covers,
 * an update time, purpose text and status. All seven fields are private nullable vars that start
 * at null. equals compares every one of them and treats two nulls as equal.
 */
package com.cysavio.android.publicInterface

import java.util.Date

class UserConsentInfo {
    private var consentIntentId: String? = null
    private var consentIntentEntityId: String? = null
    private var consentIntentEntityName: String? = null
    private var consentIdList: List<String>? = null
    private var consentIntentUpdateTimestamp: Date? = null
    private var consentPurposeText: String? = null
    private var status: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentInfo) return false

        if (consentIntentId != other.consentIntentId) return false
        if (consentIntentEntityId != other.consentIntentEntityId) return false
        if (consentIntentEntityName != other.consentIntentEntityName) return false
        if (consentIdList != other.consentIdList) return false
        // Date equality compares the millisecond instant, so two timestamps that print the same
        // but differ in milliseconds make the objects unequal.
        if (consentIntentUpdateTimestamp != other.consentIntentUpdateTimestamp) return false
        if (consentPurposeText != other.consentPurposeText) return false
        if (status != other.status) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode needs consentIntentId, consentIntentEntityName, consentIdList,
        // consentIntentUpdateTimestamp and consentPurposeText to be set, because each !! throws
        // NullPointerException on null. consentIntentEntityId and status hash as 0 when null.
        var result = consentIntentId!!.hashCode()
        result = 31 * result + (consentIntentEntityId?.hashCode() ?: 0)
        result = 31 * result + consentIntentEntityName!!.hashCode()
        result = 31 * result + consentIdList!!.hashCode()
        result = 31 * result + consentIntentUpdateTimestamp!!.hashCode()
        result = 31 * result + consentPurposeText!!.hashCode()
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserConsentInfo(consentIntentId=$consentIntentId, consentIntentEntityId=$consentIntentEntityId, consentIntentEntityName=$consentIntentEntityName, consentIdList=$consentIdList, consentIntentUpdateTimestamp=$consentIntentUpdateTimestamp, consentPurposeText=$consentPurposeText, status=$status)"
    }
}
