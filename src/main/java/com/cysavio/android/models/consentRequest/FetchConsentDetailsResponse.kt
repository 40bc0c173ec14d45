package com.cysavio.android.models.consentRequest

import com.cysavio.android.models.consentRequest.models.AccountAggregator
import com.cysavio.android.models.consentRequest.models.DataDateTimeRange
import com.cysavio.android.models.consentRequest.models.DataFilter
import com.cysavio.android.models.consentRequest.models.DataLife
import com.cysavio.android.models.consentRequest.models.FinancialInformationUser
import com.cysavio.android.models.consentRequest.models.Frequency
import com.cysavio.android.models.consentRequest.models.PurposeView
import com.cysavio.android.models.consentRequest.models.UserView
import com.google.gson.annotations.SerializedName as c_2

/**
 * Callers can read only the public vars, but the private ones still count in equals, hashCode and
 * toString. message, consentId, consentStatus, statusLastUpdateTimestamp and the list fields may
 * be null; startTime and expireTime stay unparsed strings.
 */
internal data class FetchConsentDetailsResponse(
    var status: String,
    var message: String?,
    var consentId: String?,

    @c_2("ver")
    private var version: String,

    @c_2("txnid")
    private var transactionId: String,

    private var consentStatus: String?,

    var startTime: String,

    var expireTime: String,

    @c_2("statusLastupdateTimestamp")
    var statusLastUpdateTimestamp: String?,

    @c_2("AA")
    private var accountAggregator: AccountAggregator,

    @c_2("FIU")
    var fiu: FinancialInformationUser,

    @c_2("User")
    private var user: UserView,

    @c_2("Purpose")
    var purpose: PurposeView,

    private var mode: String,

    private var fetchType: String,

    private var consentTypes: List<String>?,

    var consentDisplayDescriptions: List<String>?,

    var fiTypes: List<String>?,

    @c_2("DataDateTimeRange")
    var dataDateTimeRange: DataDateTimeRange,

    @c_2("DataLife")
    var dataLife: DataLife,

    @c_2("Frequency")
    var frequency: Frequency,

    @c_2("DataFilter")
    private var dataFilter: List<DataFilter>?,

    private var consentDetailDigitalSignature: String?,

    @c_2("ConsentHandle")
    var consentHandle: String
)
