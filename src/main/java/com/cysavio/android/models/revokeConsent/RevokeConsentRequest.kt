/*
 * Defines the request payload for revoking a consent, holding the user, consent and revoke-type
 * strings plus an optional FIP reference and account aggregator. The five-argument constructor
 * passes one aggregator into both the `accountAggregator` and `aa` fields. Gson writes
 * `accountAggregator` under the key "AA", while the unannotated `aa` field has no explicit key.
 * Equality, hashing and the string form all cover the same six fields, so equal objects always
 * give equal hashes.
 */
package com.cysavio.android.models.revokeConsent

import com.cysavio.android.models.consentRequest.models.AccountAggregator
import com.cysavio.android.models.consentRequest.models.FIPReference
import com.cysavio.android.types.CysavioRequestPayload

import com.google.gson.annotations.SerializedName

class RevokeConsentRequest(
    private val userId: String,
    private val consentId: String,
    private val revokeType: String,
    @SerializedName("FIPDetails") private val fipDetails: FIPReference?,
    @SerializedName("AA") private val accountAggregator: AccountAggregator?,
    private val aa: AccountAggregator?
    ) : CysavioRequestPayload {

    /**
     * Passes `aa` twice, so an object built this way always has `accountAggregator` and `aa` set
     * to the same reference, or both null.
     */
    constructor(
        userId: String,
        consentId: String,
        revokeType: String,
        fipDetails: FIPReference?,
        aa:AccountAggregator?,
    ) : this(
        userId,
        consentId,
        revokeType,
        fipDetails,
        aa,
        aa
    )

    /**
     * Checks fields in declaration order and stops at the first mismatch. Kotlin's `!=` on the
     * nullable fields treats two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RevokeConsentRequest) return false

        if (userId != other.userId) return false
        if (consentId != other.consentId) return false
        if (revokeType != other.revokeType) return false
        if (fipDetails != other.fipDetails) return false
        if (accountAggregator != other.accountAggregator) return false
        if (aa != other.aa) return false

        return true
    }

    /**
     * Folds the fields with the usual multiply-by-31 step, and a null field adds 0. For example,
     * with both aggregators null the last two steps only multiply the running result by 31 twice.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + consentId.hashCode()
        result = 31 * result + revokeType.hashCode()
        result = 31 * result + (fipDetails?.hashCode() ?: 0)
        result = 31 * result + (accountAggregator?.hashCode() ?: 0)
        result = 31 * result + (aa?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RevokeConsentRequest(userId=${userId}, consentId=${consentId}, " +
                "revokeType=${revokeType}, fipDetails=${fipDetails}, " +
                "accountAggregator=${accountAggregator}, aa=${aa})"
    }
}
