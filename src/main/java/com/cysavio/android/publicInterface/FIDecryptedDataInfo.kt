/*
 * Mutable holder for one account's decrypted financial data together with the link reference,
 * account reference, masked number, fi type and account type it belongs to; equality, hashing and
 * text cover all six fields.
 */
package com.cysavio.android.publicInterface

class FIDecryptedDataInfo {

    /**
     * Lateinit public properties: equals, hashCode and toString read linkReferenceNumber,
     * maskedAccountNumber and decryptedData, so these three must be assigned before any of those
     * methods is used or UninitializedPropertyAccessException is thrown.
     */
    lateinit var linkReferenceNumber: String

    var accountReferenceNumber: String? = null

    lateinit var maskedAccountNumber: String

    var fiType: String? = null

    var accountType: String? = null

    lateinit var decryptedData: String

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FIDecryptedDataInfo) {
            return false
        }
        if (linkReferenceNumber != other.linkReferenceNumber) {
            return false
        }
        // Kotlin's != on nullable strings is null-safe, so two null values count as equal here.
        if (accountReferenceNumber != other.accountReferenceNumber) {
            return false
        }
        if (maskedAccountNumber != other.maskedAccountNumber) {
            return false
        }
        if (fiType != other.fiType) {
            return false
        }
        if (accountType != other.accountType) {
            return false
        }
        return decryptedData == other.decryptedData
    }

    override fun hashCode(): Int {
        var result = linkReferenceNumber.hashCode()
        // Null optional fields add 0 to the hash, matching how equals treats two nulls as equal.
        result = 31 * result + if (accountReferenceNumber != null) accountReferenceNumber.hashCode() else 0
        result = 31 * result + maskedAccountNumber.hashCode()
        result = 31 * result + if (fiType != null) fiType.hashCode() else 0
        result = 31 * result + if (accountType != null) accountType.hashCode() else 0
        result = 31 * result + decryptedData.hashCode()
        return result
    }

    override fun toString(): String {
        return "FIDecryptedDataInfo(" +
        "linkReferenceNumber=$linkReferenceNumber, " +
        "accountReferenceNumber=$accountReferenceNumber, " +
        "maskedAccountNumber=$maskedAccountNumber, " +
        "fiType=$fiType, " +
        "accountType=$accountType, " +
        "decryptedData=$decryptedData)"
    }
}
