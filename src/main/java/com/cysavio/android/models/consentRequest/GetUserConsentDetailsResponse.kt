/*
 * Models a consent details reply that Gson fills field by field, using the JSON keys in
 * @SerializedName or else the field names. A lateinit field whose key is absent stays unassigned,
 * and its first read in equals, hashCode or toString throws. Nullable fields accept absent keys
 * and compare equal when both are null. equals and hashCode walk the same thirty fields, so a new
 * field must go into both, and into toString, so that equal objects still hash alike.
 */
package com.cysavio.android.models.consentRequest

import com.cysavio.android.models.consentRequest.models.AccountAggregator
import com.cysavio.android.models.consentRequest.models.AccountDetail
import com.cysavio.android.models.consentRequest.models.ConsentUseView
import com.cysavio.android.models.consentRequest.models.DataDateTimeRange
import com.cysavio.android.models.consentRequest.models.DataFilter
import com.cysavio.android.models.consentRequest.models.DataLife
import com.cysavio.android.models.consentRequest.models.FinancialInformationUser
import com.cysavio.android.models.consentRequest.models.Frequency
import com.cysavio.android.models.consentRequest.models.PurposeView
import com.cysavio.android.models.consentRequest.models.UserView
import com.cysavio.android.types.CysavioResponsePayload

import com.google.gson.annotations.SerializedName

class GetUserConsentDetailsResponse : CysavioResponsePayload {
    private lateinit var status: String
    private var message: String? = null
    /**
     * consentId is nullable, unlike the lateinit status, so a reply without it still compares and
     * prints, showing "null".
     */
    private var consentId: String? = null

    /**
     * Read from the JSON key "ver" rather than "version".
     */
    @SerializedName("ver")
    private lateinit var version: String

    /**
     * Read from the JSON key "txnid".
     */
    @SerializedName("txnid")
    private lateinit var transactionId: String
    /**
     * These four times stay raw strings; nothing here parses them, so equality means an exact text
     * match.
     */
    private lateinit var consentStatus: String
    private lateinit var createTime: String
    private lateinit var startTime: String
    private lateinit var expireTime: String

    /**
     * The JSON key spells "Lastupdate" in lower case, unlike the field name; renaming the field
     * keeps the mapping, but changing the annotation breaks it.
     */
    @SerializedName("statusLastupdateTimestamp")
    private var statusLastUpdateTimestamp: String? = null

    /**
     * FinancialInformationEntityIdentifier comes from this same package, so it needs no import;
     * the field is null when the reply has no "FIP" object.
     */
    @SerializedName("FIP")
    private var fip: FinancialInformationEntityIdentifier? = null

    /**
     * Capitalised JSON keys such as "AA", "User" and "Purpose" map to nested model objects, and
     * their own equals decides whether two replies match.
     */
    @SerializedName("AA")
    private lateinit var accountAggregator: AccountAggregator

    @SerializedName("FIU")
    private var fiu: FinancialInformationUser? = null

    @SerializedName("User")
    private lateinit var user: UserView

    @SerializedName("ConsentUse")
    private lateinit var consentUse: ConsentUseView

    @SerializedName("DataAccess")
    private var dataAccess: String? = null

    @SerializedName("Purpose")
    private lateinit var purpose: PurposeView

    @SerializedName("Signature")
    private var signature: String? = null

    /**
     * mode and fetchType carry no annotation, so their JSON keys must match these field names
     * exactly.
     */
    private lateinit var mode: String
    private lateinit var fetchType: String
    /**
     * These lists are null when absent; a null list and an empty list compare unequal, so two such
     * replies do not match.
     */
    private var consentTypes: List<String>? = null
    private var consentDisplayDescriptions: List<String>? = null
    private var fiTypes: List<String>? = null

    @SerializedName("DataDateTimeRange")
    private lateinit var dataDateTimeRange: DataDateTimeRange

    @SerializedName("DataLife")
    private lateinit var dataLife: DataLife

    @SerializedName("Frequency")
    private lateinit var frequency: Frequency

    @SerializedName("DataFilter")
    private var dataFilter: List<DataFilter>? = null
    /**
     * With no annotation, the JSON key is "consentDetailDigitalSignature" exactly as written.
     */
    private var consentDetailDigitalSignature: String? = null

    @SerializedName("ConsentHandle")
    private var consentHandle: String? = null

    /**
     * accounts is lateinit, so a reply lacking "Accounts" throws when compared, hashed or printed,
     * even though dataFilter beside it may be null.
     */
    @SerializedName("Accounts")
    private lateinit var accounts: List<AccountDetail>

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetUserConsentDetailsResponse) return false

        // Checks run in declaration order and stop at the first mismatch, so a differing status
        // returns false before any lateinit field further down is read.
        return status == other.status
              && message == other.message
              && consentId == other.consentId
              && version == other.version
              && transactionId == other.transactionId
              && consentStatus == other.consentStatus
              && createTime == other.createTime
              && startTime == other.startTime
              && expireTime == other.expireTime
              && statusLastUpdateTimestamp == other.statusLastUpdateTimestamp
              && fip == other.fip
              && accountAggregator == other.accountAggregator
              && fiu == other.fiu
              && user == other.user
              && consentUse == other.consentUse
              && dataAccess == other.dataAccess
              && purpose == other.purpose
              && signature == other.signature
              && mode == other.mode
              && fetchType == other.fetchType
              && consentTypes == other.consentTypes
              && consentDisplayDescriptions == other.consentDisplayDescriptions
              && fiTypes == other.fiTypes
              && dataDateTimeRange == other.dataDateTimeRange
              && dataLife == other.dataLife
              && frequency == other.frequency
              && dataFilter == other.dataFilter
              && consentDetailDigitalSignature == other.consentDetailDigitalSignature
              && consentHandle == other.consentHandle
              && accounts == other.accounts
    }

    override fun hashCode(): Int {
        // Starts from the status hash and folds in each field as 31 times the running value plus
        // that field's hash, adding 0 for a null field; Int overflow simply wraps around.
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (consentId?.hashCode() ?: 0)
        result = 31 * result + version.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + consentStatus.hashCode()
        result = 31 * result + createTime.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + (statusLastUpdateTimestamp?.hashCode() ?: 0)
        // Example: with fip null, this step only multiplies result by 31 and adds nothing.
        result = 31 * result + (fip?.hashCode() ?: 0)
        result = 31 * result + accountAggregator.hashCode()
        result = 31 * result + (fiu?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + consentUse.hashCode()
        result = 31 * result + (dataAccess?.hashCode() ?: 0)
        result = 31 * result + purpose.hashCode()
        result = 31 * result + (signature?.hashCode() ?: 0)
        result = 31 * result + mode.hashCode()
        result = 31 * result + fetchType.hashCode()
        result = 31 * result + (consentTypes?.hashCode() ?: 0)
        result = 31 * result + (consentDisplayDescriptions?.hashCode() ?: 0)
        result = 31 * result + (fiTypes?.hashCode() ?: 0)
        result = 31 * result + dataDateTimeRange.hashCode()
        result = 31 * result + dataLife.hashCode()
        result = 31 * result + frequency.hashCode()
        result = 31 * result + (dataFilter?.hashCode() ?: 0)
        result = 31 * result + (consentDetailDigitalSignature?.hashCode() ?: 0)
        result = 31 * result + (consentHandle?.hashCode() ?: 0)
        result = 31 * result + accounts.hashCode()
        return result
    }

    override fun toString(): String {
        // Prints every field in declaration order, signature values included, with lists shown
        // through their own toString.
        return "GetUserConsentDetailsResponse(" +
                "status=" + status + ", " +
                "message=" + message + ", " +
                "consentId=" + consentId + ", " +
                "version=" + version + ", " +
                "transactionId=" + transactionId + ", " +
                "consentStatus=" + consentStatus + ", " +
                "createTime=" + createTime + ", " +
                "startTime=" + startTime + ", " +
                "expireTime=" + expireTime + ", " +
                "statusLastUpdateTimestamp=" + statusLastUpdateTimestamp + ", " +
                "fip=" + fip + ", " +
                "accountAggregator=" + accountAggregator + ", " +
                "fiu=" + fiu + ", " +
                "user=" + user + ", " +
                "consentUse=" + consentUse + ", " +
                "dataAccess=" + dataAccess + ", " +
                "purpose=" + purpose + ", " +
                "signature=" + signature + ", " +
                "mode=" + mode + ", " +
                "fetchType=" + fetchType + ", " +
                "consentTypes=" + consentTypes + ", " +
                "consentDisplayDescriptions=" + consentDisplayDescriptions + ", " +
                "fiTypes=" + fiTypes + ", " +
                "dataDateTimeRange=" + dataDateTimeRange + ", " +
                "dataLife=" + dataLife + ", " +
                "frequency=" + frequency + ", " +
                "dataFilter=" + dataFilter + ", " +
                "consentDetailDigitalSignature=" + consentDetailDigitalSignature + ", " +
                "consentHandle=" + consentHandle + ", " +
                "accounts=" + accounts +
                ")"
    }
}
