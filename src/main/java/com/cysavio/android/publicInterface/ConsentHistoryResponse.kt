/*
 * Holds a list of consent entries, each pairing a consent id with a timestamp, and gives both the
 * outer response and each entry value-based equality, hashing and text built from those fields.
 */
package com.cysavio.android.publicInterface

import java.util.Date

class ConsentHistoryResponse {

    /**
     * List equality is element-wise and order-sensitive, so two responses with the same entries in
     * a different order are unequal.
     */
    private lateinit var consentHistory: List<ConsentHistory>

    class ConsentHistory {

        private lateinit var consentId: String

        private lateinit var consentTimestamp: Date

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ConsentHistory) {
                return false
            }
            if (consentId != other.consentId) {
                return false
            }
            // Date equality compares the millisecond instants, so two entries with the same id but
            // timestamps one millisecond apart are unequal.
            return consentTimestamp == other.consentTimestamp
        }

        override fun hashCode(): Int {
            var result = consentId.hashCode()
            result = 31 * result + consentTimestamp.hashCode()
            return result
        }

        override fun toString(): String {
            return "ConsentHistory(consentId=$consentId, consentTimestamp=$consentTimestamp)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConsentHistoryResponse) {
            return false
        }
        return consentHistory == other.consentHistory
    }

    override fun hashCode(): Int {
        return consentHistory.hashCode()
    }

    override fun toString(): String {
        return "ConsentHistoryResponse(consentHistory=$consentHistory)"
    }
}
