/*
 * Account-consent request payload whose fields map to JSON keys, either through @SerializedName
 * or, without it, under the Kotlin field name with Gson's default naming. Nested parts such as
 * user, purpose, frequency, data life and filter are the small data classes in this package. All
 * fields are private vars with no constructor parameters or accessors, so values enter and leave
 * only through Gson's reflective field access.
 */
package com.cysavio.android.models.consentRequest.models

import com.cysavio.android.models.consentRequest.ProcessConsentFIPDetail
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName

/**
 * Consent request PAYLOAD
 */
class AccountConsentRequest : CysavioRequestPayload {
    /**
     * Keys such as ver and txnid differ from the field names, so renaming a field keeps the JSON
     * the same, but editing the annotation string changes it.
     */
    @SerializedName("ver")
    private var version: String? = null
    @SerializedName("statusLastupdateTimestamp")
    private var statusLastUpdateTimestamp: String? = null
    @SerializedName("txnid")
    private var transactionId: String? = null
    private var consentHandleId: String? = null
    private var startTime: String? = null
    private var consentTypes: List<String>? = null
    private var fiTypes: List<String>? = null
    private var fetchType: String? = null
    @SerializedName("FIPDetails")
    private var fipDetails: List<ProcessConsentFIPDetail>? = null
    @SerializedName("User")
    private var user: UserView? = null
    @SerializedName("ConsentUse")
    private var consentUse: ConsentUseView? = null
    @SerializedName("Purpose")
    private var purpose: PurposeView? = null
    @SerializedName("FIU")
    private var fiu: FinancialInformationUser? = null
    @SerializedName("Frequency")
    private var frequency: Frequency? = null
    @SerializedName("DataFilter")
    private var dataFilter: DataFilter? = null
    @SerializedName("DataLife")
    private var dataLife: DataLife? = null
    private var consent: String? = null
    @SerializedName("DataDateTimeRange")
    private var dataDateTimeRange: DataDateTimeRange? = null
    private var consentDetailDigitalSignature: String? = null

    @SerializedName("AA")
    private var accountAggregator: AccountAggregator? = null
    private var mode: String? = null
    private var handleStatus: String? = null
    @SerializedName("Signature")
    private var signature: String? = null
    private var createTime: String? = null
    private var expireTime: String? = null
}
