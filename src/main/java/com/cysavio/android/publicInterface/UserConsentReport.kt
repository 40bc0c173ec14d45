/*
 * Wraps a single nullable report string, private and initially null, with equality on that string.
 */
package com.cysavio.android.publicInterface

class UserConsentReport {
    private var report: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserConsentReport) return false
        if (report != other.report) return false
        return true
    }

    override fun hashCode(): Int {
        // Requires report to be set, because !! throws NullPointerException while it is null.
        return report!!.hashCode()
    }

    override fun toString(): String {
        return "UserConsentReport(report=$report)"
    }
}
