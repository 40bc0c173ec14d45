/*
 * Immutable record of one discovered account, holding its fi type, reference number, account type
 * and masked number, all non-null, with equality and hashing over all four.
 */
package com.cysavio.android.publicInterface

class DiscoveredAccount {

    val fiType: String

    val accountReferenceNumber: String

    val accountType: String

    val maskedAccountNumber: String

    constructor(
        fiType: String,
        accountReferenceNumber: String,
        accountType: String,
        maskedAccountNumber: String
    ) {
        this.fiType = fiType
        this.accountReferenceNumber = accountReferenceNumber
        this.accountType = accountType
        this.maskedAccountNumber = maskedAccountNumber
    }

    /**
     * Checks fields in declaration order and returns false at the first mismatch; every field is a
     * non-null String, so no null handling is needed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DiscoveredAccount) {
            return false
        }
        if (fiType != other.fiType) {
            return false
        }
        if (accountReferenceNumber != other.accountReferenceNumber) {
            return false
        }
        if (accountType != other.accountType) {
            return false
        }
        return maskedAccountNumber == other.maskedAccountNumber
    }

    override fun hashCode(): Int {
        // Each step multiplies the running value by 31 and adds the next field's hash, so swapping
        // the values of two fields usually changes the result; overflow simply wraps in Int
        // arithmetic.
        var result = fiType.hashCode()
        result = 31 * result + accountReferenceNumber.hashCode()
        result = 31 * result + accountType.hashCode()
        result = 31 * result + maskedAccountNumber.hashCode()
        return result
    }

    override fun toString(): String {
        return "DiscoveredAccount(" +
        "fiType=$fiType, " +
        "accountReferenceNumber=$accountReferenceNumber, " +
        "accountType=$accountType, " +
        "maskedAccountNumber=$maskedAccountNumber)"
    }
}
