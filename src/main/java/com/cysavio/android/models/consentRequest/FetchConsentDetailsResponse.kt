/*
 * Describes a consent's details: identifiers, status, start and expiry times, the parties
 * involved, purpose, data range, data life, frequency and filters. Code elsewhere in the module
 * can read only the public properties; the rest stay private to the class. Nested objects come
 * from the models package and are read from capitalised JSON keys such as AA, FIU, User and
 * Purpose.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.models.consentRequest.models.AccountAggregator
import com.cysavio.android.models.consentRequest.models.DataDateTimeRange
import com.cysavio.android.models.consentRequest.models.DataFilter
import com.cysavio.android.models.consentRequest.models.DataLife
import com.cysavio.android.models.consentRequest.models.FinancialInformationUser
import com.cysavio.android.models.consentRequest.models.Frequency
import com.cysavio.android.models.consentRequest.models.PurposeView
import com.cysavio.android.models.consentRequest.models.UserView
import com.google.gson.annotations.SerializedName

/**
 * Nullable types mark fields that may be absent: message, consentId, consentStatus, the update
 * timestamp, the three string lists, dataFilter and the signature. startTime, expireTime and
 * statusLastUpdateTimestamp stay raw strings; nothing here parses or checks them. Gson reads
 * version from ver and transactionId from txnid.
 */
internal data class FetchConsentDetailsResponse(
    var status: String,
    var message: String?,
    var consentId: String?,

    @SerializedName("ver")
    private var version: String,

    @SerializedName("txnid")
    private var transactionId: String,

    private var consentStatus: String?,

    var startTime: String,

    var expireTime: String,

    @SerializedName("statusLastupdateTimestamp")
    var statusLastUpdateTimestamp: String?,

    @SerializedName("AA")
    private var accountAggregator: AccountAggregator,

    @SerializedName("FIU")
    var fiu: FinancialInformationUser,

    @SerializedName("User")
    private var user: UserView,

    @SerializedName("Purpose")
    var purpose: PurposeView,

    private var mode: String,

    private var fetchType: String,

    private var consentTypes: List<String>?,

    var consentDisplayDescriptions: List<String>?,

    var fiTypes: List<String>?,

    @SerializedName("DataDateTimeRange")
    var dataDateTimeRange: DataDateTimeRange,

    @SerializedName("DataLife")
    var dataLife: DataLife,

    @SerializedName("Frequency")
    var frequency: Frequency,

    @SerializedName("DataFilter")
    private var dataFilter: List<DataFilter>?,

    private var consentDetailDigitalSignature: String?,

    @SerializedName("ConsentHandle")
    var consentHandle: String
)
