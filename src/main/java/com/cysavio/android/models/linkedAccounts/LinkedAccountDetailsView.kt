package com.cysavio.android.models.linkedAccounts

import com.google.gson.annotations.SerializedName

/**
 * Data model representing the details of a linked account.
 *
 * @property userId The ID of the user associated with the linked account.
 * @property fipId The ID of the FIP (Financial Information Provider).
 * @property fipName The name of the FIP.
 * @property consentIdList List of consent IDs linked to the account.
 * @property linkedAccountUpdateTimestamp The timestamp of the last update to the linked account.
 * @property maskedAccountNumber The masked account number.
 * @property accountReferenceNumber The reference number for the account.
 * @property linkReferenceNumber The reference number for the link.
 * @property fiType Describes the type of financial instrument.
 * @property accountType Describes the type of account.
 * @property authenticatorType Describes the authenticator type.
 */
data class LinkedAccountDetailsView(
    val userId: String,
    val fipId: String,
    val fipName: String,
    val consentIdList: List<String>? = null,
    val linkedAccountUpdateTimestamp: String,
    @SerializedName("maskedAccNumber")
    val maskedAccountNumber: String,
    @SerializedName("accRefNumber")
    val accountReferenceNumber: String,
    @SerializedName("linkRefNumber")
    val linkReferenceNumber: String,
    @SerializedName("FIType")
    val fiType: String,
    @SerializedName("accType")
    val accountType: String,
    @SerializedName("AuthenticatorType")
    val authenticatorType: String
)
