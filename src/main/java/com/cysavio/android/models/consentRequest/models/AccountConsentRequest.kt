package com.cysavio.android.models.consentRequest.models

import com.cysavio.android.models.consentRequest.ProcessConsentFIPDetail
import com.cysavio.android.types.CysavioRequestPayload
import com.google.gson.annotations.SerializedName as c_2

/**
 * Consent request PAYLOAD
 */
class AccountConsentRequest : CysavioRequestPayload {
    /**
     * Every field is private, nullable and starts null. The class declares no accessors, so
     * outside Kotlin code cannot read or assign any of them directly.
     */
    @c_2("ver")
    private var version: String? = null
    @c_2("statusLastupdateTimestamp")
    private var statusLastUpdateTimestamp: String? = null
    @c_2("txnid")
    private var transactionId: String? = null
    /**
     * Times are held as raw strings, and nothing here parses them or checks their format.
     */
    private var consentHandleId: String? = null
    private var startTime: String? = null
    private var consentTypes: List<String>? = null
    private var fiTypes: List<String>? = null
    private var fetchType: String? = null
    @c_2("FIPDetails")
    private var fipDetails: List<ProcessConsentFIPDetail>? = null
    @c_2("User")
    private var user: UserView? = null
    @c_2("ConsentUse")
    private var consentUse: ConsentUseView? = null
    @c_2("Purpose")
    private var purpose: PurposeView? = null
    @c_2("FIU")
    private var fiu: FinancialInformationUser? = null
    @c_2("Frequency")
    private var frequency: Frequency? = null
    @c_2("DataFilter")
    private var dataFilter: DataFilter? = null
    @c_2("DataLife")
    private var dataLife: DataLife? = null
    private var consent: String? = null
    @c_2("DataDateTimeRange")
    private var dataDateTimeRange: DataDateTimeRange? = null
    private var consentDetailDigitalSignature: String? = null

    @c_2("AA")
    private var accountAggregator: AccountAggregator? = null
    private var mode: String? = null
    private var handleStatus: String? = null
    /**
     * This is held apart from consentDetailDigitalSignature. Neither value is compared with the
     * other or verified here.
     */
    @c_2("Signature")
    private var signature: String? = null
    private var createTime: String? = null
    private var expireTime: String? = null
}
