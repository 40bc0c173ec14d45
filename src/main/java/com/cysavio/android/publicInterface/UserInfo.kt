/*
 * Holds a user id, a mobile number and an email id as private nullable fields that start at null,
 * and equals compares them field by field.
 */
package com.cysavio.android.publicInterface

class UserInfo {

    private var userId: String? = null
    private var mobileNumber: String? = null
    private var emailId: String? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserInfo) return false

        if (userId != other.userId) return false
        if (mobileNumber != other.mobileNumber) return false
        if (emailId != other.emailId) return false

        return true
    }

    override fun hashCode(): Int {
        // All three fields must be non-null here, because each !! throws NullPointerException
        // otherwise. Hash only fully populated instances.
        var result = userId!!.hashCode()
        result = 31 * result + mobileNumber!!.hashCode()
        result = 31 * result + emailId!!.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserInfo(userId=$userId, mobileNumber=$mobileNumber, emailId=$emailId)"
    }
}
