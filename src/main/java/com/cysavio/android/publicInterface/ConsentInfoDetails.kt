/*
 * Carries the full description of one consent: handle, id, status and its last update, provider
 * and user entities, purpose, display texts, data and consent time ranges, data life, frequency,
 * linked accounts, fi types and aggregator view. All fields are private and the class adds no
 * accessors, so its own code reads them only in equals, hashCode and toString, which compare, hash
 * and print every field in the same declared order.
 */
package com.cysavio.android.publicInterface

class ConsentInfoDetails {

    private var consentHandle: String? = null

    private var consentId: String? = null

    /**
     * Lateinit: equals, hashCode and toString read this and the other lateinit fields, so calling
     * them on an instance where any of these is unset throws UninitializedPropertyAccessException.
     */
    private lateinit var consentStatus: String

    private lateinit var statusLastUpdateTimestamp: String

    private var financialInformationProvider: FinancialInformationEntity? = null

    private var financialInformationUser: FinancialInformationEntity? = null

    private lateinit var consentPurpose: ConsentPurpose

    private lateinit var consentDisplayDescriptions: List<String>

    private lateinit var dataDateTimeRange: DateTimeRange

    private lateinit var consentDateTimeRange: DateTimeRange

    private lateinit var consentDataLife: ConsentDataLifePeriod

    private lateinit var consentDataFrequency: ConsentDataFrequency

    /**
     * Compared as a list, so the same accounts in another order make two details unequal.
     */
    private lateinit var accounts: List<ConsentAccountDetails>

    private var fiTypes: List<String>? = null

    private lateinit var accountAggregator: AccountAggregatorView

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConsentInfoDetails) {
            return false
        }
        // Null-safe comparison: when this side is null the fields match only if the other side is
        // null too; otherwise ordinary equals decides.
        if (if (consentHandle != null) consentHandle != other.consentHandle else other.consentHandle != null) {
            return false
        }
        if (if (consentId != null) consentId != other.consentId else other.consentId != null) {
            return false
        }
        if (consentStatus != other.consentStatus) {
            return false
        }
        if (statusLastUpdateTimestamp != other.statusLastUpdateTimestamp) {
            return false
        }
        if (if (financialInformationProvider != null) financialInformationProvider != other.financialInformationProvider else other.financialInformationProvider != null) {
            return false
        }
        if (if (financialInformationUser != null) financialInformationUser != other.financialInformationUser else other.financialInformationUser != null) {
            return false
        }
        // ConsentPurpose is a data class, so both code and text must match.
        if (consentPurpose != other.consentPurpose) {
            return false
        }
        if (consentDisplayDescriptions != other.consentDisplayDescriptions) {
            return false
        }
        // DateTimeRange is a data class, so this compares both the from and to dates.
        if (dataDateTimeRange != other.dataDateTimeRange) {
            return false
        }
        if (consentDateTimeRange != other.consentDateTimeRange) {
            return false
        }
        if (consentDataLife != other.consentDataLife) {
            return false
        }
        if (consentDataFrequency != other.consentDataFrequency) {
            return false
        }
        if (accounts != other.accounts) {
            return false
        }
        if (if (fiTypes != null) fiTypes != other.fiTypes else other.fiTypes != null) {
            return false
        }
        return accountAggregator == other.accountAggregator
    }

    /**
     * Follows the same field order as equals, folding each field in with a multiplier of 31 and
     * using 0 for a null nullable field, so equal objects get equal hashes; with consentHandle
     * null and consentId "x" the first two steps give 31 * 0 + "x".hashCode().
     */
    override fun hashCode(): Int {
        var result = if (consentHandle != null) consentHandle.hashCode() else 0
        result = 31 * result + if (consentId != null) consentId.hashCode() else 0
        result = 31 * result + consentStatus.hashCode()
        result = 31 * result + statusLastUpdateTimestamp.hashCode()
        result = 31 * result + if (financialInformationProvider != null) financialInformationProvider.hashCode() else 0
        result = 31 * result + if (financialInformationUser != null) financialInformationUser.hashCode() else 0
        result = 31 * result + consentPurpose.hashCode()
        result = 31 * result + consentDisplayDescriptions.hashCode()
        result = 31 * result + dataDateTimeRange.hashCode()
        result = 31 * result + consentDateTimeRange.hashCode()
        result = 31 * result + consentDataLife.hashCode()
        result = 31 * result + consentDataFrequency.hashCode()
        result = 31 * result + accounts.hashCode()
        result = 31 * result + if (fiTypes != null) fiTypes.hashCode() else 0
        result = 31 * result + accountAggregator.hashCode()
        return result
    }

    /**
     * Prints every field in declaration order, with unset nullable ones shown as null.
     */
    override fun toString(): String {
        return "ConsentInfoDetails(" +
        "consentHandle=$consentHandle, " +
        "consentId=$consentId, " +
        "consentStatus=$consentStatus, " +
        "statusLastUpdateTimestamp=$statusLastUpdateTimestamp, " +
        "financialInformationProvider=$financialInformationProvider, " +
        "financialInformationUser=$financialInformationUser, " +
        "consentPurpose=$consentPurpose, " +
        "consentDisplayDescriptions=$consentDisplayDescriptions, " +
        "dataDateTimeRange=$dataDateTimeRange, " +
        "consentDateTimeRange=$consentDateTimeRange, " +
        "consentDataLife=$consentDataLife, " +
        "consentDataFrequency=$consentDataFrequency, " +
        "accounts=$accounts, " +
        "fiTypes=$fiTypes, " +
        "accountAggregator=$accountAggregator)"
    }
}
